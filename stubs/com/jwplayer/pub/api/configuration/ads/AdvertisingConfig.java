// Stand-in for com.jwplayer.pub.api.configuration.ads.AdvertisingConfig of the JW Player Android
// SDK 4.x, which no reachable registry serves: the base type of the ad configurations.
package com.jwplayer.pub.api.configuration.ads;

public abstract class AdvertisingConfig {
    protected AdvertisingConfig() {
    }
}
