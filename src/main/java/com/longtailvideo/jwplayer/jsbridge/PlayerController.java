/*
 * Drives a web-based player inside a WebView. It builds the setup script from a PlayerConfig,
 * sends it through WebViewBridge2, and reacts to the lifecycle, cast, ready and cue callbacks it
 * registers for in its constructor. Scripts wait in the bridge's queues until a license is known
 * and the page reports ready; onReady then flushes them and reports device and network details.
 * Going to the background records the player state and pauses the WebView on the main handler, and
 * resetState undoes that on return.
 */
package com.longtailvideo.jwplayer.jsbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import com.jwplayer.api.ApiHandler;
import com.jwplayer.api.json.serializers.ConfigSerializer;
import com.jwplayer.cast.CastSession2;
import com.jwplayer.core.events.internal.SetupEvent;
import com.jwplayer.lifecycle.DestroyObserver;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.PauseObserver;
import com.jwplayer.lifecycle.ResumeObserver;
import com.jwplayer.lifecycle.StopObserver;
import com.jwplayer.player.PlaybackControl;
import com.jwplayer.provider.tracking.ProviderTracker;
import com.jwplayer.pub.api.PauseReason;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.BufferReason;
import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.ReadyEvent;
import com.jwplayer.pub.api.events.listeners.CastingEvents$OnCastListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents$OnReadyListener;
import com.jwplayer.pub.api.media.markers.CueMarker;
import com.jwplayer.pub.view.JWPlayerView;
import com.jwplayer.ui.views.ControlsContainerView;
import com.longtailvideo.jwplayer.activity.ActivityHost;
import com.longtailvideo.jwplayer.analytics.AdsConfig;
import com.longtailvideo.jwplayer.analytics.CastSessionMonitor;
import com.longtailvideo.jwplayer.analytics.ConnectionReporter;
import com.longtailvideo.jwplayer.analytics.NetworkMonitor;
import com.longtailvideo.jwplayer.context.ContextHolder;
import com.longtailvideo.jwplayer.fullscreen.FullscreenController;
import com.longtailvideo.jwplayer.ima.ImaConfigAdapter;
import com.longtailvideo.jwplayer.ima.PlayerLifecycleBridge;
import com.longtailvideo.jwplayer.bridge.CueReadyListener;
import com.longtailvideo.jwplayer.bridge.WebCueBridge;
import com.longtailvideo.jwplayer.bridge.events.CastEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.FullscreenEventDispatcher;
import com.longtailvideo.jwplayer.jsbridge.events.dispatchers.PlayerEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.PlayerStateEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.SeekEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.SetupEventDispatcher;
import com.longtailvideo.jwplayer.web.bridge.ErrorEventBridge;
import com.longtailvideo.jwplayer.jsbridge.events.types.CastEventType;
import com.longtailvideo.jwplayer.jsbridge.events.types.ErrorEventType;
import com.longtailvideo.jwplayer.jsbridge.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.jsbridge.events.types.SetupEventType;
import com.longtailvideo.jwplayer.jsbridge.provider.ProviderControl;
import com.longtailvideo.jwplayer.webview.PlayerWebViewClient;
import com.longtailvideo.jwplayer.license.check.LicenseChecker;
import com.longtailvideo.jwplayer.license.check.LicenseFeature;
import com.longtailvideo.jwplayer.related.RelatedController;
import com.longtailvideo.jwplayer.utils.AdModule;
import com.longtailvideo.jwplayer.utils.AnalyticsConfig;
import com.longtailvideo.jwplayer.utils.DeviceInfo;
import com.longtailvideo.jwplayer.utils.ModuleChecker;
import com.longtailvideo.jwplayer.utils.SetupScriptBuilder;
import com.longtailvideo.jwplayer.utils.ads.AdsDelegate;

import java.util.List;

public final class PlayerController implements ResumeObserver, PauseObserver, StopObserver, DestroyObserver, CastingEvents$OnCastListener, VideoPlayerEvents$OnReadyListener, CueReadyListener, PlayerHooks {
    /**
     * Cleared in onCast when a cast ends in the background. While it is true, resumePlayback skips
     * resume and resetState skips pause.
     */
    public boolean castSessionActive;
    public ActivityHost activityHost;
    private final PlaybackControl adsLifecycle;
    private final AdsConfig adsConfig;
    private final AdsDelegate adsDelegate;
    private final AnalyticsConfig analyticsConfig;
    private final ErrorEventBridge cueEventSource;
    private final PlayerEventDispatcher playerEvents;
    private boolean configLoaded;
    private final ConfigSerializer configSerializer;
    private final ConnectionReporter connectionReporter;
    private final Context context;
    private final PlayerEventCallbacks castManager;
    private CastSessionMonitor castSession;
    private final PlayerStateEventDispatcher bufferEventDispatcher;
    private final PlaylistEventDispatcher eventBus;
    private ControlsContainerView controlsView;
    private ApiHandler jsApi;
    public WebCueBridge jsStateStore;
    private final PlayerLifecycleBridge lifecycleBridge;
    private final LifecycleEventDispatcher lifecycleDispatcher;
    /**
     * The state captured on going to the background. resetState only pauses if this is PLAYING,
     * and it then sets it back to IDLE.
     */
    private PlayerState lastPlayerState;
    private final Handler mainHandler;
    private NetworkMonitor networkMonitor;
    /**
     * Read by applyPendingProvider, and cleared both there and in setup.
     */
    private boolean pendingProviderSetup;
    private final ProviderControl playerControl;
    private final JWPlayerView playerView;
    public final PlayerConfig2 playerModel;
    public CastSession2 playlistState;
    private final SeekEventDispatcher eventRouter;
    public final JsBridge playerCommands;
    public final ProviderTracker providerHolder;
    private RelatedController relatedController;
    public final FullscreenController fullscreenController;
    private final FullscreenEventDispatcher listenerDispatcher;
    private final FullscreenEventDispatcher fullscreenDispatcher;
    /**
     * True from pauseForBackground until resetState. onCast and resetState use it to tell that the
     * app is returning from the background.
     */
    private boolean inBackground = false;
    /**
     * Set through setPauseReason and cleared by resetState. CLICK_THROUGH stops resumePlayback
     * from calling resume.
     */
    public PauseReason pauseReason = null;
    private final ContextHolder storage;
    private final SetupEventDispatcher readyEvents;
    public PlayerWebViewClient cueRegistry;
    private final WebView webView;
    public final WebViewBridge2 webBridge;
    private final ViewHelper viewHelper;

    /**
     * These are posted to mainHandler by detach, resetState and pauseForBackground, so the
     * WebView's destroy, resume and pause run on that handler's thread.
     */
    public static void runDestroy(PlayerController playerController) {
        playerController.destroyWebView();
    }

    public static void runResume(PlayerController playerController) {
        playerController.resumeWebView();
    }

    public static void runPause(PlayerController playerController) {
        playerController.pauseWebView();
    }

    @Override
    public final void applyPendingProvider() {
        // The provider id is sent as a stateChange trigger and the flag is cleared, so the id goes
        // out at most once until the flag is set again.
        if (this.pendingProviderSetup) {
            this.playerCommands.sendEvent((this.providerHolder.getProvider()).getProviderId());
            this.pendingProviderSetup = false;
        }
    }

    @Override
    public final JsBridge getPlayerCommands() {
        return this.playerCommands;
    }

    @Override
    public final void addCues(List<CueMarker> cues) {
        // An empty list sends nothing to the page.
        if (!cues.isEmpty()) {
            this.playerCommands.getListener().onCueMarkers(cues);
        }
    }

    @Override
    public final void onCast(CastEvent castEvent) {
        // A cast that ends while the app is in the background clears castSessionActive and re-runs
        // the background pause. Local playback is then handled as if the app had just gone to the
        // background.
        if (this.inBackground && !castEvent.isActive()) {
            this.castSessionActive = false;
            pauseForBackground();
        }
    }

    @Override
    public final void onReady(ReadyEvent event) {
        // Marking the bridge ready first lets the replayed scripts, which carry the defer flag,
        // run instead of being queued again. The list is cleared only after the loop has finished.
        this.webBridge.ready = true;
        this.controlsView.setVisibility(View.VISIBLE);
        // Run the scripts that were queued before the player was ready
        PendingScriptQueue pendingScriptQueue = this.webBridge.pendingQueue;
        for (PendingScript pendingScript : pendingScriptQueue.scripts) {
            pendingScriptQueue.bridge.runScript(pendingScript.script, pendingScript.flag, true, pendingScript.features);
        }
        pendingScriptQueue.scripts.clear();
        Context context2 = this.context;
        // Device details are only reported when the context is an Activity, because the snapshot
        // takes one.
        if (context2 instanceof Activity) {
            this.connectionReporter.report(DeviceInfo.toInfo(DeviceInfo.snapshot((Activity) context2)));
        }
        // The network monitor is created on the first ready only and is reused after later setups.
        if (this.networkMonitor == null) {
            this.networkMonitor = new NetworkMonitor(this.context, this.lifecycleDispatcher, this.connectionReporter);
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        int i;
        // Connection types map in two steps. Mobile types 0, 4 and 5 give 2, which reports 3.
        // Wi-Fi (1) gives 3, which reports 2. Any other type gives 1, which reports 0. No active
        // network gives 0, which reports 1.
        if (activeNetworkInfo != null) {
            int type = activeNetworkInfo.getType();
            if (type == 0 || type == 4 || type == 5) {
                i = 2;
            } else if (type == 1) {
                i = 3;
            } else {
                i = 1;
            }
        } else {
            i = 0;
        }
        if (i == 1) {
            this.connectionReporter.setNetworkType(0);
        } else if (i == 2) {
            this.connectionReporter.setNetworkType(3);
        } else if (i != 3) {
            this.connectionReporter.setNetworkType(1);
        } else {
            this.connectionReporter.setNetworkType(2);
        }
        // Only runs when a cast session monitor was supplied.
        if (this.castSession != null) {
            this.castSession.monitor.send("se");
        }
    }

    public final void onFullscreen(boolean z) {
        // The controller is updated first. The two fullscreen dispatchers only get an event while
        // the player is in the ERROR state, but the page is told the new fullscreen flag in every
        // case.
        this.fullscreenController.update(z);
        if (this.playerView.getPlayer().getState() == PlayerState.ERROR) {
            this.listenerDispatcher.postEvent(FullscreenEventType.FULLSCREEN, new FullscreenEvent(this.playerView.getPlayer(), z));
            this.fullscreenDispatcher.postEvent(FullscreenEventType.FULLSCREEN, new FullscreenEvent(this.playerView.getPlayer(), z));
        }
        this.playerCommands.getListener().onFlagChanged("fullscreen", z);
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    public PlayerController(Context context2, LifecycleEventDispatcher lifecycleEventDispatcher, Handler handler, WebView webView2, JWPlayerView jWPlayerView, PlayerConfig playerConfig, ErrorEventBridge cueEventSource2, PlayerStateEventDispatcher bufferEventDispatcher2, PlaylistEventDispatcher playlistEventDispatcher, SeekEventDispatcher seekEventDispatcher, PlayerEventDispatcher playerEventDispatcher, SetupEventDispatcher setupEventDispatcher, CastEventDispatcher castEventDispatcher, FullscreenEventDispatcher fullscreenEventDispatcher, FullscreenEventDispatcher fullscreenEventDispatcher2, PlayerConfig2 playerConfig2, FullscreenController fullscreenController2, ApiHandler apiHandler, AdsConfig adsConfig2, PlayerWebViewClient playerWebViewClient, ConnectionReporter connectionReporter2, CastSessionMonitor castSessionMonitor, ContextHolder contextHolder, AdsDelegate adsDelegate2, WebViewBridge2 webViewBridge, JsEventDispatcher jsEventDispatcher, PlayerEventCallbacks playerEventCallbacks, ViewHelper viewHelper2, ConfigSerializer configSerializer2, WebCueBridge webCueBridge, ControlsContainerView controlsContainerView, RelatedController relatedController2, CastSession2 castSession2, ProviderTracker providerTracker, ProviderControl providerControl, PlaybackControl playbackControl, AnalyticsConfig analyticsConfig2) {
        // All fields are assigned before the observers are registered and before setup runs,
        // because setup reads the bridge, provider, related controller and dispatchers.
        this.context = context2;
        this.lifecycleDispatcher = lifecycleEventDispatcher;
        this.mainHandler = handler;
        this.webView = webView2;
        this.playerView = jWPlayerView;
        this.cueEventSource = cueEventSource2;
        this.bufferEventDispatcher = bufferEventDispatcher2;
        this.eventBus = playlistEventDispatcher;
        this.eventRouter = seekEventDispatcher;
        this.playerEvents = playerEventDispatcher;
        this.readyEvents = setupEventDispatcher;
        this.listenerDispatcher = fullscreenEventDispatcher;
        this.fullscreenDispatcher = fullscreenEventDispatcher2;
        this.playerModel = playerConfig2;
        this.fullscreenController = fullscreenController2;
        this.jsApi = apiHandler;
        this.adsConfig = adsConfig2;
        this.cueRegistry = playerWebViewClient;
        this.connectionReporter = connectionReporter2;
        this.castSession = castSessionMonitor;
        this.storage = contextHolder;
        this.adsDelegate = adsDelegate2;
        this.webBridge = webViewBridge;
        this.playerCommands = jsEventDispatcher;
        this.castManager = playerEventCallbacks;
        this.viewHelper = viewHelper2;
        this.configSerializer = configSerializer2;
        this.jsStateStore = webCueBridge;
        this.controlsView = controlsContainerView;
        this.relatedController = relatedController2;
        this.playlistState = castSession2;
        this.providerHolder = providerTracker;
        this.playerControl = providerControl;
        this.adsLifecycle = playbackControl;
        this.lastPlayerState = PlayerState.IDLE;
        this.configLoaded = false;
        this.analyticsConfig = analyticsConfig2;
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_STOP, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
        castEventDispatcher.addListener(CastEventType.CAST, this);
        setupEventDispatcher.addListener(SetupEventType.READY, this);
        // This cue-ready registration is undone in detach.
        this.jsStateStore.readyListeners.add(this);
        this.lifecycleBridge = new PlayerLifecycleBridge(lifecycleEventDispatcher, playlistEventDispatcher);
        // With no playlist in the config, setup is left for a later explicit call.
        if (playerConfig.getPlaylist() != null) {
            setup(playerConfig);
        }
    }

    public final void setup(PlayerConfig playerConfig) {
        PlayerConfig.Builder builder = new PlayerConfig.Builder(playerConfig);
        CastSession2 castSession2 = this.playlistState;
        // While a cast playlist is active, its current index overrides the configured
        // playlistIndex.
        if (castSession2 != null && castSession2.isPlaylistActive()) {
            builder.playlistIndex(this.playlistState.playlist.getIndex());
        }
        PlayerConfig config = builder.build();
        // The license features the setup script needs are taken from the config before the IMA
        // adaptation below.
        LicenseFeature[] requiredFeatures = LicenseChecker.featuresFor(config);
        // Resetting ready sends later deferred scripts back into the queue until the next onReady.
        // The old provider is stopped before the model is reset.
        this.webBridge.ready = false;
        this.configLoaded = false;
        this.pendingProviderSetup = false;
        this.playerModel.config = config;
        ((ProviderControl) this.providerHolder.getProvider()).stop();
        this.playerModel.reset();
        this.relatedController.feed = null;
        if (config.getRelatedConfig() != null) {
            this.relatedController.configure(config.getRelatedConfig());
        }
        // Module availability is looked up once and cached on the enum constant
        AdModule imaModule = AdModule.IMA;
        // Only a positive answer is cached: while a module is unavailable, every setup asks
        // ModuleChecker again.
        if (!imaModule.available) {
            imaModule.available = ModuleChecker.isAvailable(imaModule.moduleClass);
        }
        boolean isAvailable = imaModule.available;
        AdModule chromecastModule = AdModule.CHROMECAST;
        if (!chromecastModule.available) {
            chromecastModule.available = ModuleChecker.isAvailable(chromecastModule.moduleClass);
        }
        boolean isAvailable2 = chromecastModule.available;
        // IMA settings are adapted only when that module is present. Both availability flags are
        // also passed to SetupScriptBuilder.
        if (isAvailable) {
            config = ImaConfigAdapter.adapt(config);
        }
        String str = "playerInstance.setup(" + SetupScriptBuilder.build(config, this.adsConfig, this.storage, this.adsDelegate, this.configSerializer, isAvailable, isAvailable2) + ");" + "vpaidAdSkipWorkaround.registerCallback();";
        // The SETUP event is posted before the script is sent, so listeners get the final config
        // even if the script has to wait for a license.
        this.readyEvents.postEvent(SetupEventType.SETUP, new SetupEvent(this.playerView.getPlayer(), config));
        runScript(str, requiredFeatures);
    }

    private void pauseForBackground() {
        this.inBackground = true;
        ActivityHost activityHost2 = this.activityHost;
        // The state is recorded unless the host activity is attached and in picture-in-picture. A
        // missing host or activity counts as not being in picture-in-picture.
        if (activityHost2 == null || activityHost2.activity == null || !activityHost2.isAttached() || !activityHost2.activity.isInPictureInPictureMode()) {
            this.lastPlayerState = this.playerModel.currentState;
        }
        if (this.webView != null) {
            ActivityHost activityHost3 = this.activityHost;
            // The WebView is paused only when a host exists and is not in picture-in-picture, so
            // the page is not paused while in picture-in-picture.
            if (activityHost3 != null && (activityHost3.activity == null || !activityHost3.isAttached() || !activityHost3.activity.isInPictureInPictureMode())) {
                this.mainHandler.post(() -> runPause(this));
            }
        }
        // The stored mute setting is removed from the page's localStorage each time the app goes
        // to the background.
        this.webView.evaluateJavascript("localStorage.removeItem('jwplayer.mute');", null);
        resumePlayback();
    }

    private void resumePlayback() {
        // The playback control's resume is called only when no cast is active, a host exists and
        // is not in picture-in-picture, and the pause did not come from a click-through.
        if (!this.castSessionActive) {
            ActivityHost activityHost2 = this.activityHost;
            if (activityHost2 != null && (activityHost2.activity == null || !activityHost2.isAttached() || !activityHost2.activity.isInPictureInPictureMode())
                    && this.pauseReason != PauseReason.CLICK_THROUGH) {
                this.adsLifecycle.resume();
            }
        }
    }

    @Override
    public final void onBufferLoading() {
        // Reported as a BUFFER event with IDLE as the old state and LOADING as the reason.
        this.bufferEventDispatcher.postEvent(ErrorEventType.BUFFER, new BufferEvent(this.playerView.getPlayer(), PlayerState.IDLE, BufferReason.LOADING));
    }

    @Override
    public final void onActivityStopped() {
        pauseForBackground();
    }

    @Override
    public final void onBackground() {
        pauseForBackground();
    }

    private void resumeWebView() {
        this.webView.onResume();
    }

    private void pauseWebView() {
        this.webView.onPause();
    }

    private void destroyWebView() {
        this.webView.destroy();
    }

    @Override
    public final void detach() {
        // The listener is removed and the WebView destroyed only when a WebView exists. Destroy is
        // posted so that it runs on mainHandler's thread.
        if (this.webView != null) {
            this.jsStateStore.readyListeners.remove(this);
            this.mainHandler.post(() -> runDestroy(this));
        }
    }

    private void runScript(String str, LicenseFeature... licenseFeatureArr) {
        WebViewBridge2 webViewBridge = this.webBridge;
        // Until a license state exists, the script is parked as the queue's single pending entry,
        // so a second setup before the license arrives replaces the first. Once the license is
        // known, the script runs with the defer flag off and is not held back by ready.
        if (webViewBridge.licenseState == null) {
            PendingScriptQueue pendingScriptQueue = webViewBridge.pendingQueue;
            pendingScriptQueue.pending = new PendingScript(str, true, licenseFeatureArr);
            return;
        }
        webViewBridge.runScript(str, true, false, licenseFeatureArr);
    }

    @Override
    public final void setPauseReason(PauseReason pauseReason) {
        this.pauseReason = pauseReason;
    }

    @Override
    public final void resetState() {
        // The WebView is resumed on mainHandler. If the app went to the background while PLAYING
        // and no cast is active, pause is called once. For example, backgrounding during playback
        // and then returning gives one pause call.
        if (this.webView != null) {
            this.mainHandler.post(() -> runResume(this));
        }
        if (this.inBackground && this.lastPlayerState == PlayerState.PLAYING && !this.castSessionActive) {
            this.adsLifecycle.pause();
        }
        // The background state is cleared only after the check above, so that check sees the
        // values left by pauseForBackground.
        this.inBackground = false;
        this.lastPlayerState = PlayerState.IDLE;
        this.pauseReason = null;
    }
}
