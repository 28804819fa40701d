/*
 * Connects the player web view to local assets, request monitoring, external links and page-ready
 * listeners. Each request is offered to the asset loader first, and its URL is passed to
 * RequestMonitor. Navigations the page starts go to an external link handler. When the page
 * finishes, a setup script is injected and then the registered listeners are told.
 */
package com.longtailvideo.jwplayer.webview;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewAssetLoader;

import com.jwplayer.pub.api.events.listeners.ExternalLinkHandler;
import com.longtailvideo.jwplayer.bridge.ExternalLinkOpener;
import com.longtailvideo.jwplayer.core.PageLoadHandler;
import com.longtailvideo.jwplayer.monitor.RequestMonitor;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerWebViewClient extends WebViewClient {
    public ExternalLinkHandler externalLinkHandler;
    private final Context context;
    private final WebViewAssetLoader assetLoader;
    private String extraScript;
    /**
     * A copy-on-write set ignores duplicates, and iteration in onPageFinished is unaffected by
     * concurrent additions.
     */
    private final CopyOnWriteArraySet<PageFinishedListener> listeners;
    private HashSet<String> loadedUrls = new HashSet<>();

    public PlayerWebViewClient(Context context, WebViewAssetLoader webViewAssetLoader, PageLoadHandler pageLoadHandler, String extraScript) {
        this.context = context;
        this.assetLoader = webViewAssetLoader;
        this.listeners = new CopyOnWriteArraySet<>();
        this.listeners.add(pageLoadHandler);
        this.extraScript = extraScript;
    }

    // Reads the license info, registers the plugins and runs the extra script once the page has loaded
    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        // The script stores the license key data, with a missing expiration mapped to -1 and
        // otherwise to epoch milliseconds, and the web player version in InitializationHandler. It
        // then registers the related plugin and an internal plugin whose callback reassigns
        // playerInstance and runs extraScript verbatim. extraScript must therefore be valid
        // JavaScript statements, and a null one becomes the text null.
        webView.evaluateJavascript("var licenseInfo = {};licenseInfo.key = new jwplayer.utils.key(jwplayer.key);licenseInfo.edition = licenseInfo.key.edition();if (['free','premium','platinum'].indexOf(licenseInfo.edition) !== -1){   jwplayer.key = 'INVALID_KEY';}licenseInfo.token = licenseInfo.key.token();licenseInfo.expiration = licenseInfo.key.expiration();licenseInfo.expiration = licenseInfo.expiration == null ? -1 : licenseInfo.expiration.getTime();InitializationHandler.storeKeyInformation(licenseInfo.edition, licenseInfo.token, licenseInfo.expiration);InitializationHandler.storeWebplayerVersion(jwplayer.version);var playerInstance = jwplayer(\"container\");Object.assign(RelatedPluginSDK.prototype, playerInstance.Events);playerInstance.registerPlugin('related', '8.0', RelatedPluginSDK);playerInstance.registerPlugin('internal', '8.0', function(internalPlayerApi) {    playerInstance = internalPlayerApi;  " + this.extraScript + " });var sharingPlugin = null;var relatedPlugin = null;", null);
        // evaluateJavascript runs asynchronously and no callback is given, so listeners are
        // notified without waiting for the script.
        for (PageFinishedListener listener : listeners) {
            if (listener != null) {
                listener.onPageFinished(webView);
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Uri uri = webResourceRequest.getUrl();
        String url = uri.toString();
        WebResourceResponse response = this.assetLoader.shouldInterceptRequest(uri);
        RequestMonitor.onUrlRequest(url);
        // A null from the loader means the URL is not a local asset, and the default behaviour
        // lets the web view fetch it itself.
        return response != null ? response : super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // The handler is created lazily unless one was assigned to the public field first.
        // Returning true stops the web view from navigating itself.
        if (this.externalLinkHandler == null) {
            this.externalLinkHandler = new ExternalLinkOpener(this.context);
        }
        this.externalLinkHandler.openWindow(str);
        return true;
    }

    public interface PageFinishedListener {
        void onPageFinished(WebView webView);
    }
}
