// Stand-in for com.google.android.gms.ads.LoadAdError of Google Mobile Ads (play-services-ads). The registry serves only 8.4.0,
// 19.0.1 and 25.5.0 (whose dependencies it does not serve); 19.0.1 has no Ad Manager interstitial
// API, which the app calls. An ad service is not rebuilt and none can be reached: every load ends
// as no fill (LoadAdError code 3) through the app's callbacks, on the main thread.
package com.google.android.gms.ads;

public final class LoadAdError {
    public static final String DOMAIN = "com.google.android.gms.ads";

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The load error for an unfilled request: what every load here ends with. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", DOMAIN);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
