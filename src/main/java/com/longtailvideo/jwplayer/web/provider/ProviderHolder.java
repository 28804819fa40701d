/*
 * Carries a PlayerProvider as a TickDataSource for the tick-data read in PlayerProviderBridge.
 */
package com.longtailvideo.jwplayer.web.provider;

public final class ProviderHolder implements PlayerProviderBridge.TickDataSource {
    public final PlayerProvider provider;

    public ProviderHolder(PlayerProvider provider) {
        this.provider = provider;
    }
}
