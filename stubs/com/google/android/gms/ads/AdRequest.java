// Stand-in for com.google.android.gms.ads.AdRequest of Google Mobile Ads (play-services-ads). The registry serves only 8.4.0,
// 19.0.1 and 25.5.0 (whose dependencies it does not serve); 19.0.1 has no Ad Manager interstitial
// API, which the app calls. An ad service is not rebuilt and none can be reached: every load ends
// as no fill (LoadAdError code 3) through the app's callbacks, on the main thread.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
