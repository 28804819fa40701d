/*
 * JavaScript-enabled WebView that loads an embedded video player page and is cached by URL in a
 * static map. A later request for the same URL can then move the loaded view into a new parent
 * instead of loading the page again. reuseOrCreate reuses a cached view only after its
 * page-finished callback has set pageLoaded; otherwise it creates, caches and loads a new one. A
 * lifecycle observer drops the URL's entry when its owner is destroyed. Full-screen video is shown
 * by adding a black backdrop and the video view to an ancestor ConstraintLayout, and both are
 * removed after a delay.
 */
package me.belnovo.m4.page_section_list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ScreenOrientation;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;

/**
 * EmbeddedPlayerWebView is a custom WebView that cache itself.
 * It cache the Embedded player for videos found on the web
 */
public class EmbeddedPlayerWebView extends WebView implements ScreenOrientation.Listener {

    /**
     * Observer bound to one URL. On ON_DESTROY it removes that URL's cache entry, whichever view
     * the entry holds, so the next reuseOrCreate for that URL builds a fresh view.
     */
    public static class WebViewCacheLifecycle implements LifecycleEventObserver {
        private final String url;

        public WebViewCacheLifecycle(String url) {
            this.url = url;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                playerCache.remove(url);
            }
        }
    }

    /**
     * Shared by every instance for the whole process. An entry lasts until its owner's ON_DESTROY,
     * or until another put for the same URL replaces it.
     */
    private static final ConcurrentMap<String, EmbeddedPlayerWebView> playerCache = new ConcurrentHashMap<>();

    public EmbeddedPlayerWebView(Context context) {
        this(context, null);
    }

    public EmbeddedPlayerWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public EmbeddedPlayerWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        // DOM storage and JavaScript are enabled so the player page can run, and the two clients
        // set below track page completion and full-screen requests.
        settings.setJavaScriptEnabled(true);
        setWebViewClient(new EmbeddedPlayerWebViewClient());
        setWebChromeClient(new EmbeddedPlayerWebChromeClient());
        // listen for screen orientation changed
        ScreenOrientation.addListener(this);
    }

    @Override
    public void onOrientationChanged(ScreenOrientation orientation) {
        // Only redraws; the view's size is not changed here.
        invalidate();
    }

    public class EmbeddedPlayerWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Flags the outer view as loaded, which is what makes it eligible for reuse in
            // reuseOrCreate.
            markPageLoaded(EmbeddedPlayerWebView.this);
        }
    }
    public class EmbeddedPlayerWebChromeClient extends WebChromeClient implements ScreenOrientation.Listener {
        /**
         * Set in onShowCustomView and read again when the full-screen view is hidden.
         */
        View backgroundView, fullScreenVideoView;
        private CustomViewCallback fullScreenClosedCallback;
        private void addCustomView(View black, View fullscreen) {
            ScreenOrientation.addListener(this);
            // The backdrop is added first, so the full-screen view added second draws above it;
            // both fill the root layout.
            rootLayout().addView(black, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
            rootLayout().addView(fullscreen, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        }
        private void removeCustomView(View black, View fullscreen) {
            // Removed in the reverse order they were added.
            rootLayout().removeView(fullscreen);
            rootLayout().removeView(black);
        }

        private ConstraintLayout rootLayout() {
            // Walks up from this WebView to the ancestor with id section_list_root_layout, and
            // casts it to ConstraintLayout.
            return (ConstraintLayout) ViewUtils.findParentWithId(EmbeddedPlayerWebView.this, R.id.section_list_root_layout);
        }

        @Override
        public void onOrientationChanged(ScreenOrientation current) {
            // Only relays out while a full-screen view exists; the field is null before the first
            // show.
            if (fullScreenVideoView != null) {
                fullScreenVideoView.requestLayout();
            }
        }
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            backgroundView = new View(EmbeddedPlayerWebView.this.getContext());
            backgroundView.setBackgroundColor(Color.BLACK);
            fullScreenVideoView = view;
            fullScreenClosedCallback = callback;
            addCustomView(backgroundView, fullScreenVideoView);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // remove the full-screen views after a short delay
            Utils.postMainDelayed(500, () -> {
                // Runs 500 ms after the hide request and removes the views stored by the most
                // recent onShowCustomView.
                removeCustomView(backgroundView, fullScreenVideoView);
                // The page is told the custom view is gone only after both views have been
                // removed.
                fullScreenClosedCallback.onCustomViewHidden();
            });
        }
    }

    /**
     * Starts false, and only markPageLoaded changes it, to true.
     */
    private boolean pageLoaded = false;
    public boolean pageLoaded() {
        return pageLoaded;
    }

    private static void markPageLoaded(EmbeddedPlayerWebView webView) {
        webView.pageLoaded = true;
    }

    public static EmbeddedPlayerWebView reuseOrCreate(LifecycleOwner owner, ViewGroup parent, String url) {

        // A cached view whose page has not finished loading is not reused; the else branch
        // replaces its cache entry with a new view.
        if (playerCache.containsKey(url) && playerCache.get(url).pageLoaded()) {
            EmbeddedPlayerWebView webView = playerCache.get(url);
            // must first remove it from current parent
            if (webView.getParent() != null) {
                ((ViewGroup)webView.getParent()).removeView(webView);
            }

            // Clears the target container so the reused view ends up as its only child.
            parent.removeAllViews();
            parent.addView(webView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            return webView;
        } else {
            // The new view is cached before loading starts, so pageLoaded stays false until
            // onPageFinished fires.
            EmbeddedPlayerWebView webView = new EmbeddedPlayerWebView(parent.getContext());
            parent.addView(webView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            playerCache.put(url, webView);
            // Every newly created view adds another observer for its URL to the owner's lifecycle.
            if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED) == true) {
                owner.getLifecycle().addObserver(new WebViewCacheLifecycle(url));
            }
            // The request sends a fixed Referer header along with the URL.
            Map<String, String> headers = new HashMap<>();
            headers.put("Referer", "https://news-app.example");
            webView.loadUrl(url, headers);
            return webView;
        }
    }

}
