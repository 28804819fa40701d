/*
 * Turns each ad event callback into a JavaScript call of trigger on playerInstance, with the event
 * name and the message spliced in as raw script text, and runs it through the WebView bridge. The
 * message must therefore be a valid JavaScript expression such as an object literal, and a null
 * message becomes the text null. Every method follows the same pattern and differs only in the
 * event name, passing true for both flags of runJavascript.
 */
package com.longtailvideo.jwplayer.ads;

import com.longtailvideo.jwplayer.jsbridge.WebViewBridge;

public final class JavaScriptAdEvents implements AdEventListener {

    /**
     * Every generated statement is run through this bridge.
     */
    private final WebViewBridge jsBridge;

    /**
     * Creates a new instance of the ad events listener.
     *
     * @param jsBridge The bridge that runs the generated player calls.
     */
    public JavaScriptAdEvents(WebViewBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public final void adComplete(String message) {
        String event = "trigger('adComplete', " + message + ");";
        // Example: a message of {"id":1} gives playerInstance.trigger('adComplete', {"id":1}); as
        // the script run.
        jsBridge.runJavascript("playerInstance." + event, true, true);
    }

    @Override
    public final void adPlay(String message) {
        String event = "trigger('adPlay', " + message + ");";
        jsBridge.runJavascript("playerInstance." + event, true, true);
    }

    @Override
    public final void adPause(String message) {
        String event = "trigger('adPause', " + message + ");";
        jsBridge.runJavascript("playerInstance." + event, true, true);
    }

    @Override
    public final void adClick(String message) {
        String event = "trigger('adClick', " + message + ");";
        jsBridge.runJavascript("playerInstance." + event, true, true);
    }

    @Override
    public final void adSkipped(String message) {
        String event = "trigger('adSkipped', " + message + ");";
        jsBridge.runJavascript("playerInstance." + event, true, true);

    }

    @Override
    public final void adImpression(String message) {
        String event = "trigger('adImpression', " + message + ");";
        jsBridge.runJavascript("playerInstance." + event, true, true);

    }

    @Override
    public final void adViewableImpression(String message) {
        String event = "trigger('adViewableImpression', " + message + ");";
        jsBridge.runJavascript("playerInstance." + event, true, true);
    }

    @Override
    public final void adTime(String message) {
        // Same pattern as the others, so the message is inserted as-is on each call.
        String event = "trigger('adTime', " + message + ");";
        jsBridge.runJavascript("playerInstance." + event, true, true);
    }

    @Override
    public final void adError(String message) {
        String event = "trigger('adError', " + message + ");";
        jsBridge.runJavascript("playerInstance." + event, true, true);
    }

    @Override
    public final void adRequest(String message) {
        String event = "trigger('adRequest', " + message + ");";
        jsBridge.runJavascript("playerInstance." + event, true, true);
    }

    @Override
    public final void adBreakStart(String message) {
        String event = "trigger('adBreakStart', " + message + ");";
        jsBridge.runJavascript("playerInstance." + event, true, true);
    }

    @Override
    public final void adBreakEnd(String message) {
        String event = "trigger('adBreakEnd', " + message + ");";
        jsBridge.runJavascript("playerInstance." + event, true, true);
    }

    @Override
    public final void adCompanions(String message) {
        String event = "trigger('adCompanions', " + message + ");";
        jsBridge.runJavascript("playerInstance." + event, true, true);
    }
}
