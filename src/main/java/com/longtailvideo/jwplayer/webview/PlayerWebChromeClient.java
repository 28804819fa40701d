/*
 * Turns JavaScript console errors raised while the player page is loading into player errors or
 * warnings, and gives the web view a blank video poster. The constructor subscribes the client to
 * the setup READY event. Once onReady sets the ready flag, console messages are no longer
 * inspected and only go to the default handler.
 */
package com.longtailvideo.jwplayer.webview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.jwplayer.pub.api.events.ReadyEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.web.bridge.ErrorEventBridge;
import com.longtailvideo.jwplayer.bridge.events.SetupEventDispatcher;
import com.longtailvideo.jwplayer.bridge.handlers.types.SetupEventType;

public final class PlayerWebChromeClient extends WebChromeClient implements VideoPlayerEvents.OnReadyListener {
    /**
     * Stays true after the first READY event, so load failures are reported only during setup.
     */
    private boolean ready = false;
    public final ErrorEventBridge errorReporter;

    public PlayerWebChromeClient(SetupEventDispatcher setupEventDispatcher, ErrorEventBridge errorEventBridge) {
        this.errorReporter = errorEventBridge;
        setupEventDispatcher.addListener(SetupEventType.READY, this);
    }

    // Transparent poster so no default image shows before playback
    @Override // android.webkit.WebChromeClient
    public final Bitmap getDefaultVideoPoster() {
        // A new 100 by 100 bitmap is allocated on each call.
        Bitmap poster = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        new Canvas(poster).drawColor(0);
        return poster;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (!this.ready) {
            // Only ERROR-level messages are checked, and other levels go to the default handler
            // unreported.
            switch (consoleMessage.messageLevel()) {
                case ERROR:
                    // The source is matched by substring in the order listed, and the first match
                    // picks the report. A failing script that matches none of the names reports
                    // nothing. Sources html5_provider_mobile.js, native-playlistItem-callback.js
                    // and native_provider_pool.js are reported as errors and the rest as warnings,
                    // each with its own code. A repeated error from the same source is reported
                    // again each time.
                    String sourceId = consoleMessage.sourceId();
                    if (sourceId.contains("html5_provider_mobile.js")) {
                        this.errorReporter.reportError("Sorry, the video player failed to load", null, 104001);
                        break;
                    } else if (sourceId.contains("casting-provider-sdk.js")) {
                        this.errorReporter.reportWarningWithCode("Failed to load a component of the player", 304002);
                        break;
                    } else if (sourceId.contains("casting-plugin-sdk.js")) {
                        this.errorReporter.reportWarningWithCode("Failed to load a component of the player", 304003);
                        break;
                    } else if (sourceId.contains("dai-plugin-sdk.js")) {
                        this.errorReporter.reportWarningWithCode("Failed to load a component of the player", 304004);
                        break;
                    } else if (sourceId.contains("ima-plugin-sdk.js")) {
                        this.errorReporter.reportWarningWithCode("Failed to load a component of the player", 304005);
                        break;
                    } else if (sourceId.contains("related.js")) {
                        this.errorReporter.reportWarningWithCode("Failed to load a component of the player", 304006);
                        break;
                    } else if (sourceId.contains("mobile_workarounds.js")) {
                        this.errorReporter.reportWarningWithCode("Failed to load a component of the player", 304007);
                        break;
                    } else if (sourceId.contains("native-playlistItem-callback.js")) {
                        this.errorReporter.reportError("Sorry, the video player failed to load", null, 104009);
                        break;
                    } else if (sourceId.contains("native_provider_pool.js")) {
                        this.errorReporter.reportError("Sorry, the video player failed to load", null, 104010);
                        break;
                    }
                    break;
                default:
                    break;
            }
        }
        // The default handler's result is returned whether or not a report was made, so console
        // logging behaves as usual.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override // com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnReadyListener
    public final void onReady(ReadyEvent readyEvent) {
        this.ready = true;
    }
}
