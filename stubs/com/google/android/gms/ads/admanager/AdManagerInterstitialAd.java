// Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAd of Google Mobile Ads (play-services-ads). The registry serves only 8.4.0,
// 19.0.1 and 25.5.0 (whose dependencies it does not serve); 19.0.1 has no Ad Manager interstitial
// API, which the app calls. An ad service is not rebuilt and none can be reached: every load ends
// as no fill (LoadAdError code 3) through the app's callbacks, on the main thread.
// No interstitial is ever loaded, so no instance is ever handed to the app.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected AdManagerInterstitialAd() {
    }

    /** The request goes nowhere: the callback hears onAdFailedToLoad with no fill. */
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            AdManagerInterstitialAdLoadCallback callback) {
        if (context == null || adUnitId == null || request == null || callback == null) {
            throw new IllegalArgumentException("Context, ad unit ID, request and callback cannot be null.");
        }
        MAIN.post(() -> callback.onAdFailedToLoad(
            new LoadAdError(3, "No fill.", LoadAdError.DOMAIN)));
    }

    public abstract String getAdUnitId();

    public abstract void show(Activity activity);
}
