// Stand-in for com.google.android.gms.ads.doubleclick.PublisherAdView of Google Mobile Ads (play-services-ads). The registry serves only 8.4.0,
// 19.0.1 and 25.5.0 (whose dependencies it does not serve); 19.0.1 has no Ad Manager interstitial
// API, which the app calls. An ad service is not rebuilt and none can be reached: every load ends
// as no fill (LoadAdError code 3) through the app's callbacks, on the main thread. (PublisherAdView is the pre-20.0
// Ad Manager banner, used by the app's views/AdView.)
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class PublisherAdView extends BaseAdView {
    public PublisherAdView(Context context) {
        this(context, null);
    }

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSizes(AdSize... adSizes) {
        if (adSizes == null || adSizes.length < 1) {
            throw new IllegalArgumentException("The supported ad sizes must contain at least one valid ad size.");
        }
        setSizes(adSizes);
    }

    public AdSize[] getAdSizes() {
        return getSizes();
    }

    public void loadAd(PublisherAdRequest request) {
        load();
    }
}
