/*
 * Wraps one of seven static calls on a captured WebView as a Runnable; run picks the call by kind,
 * with kinds 0 to 5 explicit and any other value, negatives included, taking the default branch.
 */
package app.webview2;

import android.webkit.WebView;

import com.jwplayer.provider.setup.e;

/**
 * Runs one of several deferred calls on a {@link WebView}, chosen by {@code kind}.
 */
public final class WebViewTask implements Runnable {
    public final WebView webView;
    public final int kind;

    public WebViewTask(WebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Each case makes exactly one call; break behaves like return here because nothing follows
        // the switch.
        switch (this.kind) {
            case 0:
                e.o(this.webView);
                break;
            case 1:
                e.i(this.webView);
                break;
            case 2:
                e.k(this.webView);
                break;
            case 3:
                e.p(this.webView);
                break;
            case 4:
                e.f(this.webView);
                break;
            case 5:
                e.m(this.webView);
                break;
            default:
                e.l(this.webView);
                break;
        }
    }
}
