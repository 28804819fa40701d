// Stand-in for com.google.android.gms.ads.AdSize of Google Mobile Ads (play-services-ads). The registry serves only 8.4.0,
// 19.0.1 and 25.5.0 (whose dependencies it does not serve); 19.0.1 has no Ad Manager interstitial
// API, which the app calls. An ad service is not rebuilt and none can be reached: every load ends
// as no fill (LoadAdError code 3) through the app's callbacks, on the main thread.
package com.google.android.gms.ads;

public final class AdSize {
    /** The standard 320x50 dp banner. */
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdSize && ((AdSize) o).width == width && ((AdSize) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
