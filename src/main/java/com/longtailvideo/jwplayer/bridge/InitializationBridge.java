/*
 * Takes licence details from page script in a WebView and applies them on the Java side. attach
 * exposes the bridge to the page as InitializationHandler. When the page calls
 * storeKeyInformation, the type string is mapped to a LicenseType, the type and expiry are saved
 * through LicenseStore, a LicenseInfo is set on the shared WebViewBridge2 session, and a script
 * held by the session's BreakingNewsListener is run.
 */
package com.longtailvideo.jwplayer.bridge;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.R;
import com.longtailvideo.jwplayer.licensing.LicenseInfo;
import com.longtailvideo.jwplayer.licensing.storage.LicenseStore;
import com.longtailvideo.jwplayer.licensing.storage.LicenseType;
import com.longtailvideo.jwplayer.jsbridge.BreakingNewsListener;
import com.longtailvideo.jwplayer.jsbridge.PendingScript;
import com.longtailvideo.jwplayer.jsbridge.WebViewBridge2;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.runner.dispatch.TaskRunnable;

public final class InitializationBridge {
    private final WebViewBridge2 playerSession;

    private final Context context;

    /**
     * Static entry point that registers the given bridge on the given WebView.
     */
    public static void attach(
        final InitializationBridge target,
        final WebView view
    ) {
        target.addInterface(view);
    }

    private void addInterface(final WebView view) {
        view.addJavascriptInterface(this, "InitializationHandler");
    }

    public InitializationBridge(
        final Context context,
        final WebView view,
        final Handler handler,
        final WebViewBridge2 playerSession
    ) {
        this.context = context;
        this.playerSession = playerSession;
        // The posted runnable runs later on the Handler's thread, not inside this constructor.
        handler.post(
            new TaskRunnable(
                this,
                view,
                8
            )
        );
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    public final void storeWebplayerVersion(final String webplayerVersion) {
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    public final void storeKeyInformation(
        final String type,
        final String key,
        final long expiry
    ) {
        // The "ADS" licence type maps to LEGACY_ADS
        final String normalizedType =
            type.toUpperCase(Locale.US).equals("ADS") ? "LEGACY_ADS" : type;
        // Uppercasing with Locale.US keeps the result independent of the device locale, so
        // "premium" becomes PREMIUM and "ads" becomes LEGACY_ADS; a name with no matching
        // LicenseType makes valueOf throw IllegalArgumentException, so nothing below runs.
        final LicenseType licenseType =
            LicenseType.valueOf(
                normalizedType.toUpperCase(Locale.US)
            );

        final LicenseInfo licenseInfo =
            new LicenseInfo(licenseType, key, expiry);

        // The key is not passed to the store; it goes only into the LicenseInfo built above.
        LicenseStore.save(
            context,
            licenseType,
            expiry
        );

        playerSession.licenseInfo = licenseInfo;
        // breakingNewsListener must already be set on the session when the page calls this method,
        // or the dereference below throws.
        final BreakingNewsListener listener = playerSession.breakingNewsListener;
        final PendingScript pendingScript = listener.pendingScript;
        // Run the script that was held back, then clear it
        if (pendingScript != null) {
            listener.executor.execute(pendingScript.script, pendingScript.callback, false, pendingScript.params);
            listener.pendingScript = null;
        }

        final List<String> eosLicenseTypes = Arrays.asList("FREE", "PLATINUM", "PREMIUM");
        if (eosLicenseTypes.contains(licenseInfo.type.name())) {
            context.getResources().getString(R.string.eos_console_message);
        }

        context.getResources().getString(R.string.amazon_sdk_notice);
    }
}
