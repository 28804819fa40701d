/*
 * Links Cast framework sessions with a JavaScript player running in a WebView. The object
 * registers itself as the script interface NativeCastPlugin, so page scripts can query device
 * availability, session state, device name and the current media item, and can attach or detach
 * the session listener. Session callbacks, volume changes and lifecycle events go the other way,
 * as calls on playerInstance.plugins.casting evaluated through the web bridge. The casting flag is
 * shared between the session listener and the SETUP handler. The route callback is added when a
 * session starts and removed when it ends, fails to start, or the plugin is destroyed.
 */
package com.jwplayer.cast;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.jwplayer.core.events.listeners.EventListeners.PlayerEventListener;
import com.jwplayer.core.events.listeners.SetupEvent;
import com.jwplayer.lifecycle.DestroyObserver;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.PauseObserver;
import com.jwplayer.lifecycle.ResumeObserver;
import com.jwplayer.lifecycle.StopObserver;
import com.longtailvideo.jwplayer.errors.WarningTrigger;
import com.longtailvideo.jwplayer.bridge.events.EventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.types.SetupEventType;
import com.longtailvideo.jwplayer.utils.MainThreadCall;

/**
 * All registration happens in the constructor: SETUP events from the event dispatcher, plus
 * resume, pause, stop and destroy from the lifecycle dispatcher.
 */
public final class CastPlugin implements PlayerEventListener, ResumeObserver, PauseObserver, StopObserver, DestroyObserver {

    /**
     * Each query reads the current session from this context's session manager instead of keeping
     * its own session reference.
     */
    public CastContext castContext;
    private final MediaRouter mediaRouter;
    private JsBridge playerHost;
    private Handler handler;
    private Cast.Listener castListener;
    /**
     * Receives one of the messages below together with the status code passed to the failing
     * session callback.
     */
    private final WarningTrigger errorReporter;

    private final String startErrorMessage = "Failed to start cast session";
    private final String resumeErrorMessage = "Failed to resume cast session";
    private final String castErrorMessage = "Could not cast the chosen media file";
    private final String playbackErrorMessage = "Encountered error with cast playback";

    /**
     * True after a session starts or resumes, false after it ends or fails to start or resume;
     * onPlayerEvent reads it to send startCasting again when SETUP arrives during a session.
     */
    private boolean casting = false;

    /**
     * A single instance, so the remove-then-add in registerSessionListener and the removal in
     * onDestroy all act on the same object.
     */
    private final SessionManagerListener<CastSession> sessionListener = new SessionManagerListener<CastSession>() {
        @Override
        public void onSessionStarting(CastSession session) {
            // The route callback lives only from session start to session end or a failed start,
            // when it is removed again.
            handler.post(() -> registerRouteCallback());
        }

        @Override
        public void onSessionStarted(CastSession session, String s) {
            playerHost.webBridge.evaluate("playerInstance.plugins.casting." + "startCasting();", true, true);
            casting = true;
            // Attaching castListener here forwards receiver volume changes to the script through
            // notifyVolumeChanged for this session.
            session.addCastListener(castListener);
        }

        @Override
        public void onSessionStartFailed(CastSession session, int i) {
            // Removes the route callback that onSessionStarting posted; both tasks go to the same
            // handler, so the removal runs after the registration.
            handler.post(() -> unregisterRouteCallback());
            casting = false;
            errorReporter.sendWarning(startErrorMessage, i);
        }

        @Override
        public void onSessionEnding(CastSession session) { }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            // The script is told first, then the route callback is dropped, the flag cleared, and
            // the volume listener that start or resume added is detached.
            playerHost.webBridge.evaluate("playerInstance.plugins.casting." + "stopCasting();", true, true);
            handler.post(() -> unregisterRouteCallback());
            casting = false;
            session.removeCastListener(castListener);
            // For example, status 2104 or 2003 reports castErrorMessage, 8 reports nothing, and
            // any other value, 0 included, reports playbackErrorMessage.
            switch(error){
                // Status codes reported when the chosen media could not be cast
                case 2104:
                case 2003:
                    errorReporter.sendWarning(castErrorMessage, error);
                    break;
                case 8:
                    break;
                default:
                    errorReporter.sendWarning(playbackErrorMessage, error);
                    break;
            }
        }

        @Override
        public void onSessionResuming(CastSession session, String s) { }

        @Override
        public void onSessionResumed(CastSession session, boolean b) {
            playerHost.webBridge.evaluate("playerInstance.plugins.casting." + "resumeCasting();", true, true);
            casting = true;
            session.addCastListener(castListener);
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int i) {
            // Unlike a failed start, the route callback is left alone, because resuming never
            // registers it.
            casting = false;
            errorReporter.sendWarning(resumeErrorMessage, i);
        }

        @Override
        public void onSessionSuspended(CastSession session, int i) { }
    };

    /**
     * False when there is no session manager or no current session; otherwise true while the
     * current session is not disconnected.
     */
    private Boolean isSessionConnected(){
        CastSession session = castContext.getSessionManager() != null ?
                castContext.getSessionManager().getCurrentCastSession() :
                null;
        return session != null && !session.isDisconnected();
    }

    private final MediaRouter.Callback routeCallback = new MediaRouter.Callback() {
        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
            // Unselecting a remote playback route ends the current session with stopCasting set to
            // true, which also stops the receiver application.
            castContext.getSessionManager().endCurrentSession(true);
        }
    };

    public CastPlugin(final CastContext castContext, MediaRouter mediaRouter, JsBridge playerHost,
                             Handler handler, LifecycleEventDispatcher lifecycleEventDispatcher,
                             EventDispatcher<SetupEventType> eventDispatcher,
                      WarningTrigger errorReporter, WebView webView) {
        this.castContext = castContext;
        this.mediaRouter = mediaRouter;
        this.playerHost = playerHost;
        this.handler = handler;
        this.errorReporter = errorReporter;
        // Posted so the WebView is touched on the handler's thread; a JavaScript interface becomes
        // visible to scripts only once the page loads again.
        handler.post(() -> exposeToWebView(webView));
        this.castListener = new Cast.Listener() {
            @Override
            public void onVolumeChanged() {
                // The session volume is read later, on the handler thread, when the script call is
                // built.
                CastPlugin.this.handler.post(() -> notifyVolumeChanged());
            }
        };
        eventDispatcher.addListener(SetupEventType.SETUP, this);
        // Handles a session already connected when the plugin is created. casting stays false
        // here, so a later SETUP event does not send startCasting for this session.
        if (isSessionConnected()) { // Resume the previous session
            playerHost.webBridge.evaluate("playerInstance.plugins.casting." + "resumeCasting();", true, true);
            castContext.getSessionManager().getCurrentCastSession().addCastListener(castListener);
        }
        // Add lifecycle observations to properly manage CastSession
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_STOP, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
    }

    private void exposeToWebView(WebView webView) {
        // Page scripts can reach only the methods marked @JavascriptInterface.
        webView.addJavascriptInterface(this, "NativeCastPlugin");
    }

    // WebView interface methods
    @JavascriptInterface
    public final String getMediaClientCurrentItemJsonString() {
        // Script calls arrive on a WebView thread, so MainThreadCall hands the query to the
        // handler and returns its result here; the result is null without a session, remote client
        // or current item.
        return (String) new MainThreadCall<>(
                handler,
                () -> getCurrentMediaItemJson()).call();
    }

    @JavascriptInterface
    public final String getDeviceName() {
        // Returns an empty string when there is no session or no device.
        return (String) new MainThreadCall<>(
                handler,
                () -> getCastDeviceName()).call();
    }

    @JavascriptInterface
    public final boolean isAvailable() {
        // True in every cast state except NO_DEVICES_AVAILABLE, including while connected.
        return (Boolean) new MainThreadCall<>(
                handler,
                () -> hasCastDevices()).call();
    }

    @JavascriptInterface
    public final boolean isActive(){
        return (Boolean) new MainThreadCall<>(
                handler,
                () -> isSessionConnected()).call();
    }

    @JavascriptInterface
    public final void addSessionManagerListener() {
        // Posted, so control returns to the script before the listener is actually registered.
        handler.post(() -> registerSessionListener());
    }

    @JavascriptInterface
    public final void removeSessionManagerListener() {
        handler.post(() -> unregisterSessionListener());
    }

    // Event handlers (Lifecycle)
    @Override
    public void onResume() {
        handler.post(() -> notifyBackgrounded(false));
    }

    @Override
    public void onPause() {
        // onPause and onStop both send onBackgrounded(true), so the script may receive it twice in
        // a row.
        handler.post(() -> notifyBackgrounded(true));
    }

    @Override
    public void onStop() {
        handler.post(() -> notifyBackgrounded(true));
    }

    @Override
    public void onDestroy() {
        // Runs directly rather than posted. It removes the session listener, the volume listener
        // from any current session, and the route callback.
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        CastSession session = castContext.getSessionManager().getCurrentCastSession();
        if (session != null) {
            session.removeCastListener(castListener);
        }
        unregisterRouteCallback();
    }

    private void registerSessionListener() {
        // Removing first means repeated addSessionManagerListener calls from the script leave a
        // single registration.
        castContext.getSessionManager().removeSessionManagerListener(sessionListener,
                CastSession.class);
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
    }

    private void unregisterSessionListener() {
        castContext.getSessionManager().removeSessionManagerListener(sessionListener,
                CastSession.class);
    }

    private void registerRouteCallback() {
        // Removing before adding keeps one registration if onSessionStarting fires more than once.
        mediaRouter.removeCallback(routeCallback);
        // The selector limits the callback to routes with the remote playback category.
        MediaRouteSelector selector = new MediaRouteSelector.Builder()
                .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                .build();
        mediaRouter.addCallback(selector, routeCallback);
    }

    private void unregisterRouteCallback() {
        mediaRouter.removeCallback(routeCallback);
    }

    private Boolean hasCastDevices(){
        return castContext.getCastState() != CastState.NO_DEVICES_AVAILABLE;
    }

    private String getCastDeviceName() {
        String deviceName = "";
        CastSession castSession = castContext.getSessionManager() != null ? castContext.getSessionManager().getCurrentCastSession() : null;
        if (castSession != null) {
            CastDevice device = castSession.getCastDevice();
            if (device != null) {
                deviceName = device.getFriendlyName();
            }
        }

        return deviceName;
    }

    private String getCurrentMediaItemJson(){
        CastSession castSession = castContext.getSessionManager() != null ? castContext.getSessionManager().getCurrentCastSession() : null;
        // Serializes the remote client's current queue item through toJson; any missing link in
        // the chain gives null.
        return castSession != null && castSession.getRemoteMediaClient() != null && castSession.getRemoteMediaClient().getCurrentItem() != null ? castSession.getRemoteMediaClient().getCurrentItem().toJson().toString() : null;
    }

    @Override
    public void onPlayerEvent(SetupEvent setupEvent) {
        if (casting) {
            playerHost.webBridge.evaluate("playerInstance.plugins.casting." + "startCasting();", true, true);
        }
    }

    private void notifyVolumeChanged() {
        CastSession castSession = castContext.getSessionManager() != null ? castContext.getSessionManager().getCurrentCastSession(): null;
        // The session volume is concatenated into the call, so 0.5 gives
        // triggerVolumeChanged(0.5);.
        String volume = "triggerVolumeChanged(" + castSession.getVolume() + ");";
        playerHost.webBridge.evaluate("playerInstance.plugins.casting." + volume, true, true);
    }

    private void notifyBackgrounded(boolean backgrounded) {
        // The boolean prints as true or false, giving for example onBackgrounded(true);.
        String background = "onBackgrounded(" + backgrounded + ");";
        playerHost.webBridge.evaluate("playerInstance.plugins.casting." + background, true, true);
    }
}
