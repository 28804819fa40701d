/*
 * A WebView that records when it has been destroyed and then silently ignores further page loads,
 * posts and script evaluations. It also never applies over-scroll.
 */
package com.longtailvideo.jwplayer.webview;

import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.Map;

public final class SafeWebView extends WebView {
    private boolean destroyed;

    public SafeWebView(Context context) {
        super(context);
    }

    @Override // android.webkit.WebView
    public final void destroy() {
        super.destroy();
        // Set only after the superclass destroy returns, and every guarded method checks it.
        destroyed = true;
    }

    @Override // android.webkit.WebView
    public final void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        // After destroy the script is dropped and resultCallback is never called, so callers must
        // not wait on it.
        if (!destroyed) {
            super.evaluateJavascript(script, resultCallback);
        }
    }

    @Override // android.webkit.WebView
    public final void loadData(String data, String mimeType, String encoding) {
        if (!destroyed) {
            super.loadData(data, mimeType, encoding);
        }
    }

    @Override // android.webkit.WebView
    public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (!destroyed) {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    @Override // android.webkit.WebView
    public final void loadUrl(String url) {
        // Both loadUrl overloads are guarded separately, since either can be called directly.
        if (!destroyed) {
            super.loadUrl(url);
        }
    }

    @Override // android.webkit.WebView
    public final void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (!destroyed) {
            super.loadUrl(url, additionalHttpHeaders);
        }
    }

    @Override // android.view.View
    public final boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // The View implementation is never called, so no scroll change is computed here. False
        // reports that no over-scroll limit was reached.
        return false;
    }

    @Override // android.webkit.WebView
    public final void postUrl(String url, byte[] postData) {
        if (!destroyed) {
            super.postUrl(url, postData);
        }
    }
}
