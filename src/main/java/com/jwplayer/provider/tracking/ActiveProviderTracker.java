/*
 * Keeps track of which provider in a fixed list is active: it starts with the first entry, exposes
 * setActiveProvider to page JavaScript under the name activeProviderTracker, and after each call
 * posts to the handler a notification that hands every listener the current provider.
 */
package com.jwplayer.provider.tracking;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.longtailvideo.jwplayer.web.provider.MediaProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tracks the active provider, which the web page sets through a JavaScript interface.
 */
public final class ActiveProviderTracker implements ProviderTracker {
    /**
     * A copy-on-write set ignores duplicate listeners and lets notifyListeners iterate while
     * listeners are added or removed.
     */
    private final CopyOnWriteArraySet<ProviderTracker.ProviderListener> listeners;
    private final List<MediaProvider> providers;
    private MediaProvider activeProvider;

    private final Handler handler;

    public ActiveProviderTracker(@NonNull List<MediaProvider> providers, @NonNull Handler handler,
                                 @NonNull WebView webView) {
        this.listeners = new CopyOnWriteArraySet<>();
        this.providers = providers;
        this.handler = handler;
        // Throws IndexOutOfBoundsException if the list is empty.
        this.activeProvider = providers.get(0);

        handler.post(() -> registerJavascriptInterface(this, webView));
    }

    public static void dispatchActiveProvider(ActiveProviderTracker tracker) {
        tracker.notifyListeners();
    }

    public static void registerJavascriptInterface(ActiveProviderTracker tracker, WebView webView) {
        tracker.addJavascriptInterface(webView);
    }

    private void addJavascriptInterface(WebView webView) {
        webView.addJavascriptInterface(this, "activeProviderTracker");
    }

    @NonNull
    @Override
    public MediaProvider getActiveProvider() {
        return activeProvider;
    }

    @Override
    public void addListener(@NonNull ProviderTracker.ProviderListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void removeListener(@NonNull ProviderTracker.ProviderListener listener) {
        this.listeners.remove(listener);
    }

    @JavascriptInterface
    public void setActiveProvider(String providerName) {
        // The loop does not stop at a match, so with duplicate ids the last one wins; a null or
        // unknown name leaves the active provider unchanged.
        for (MediaProvider provider : providers) {
            String providerId = provider.getProviderId();
            if (providerId != null && providerId.equals(providerName)) {
                activeProvider = provider;
            }
        }

        // Listeners are notified even when nothing changed, and posting moves the notification
        // from the WebView's JavaScript thread onto the handler's thread.
        handler.post(() -> dispatchActiveProvider(this));
    }

    private void notifyListeners() {
        for (ProviderTracker.ProviderListener listener : listeners) {
            listener.onActiveProviderChanged(activeProvider);
        }
    }
}
