/*
 * Runs JavaScript in a WebView on the main thread after two gates. Deferrable scripts wait in the
 * pending queue until ready is set, and licensed features are checked against the license status.
 * Scripts that pass are posted to a main-looper Handler, which calls evaluateJavascript with no
 * result callback.
 */
package com.longtailvideo.jwplayer.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.license.LicenseHolder;
import com.longtailvideo.jwplayer.license.check.LicenseChecker;
import com.longtailvideo.jwplayer.license.check.LicenseFeature;
import com.longtailvideo.jwplayer.license.check.LicenseStatus;

public final class WebViewBridge2 extends WebViewBridge {
    /**
     * Package-private, so PlayerController can set it: false during setup and true in onReady.
     */
    boolean ready;
    private final Context context;
    private final WebView webView;
    private final Handler handler;
    public LicenseHolder licenseState;
    public final PendingScriptQueue pendingQueue;

    public WebViewBridge2(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        this.handler = new Handler(Looper.getMainLooper());
        this.pendingQueue = new PendingScriptQueue(this);
    }

    @Override
    public final void runScript(String script, boolean z, boolean z2, LicenseFeature... licenseFeatureArr) {
        if (!this.ready && z2) {
            this.pendingQueue.scripts.add(new PendingScript(script, z, licenseFeatureArr));
            return;
        }
        // With an INVALID or FREE status, no feature is checked. With any other status, the whole
        // script is dropped without notice if any one feature is not allowed.
        LicenseStatus licenseStatus = this.licenseState.status;
        if (licenseStatus != LicenseStatus.INVALID && licenseStatus != LicenseStatus.FREE) {
            for (LicenseFeature licenseFeature : licenseFeatureArr) {
                if (!LicenseChecker.isAllowed(this.context, licenseFeature, licenseStatus)) {
                    return;
                }
            }
        }
        this.handler.post(() -> runEvaluation(this, z, script));
    }

    private void evaluateJs(boolean z, String str) {
        this.webView.evaluateJavascript(str, null);
    }

    public static void runEvaluation(WebViewBridge2 bridge, boolean z, String script) {
        bridge.evaluateJs(z, script);
    }
}
