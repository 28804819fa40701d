/*
 * Prepares a WebView for the player: setupWebView makes the background transparent at once, then
 * posts a series of configuration steps to the handler (debug-only steps, WebViewSetupTask stages,
 * user agent, chrome client and lastly the WebViewClient), which runs them in posting order. On
 * the calling thread it builds the initialization and event bridges, native callbacks and a
 * JWWebViewClient carrying the concatenated bridge scripts, and returns them as WebViewComponents.
 * The public configure methods are one-line wrappers over private helpers, each changing one
 * setting, so they can be posted or called one by one.
 */
package com.jwplayer.provider.setup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.webkit.WebViewAssetLoader;

import com.longtailvideo.jwplayer.BuildFlags;
import com.longtailvideo.jwplayer.configuration.ConfigurationHolder;
import com.longtailvideo.jwplayer.player.UserAgentProvider;
import com.longtailvideo.jwplayer.web.NativeCallbacks;
import com.longtailvideo.jwplayer.web.ScriptHost;
import com.longtailvideo.jwplayer.jsbridge.WebViewBridge;
import com.longtailvideo.jwplayer.web.client.JWWebChromeClient;
import com.longtailvideo.jwplayer.web.client.JWWebViewClient;
import com.longtailvideo.jwplayer.web.bridge.EventBridge;
import com.longtailvideo.jwplayer.bridge.InitializationBridge;
import com.longtailvideo.jwplayer.web.events.groups.EventDispatcherRegistry;
import com.longtailvideo.jwplayer.web.events.scripts.BridgeScript;
import com.longtailvideo.jwplayer.web.bridge.ErrorEventBridge;

import tasks.WebViewSetupTask;

/**
 * Factory used to setup the WebView and associated WebViewClient.
 */
@SuppressLint("SetJavaScriptEnabled")
public final class WebViewFactory {
    /**
     * Set up the WebView by posting its settings and clients to the handler and creating
     * the bridges that go with it.
     *
     * @param webView             The WebView to set up.
     * @param context             Context used to initialize objects.
     * @param handler             Handler the WebView setup is posted to.
     * @param dispatchers         Event dispatchers.
     * @param configurationHolder Configuration passed to the WebViewClient.
     * @param errorDispatcher     Error event bridge passed to the WebChromeClient.
     * @param bridge              Bridge passed to the initialization bridge.
     * @return The WebViewClient, bridges and script host.
     */
    @NonNull
    public static WebViewComponents setupWebView(@NonNull WebView webView,
                                                 @NonNull Context context,
                                                 @NonNull Handler handler,
                                                 @NonNull EventDispatcherRegistry.AllDispatchers dispatchers,
                                                 @NonNull ConfigurationHolder configurationHolder,
                                                 @NonNull ErrorEventBridge errorDispatcher,
                                                 @NonNull WebViewBridge bridge) {
        // Assigned only once, at the end, after every step has been posted.
        WebViewComponents components;
        
        // Make WebView background transparent
        webView.setBackgroundColor(Color.TRANSPARENT);
        
        // Debug-only setup
        if (BuildFlags.debug || !BuildFlags.release) {
            // This runs when the debug flag is set or the release flag is cleared;
            // WebView.setWebContentsDebuggingEnabled is static and affects every WebView in the
            // process, not just this one.
            handler.post(WebViewFactory::configureWebDebugging);
            handler.post(new WebViewSetupTask(webView, 1));
        }

        // A handler runs posts from one thread in the order they were posted, so these stages run
        // after the debug steps and before the WebViewClient is attached.
        handler.post(new WebViewSetupTask(webView, 2));

        handler.post(new WebViewSetupTask(webView, 3));

        // Sets the user agent.
        handler.post(() -> configureUserAgent(webView, context));

        handler.post(new WebViewSetupTask(webView, 4));

        handler.post(new WebViewSetupTask(webView, 5));

        handler.post(new WebViewSetupTask(webView, 6));

        // Stage 0 is posted after stages 1 to 6, so the stages do not run in numeric order.
        handler.post(new WebViewSetupTask(webView, 0));

        // Sets an instance of a WebChromeClient to handle WebView events
        handler.post(new androidx.media3.exoplayer.audio.d(webView, 11, dispatchers, errorDispatcher));

        // The bridges are created right away rather than posted, so they exist before any of the
        // posted WebView settings have been applied.
        InitializationBridge initializationBridge = new InitializationBridge(context, webView, handler, bridge);

        EventBridge eventBridge = new EventBridge(handler, webView);

        NativeCallbacks nativeCallbacks = new NativeCallbacks();

        // Scripts are joined in registry order with no separator; an empty list yields an empty
        // string for the client.
        StringBuilder scriptBuilder = new StringBuilder();
        for (BridgeScript script : dispatchers.core.bridgeScripts) {
            scriptBuilder.append(script.getScript());
        }
        String customJs = scriptBuilder.toString();

        // Allow accessing files from the assets folder through a dummy URL.
        final WebViewAssetLoader assetLoader =
                new WebViewAssetLoader.Builder()
                        .setDomain("intercept.jw")
                        .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(context))
                        .build();

        // The client is built now but attached only when the lambda below runs, after all earlier
        // posts.
        JWWebViewClient webViewClient =
                new JWWebViewClient(context, assetLoader, configurationHolder, customJs);

        // Sets the WebViewClient
        handler.post(() -> attachWebViewClient(webView, webViewClient));

        // The components are returned before the posted steps have run, so callers may hold a
        // client that is not yet attached; nativeCallbacks fills the ScriptHost slot.
        components = new WebViewComponents(
                webViewClient, initializationBridge, nativeCallbacks, eventBridge);
        return components;
    }

    public static void configureDomStorage(@NonNull WebView webView) {
        enableDomStorage(webView);
    }

    public static void configureWebView(@NonNull WebView webView,
                                        @NonNull EventDispatcherRegistry.AllDispatchers dispatchers,
                                        @NonNull ErrorEventBridge errorDispatcher) {
        setChromeClient(webView, dispatchers, errorDispatcher);
    }

    public static void attachWebViewClient(@NonNull WebView webView, @NonNull JWWebViewClient webViewClient) {
        setWebViewClient(webView, webViewClient);
    }

    public static void configureWideViewPort(@NonNull WebView webView) {
        enableWideViewPort(webView);
    }

    public static void configureUserAgent(@NonNull WebView webView, @NonNull Context context) {
        setUserAgent(webView, context);
    }

    /**
     * Passes a null Paint, so the hardware layer uses default drawing.
     */
    public static void configureHardwareLayer(@NonNull WebView webView) {
        setLayerType(webView, View.LAYER_TYPE_HARDWARE);
    }

    public static void configureVerticalScrollBar(@NonNull WebView webView) {
        disableVerticalScrollBar(webView);
    }

    public static void configureHorizontalScrollBar(@NonNull WebView webView) {
        disableHorizontalScrollBar(webView);
    }

    /**
     * Turns on remote debugging for all WebViews in the process, not only the one being set up.
     */
    public static void configureWebDebugging() {
        enableDebugging();
    }

    /**
     * Lets media in the page start playing without a user tap.
     */
    public static void configureAutoplay(@NonNull WebView webView) {
        allowAutoplay(webView);
    }

    public static void configureJavaScript(@NonNull WebView webView) {
        enableJavaScript(webView);
    }

    private static void enableJavaScript(@NonNull WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
    }

    private static void enableDomStorage(@NonNull WebView webView) {
        webView.getSettings().setDomStorageEnabled(true);
    }

    private static void disableHorizontalScrollBar(@NonNull WebView webView) {
        webView.setHorizontalScrollBarEnabled(false);
    }

    private static void disableVerticalScrollBar(@NonNull WebView webView) {
        webView.setVerticalScrollBarEnabled(false);
    }

    private static void setWebViewClient(@NonNull WebView webView, @NonNull JWWebViewClient webViewClient) {
        webView.setWebViewClient(webViewClient);
    }

    /**
     * A new JWWebChromeClient is created on each call and reports through the primary web
     * dispatcher and the given error bridge.
     */
    private static void setChromeClient(@NonNull WebView webView,
                                        @NonNull EventDispatcherRegistry.AllDispatchers dispatchers,
                                        @NonNull ErrorEventBridge errorDispatcher) {
        webView.setWebChromeClient(new JWWebChromeClient(dispatchers.primary.webDispatcher, errorDispatcher));
    }

    private static void allowAutoplay(@NonNull WebView webView) {
        webView.getSettings()
               .setMediaPlaybackRequiresUserGesture(false);
    }

    private static void enableDebugging() { WebView.setWebContentsDebuggingEnabled(true); }

    private static void setLayerType(@NonNull WebView webView, int layerType) {
        webView.setLayerType(layerType, null);
    }

    private static void setUserAgent(@NonNull WebView webView, @NonNull Context context) {
        // Replaces the WebView's default user agent with the one built by UserAgentProvider for
        // this context.
        webView.getSettings()
               .setUserAgentString(UserAgentProvider.getUserAgent(context));
    }

    private static void enableWideViewPort(@NonNull WebView webView) {
        webView.getSettings().setUseWideViewPort(true);
    }

    /**
     * Container with components of WebView
     */
    public static final class WebViewComponents {
        /** The WebViewClient for the WebView. */
        public final JWWebViewClient webClient;

        /** Initialization bridge. */
        public final InitializationBridge bridge;

        /** Script host. */
        public final ScriptHost player;

        /** Event bridge. */
        public final EventBridge eventBridge;

        /**
         * All four fields are final and set only here, so a WebViewComponents never changes after
         * construction.
         */
        public WebViewComponents(@NonNull JWWebViewClient webClient,
                          @NonNull InitializationBridge bridge, @NonNull ScriptHost player,
                          @NonNull EventBridge eventBridge) {
            this.webClient = webClient;
            this.bridge = bridge;
            this.player = player;
            this.eventBridge = eventBridge;
        }
    }
}
