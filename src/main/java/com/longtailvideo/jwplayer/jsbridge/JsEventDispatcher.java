/*
 * Turns player events into JavaScript calls on jwplayer.mobileSdk.trigger and hands each script to
 * a WebViewBridge. It also exposes the MediaEventListener it was built with, for callers that need
 * the media side. Each send method builds one script string and calls runScript with both flags
 * true.
 */
package com.longtailvideo.jwplayer.jsbridge;

public final class JsEventDispatcher implements JsBridge {
    private static final String[] STATE_EVENTS = {"open", "close", "play"};
    private final WebViewBridge bridge;
    private final MediaEventListener playerApi;

    @Override
    public final MediaEventListener getListener() {
        return this.playerApi;
    }

    @Override
    public final void sendEvent(String event) {
        // The event string is quoted into a stateChange trigger. The script only fires when the
        // page's oldState is not 'buffering', and it passes that old state as 'states.' plus its
        // upper-cased name.
        this.bridge.runScript(String.format("if (oldState !== 'buffering') { jwplayer.mobileSdk.trigger('stateChange', '%s', 'states.' + oldState.toUpperCase()); }", new Object[]{event}), true, true);
    }

    @Override
    public final void sendEventWithArg(String eventType, String dataType) {
        // Arguments are spliced in unquoted, so callers must pass ready-made JavaScript literals,
        // for example "'time'" with its quotes kept.
        this.bridge.runScript("jwplayer.mobileSdk.trigger(" + eventType + ", " + dataType + ");", true, true);
    }

    @Override
    public final void sendEventWith2Args(String eventType, String eventData, String dataType) {
        this.bridge.runScript("jwplayer.mobileSdk.trigger(" + eventType + ", " + eventData + ", " + dataType + ");", true, true);
    }

    @Override
    public final void sendEventWith3Args(String eventType, String eventData, String dataType, String timeOffset) {
        this.bridge.runScript("jwplayer.mobileSdk.trigger(" + eventType + ", " + eventData + ", " + dataType + ", " + timeOffset + ");", true, true);
    }

    @Override
    public final void sendEventWith4Args(String eventType, String eventData, String dataType, String timeOffset, String adContext) {
        StringBuilder sb = new StringBuilder();
        sb.append("jwplayer.mobileSdk.trigger(");
        sb.append(eventType);
        sb.append(", ");
        sb.append(eventData);
        sb.append(", ");
        sb.append(dataType);
        sb.append(", ");
        sb.append(timeOffset);
        sb.append(", ");
        sb.append(adContext);
        sb.append(");");
        this.bridge.runScript(sb.toString(), true, true);
    }

    public JsEventDispatcher(WebViewBridge bridge, MediaEventListener api) {
        this.bridge = bridge;
        this.playerApi = api;
    }
}
