/*
 * Routes error and warning events to the shared listeners after rebuilding them against the
 * current player. Events arrive by two paths: from the web page through the base bridge, which
 * calls notifyListeners, or from native code through the report methods. Both paths meet in
 * filterEvent. Internal error events carry an integer key into the shared ErrorState, and the
 * Exception stored under that key is taken out and attached to a public ErrorEvent.
 */
package com.longtailvideo.jwplayer.web.bridge;

import android.os.Handler;
import android.webkit.WebView;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.WarningEvent;
import com.longtailvideo.jwplayer.bridge.events.BaseEventDispatcher;
import com.longtailvideo.jwplayer.bridge.ErrorState;
import com.longtailvideo.jwplayer.bridge.EventTranslator;
import com.longtailvideo.jwplayer.web.bridge.types.ErrorEventType;
import com.longtailvideo.jwplayer.web.bridge.types.InternalErrorEvent;

public final class ErrorEventBridge extends EventBridge {

    /**
     * Stays null until onPlayerInitialized runs, so events built before then carry a null player.
     */
    private JWPlayer player;
    /**
     * Keyed store of exceptions that wait there until an internal error event claims them by key.
     */
    public ErrorState errorStore;

    public ErrorEventBridge(Handler handler, Handler webThreadHandler, WebView webView, String jsInterfaceName, EventTranslator<ErrorEventType> translator, BaseEventDispatcher<ErrorEventType>[] listeners, ErrorState errorStore) {
        super(handler, webThreadHandler, webView, jsInterfaceName, ErrorEventType.class, translator, listeners);
        this.errorStore = errorStore;
    }

    @Override
    public void onPlayerInitialized(final JWPlayer player) {
        super.onPlayerInitialized(player);
        this.player = player;
    }

    @Override
    public final void notifyListeners(Enum eventType, Event event) {
        filterEvent((ErrorEventType) eventType, event);
    }

    private void filterEvent(ErrorEventType errorEventType, Event event) {
        if (event instanceof InternalErrorEvent) {
            InternalErrorEvent internalErrorEvent = (InternalErrorEvent) event;
            ErrorState errorState = this.errorStore;
            int i2 = internalErrorEvent.exceptionKey;
            // A key of -1 means there is no exception. Any other key is removed from the store, so
            // each stored exception is attached to at most one event, and a key with nothing
            // stored under it yields null.
            Exception exception = i2 == -1 ? null : errorState.exceptions.remove(Integer.valueOf(i2));
            event = new ErrorEvent(player, internalErrorEvent.getMessage(), exception, internalErrorEvent.getErrorCode());
        } else if (event instanceof WarningEvent) {
            WarningEvent warningEvent = (WarningEvent) event;
            // Warnings are rebuilt so they reference this bridge's player, keeping their message
            // and error code.
            event = new WarningEvent(player, warningEvent.getMessage(), warningEvent.getErrorCode());
        }

        super.notifyListeners(errorEventType, event);
    }

    /**
     * Native errors skip the web page and pass through the same filter as bridged events.
     */
    public final void reportError(String s, Exception e, int errorCode) {
        Event event = new ErrorEvent(player, s, e, errorCode);
        filterEvent(ErrorEventType.ERROR, event);
    }

    public final void reportWarning(String s) {
        Event event = new WarningEvent(player, s);
        filterEvent(ErrorEventType.WARNING, event);
    }

    public final void reportWarningWithCode(String s, int i) {
        Event event = new WarningEvent(player, s, i);
        filterEvent(ErrorEventType.WARNING, event);
    }
}
