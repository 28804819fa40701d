// Stand-in for com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig of the JW Player
// Android SDK 4.x (IMA plugin), which no reachable registry serves. The IMA ad server cannot be
// reached, so the stand-in player treats every ad request as unfilled.
package com.jwplayer.pub.api.configuration.ads.ima;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;

public final class ImaAdvertisingConfig extends AdvertisingConfig {
    private ImaAdvertisingConfig() {
    }

    public static final class Builder {
        public ImaAdvertisingConfig build() {
            return new ImaAdvertisingConfig();
        }
    }
}
