/*
 * Carries cue-marker JSON and ready signals from page script to registered listeners. The page
 * reaches the bridge as WebResultHandler, and its callbacks only post runnables to the Handler.
 * The static deliverCuesTo and notifyReadyTo forward to the private loops that parse the JSON and
 * notify each listener set.
 */
package com.longtailvideo.jwplayer.bridge;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.jwplayer.api.json.markers.ActionRunnable;

import java.util.HashSet;
import java.util.Set;

import app.ui.listeners.DispatchRunnable;

import app.runner.dispatch.TaskRunnable;

public final class WebCueBridge {
    private Handler handler;

    /**
     * Both listener collections are public HashSets, so a listener is held at most once and
     * notification order is unspecified.
     */
    public Set<CueMarkersListener> cueMarkersListeners;

    public Set<CueReadyListener> readyListeners;

    public static void attach(
        final WebCueBridge target,
        final WebView webView
    ) {
        target.addInterface(webView);
    }

    private void addInterface(final WebView webView) {
        webView.addJavascriptInterface(
            this,
            "WebResultHandler"
        );
    }

    private void deliverCues(final String json) {
        final ActionRunnable parser =
            new ActionRunnable();
        // listFromJson runs once per listener, so each listener gets its own parsed list; with no
        // listeners the JSON is never parsed.
        for (final CueMarkersListener listener : cueMarkersListeners) {
            listener.onCueMarkers(
                parser.listFromJson(json)
            );
        }
    }

    private void notifyReady() {
        for (final CueReadyListener listener : readyListeners) {
            listener.onReady();
        }
    }

    public WebCueBridge(final Handler handler, final WebView webView) {
        this.handler = handler;
        cueMarkersListeners = new HashSet();
        readyListeners = new HashSet<>();

        handler.post(
            new TaskRunnable(
                this,
                webView,
                9
            )
        );
    }

    public static void deliverCuesTo(
        final WebCueBridge target,
        final String json
    ) {
        target.deliverCues(json);
    }

    public static void notifyReadyTo(final WebCueBridge target) {
        target.notifyReady();
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    public final void handleBufferingState() {
        handler.post(
            new DispatchRunnable(
                this,
                20
            )
        );
    }

    /**
     * JavaScript-interface methods are invoked off the main thread, so the JSON is handed to the
     * Handler with the code 10 instead of being processed here.
     */
    @JavascriptInterface
    public final void getCues(final String json) {
        handler.post(
            new TaskRunnable(
                this,
                json,
                10
            )
        );
    }
}
