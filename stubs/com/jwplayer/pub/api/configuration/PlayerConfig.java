// Stand-in for com.jwplayer.pub.api.configuration.PlayerConfig of the JW Player Android SDK 4.x,
// which no reachable registry serves: the builder calls that the app makes and their getters.
package com.jwplayer.pub.api.configuration;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Builder gathers the settings, and build() copies the playlist into an unmodifiable list, so
 * later edits to the list given to playlist() do not reach the config; a null playlist becomes
 * empty, and the default UiConfig hides nothing.
 */
public final class PlayerConfig {
    private final List<PlaylistItem> playlist;
    private final UiConfig uiConfig;
    private final AdvertisingConfig advertisingConfig;
    private final boolean autostart;
    private final boolean useTextureView;

    private PlayerConfig(Builder b) {
        this.playlist = Collections.unmodifiableList(new ArrayList<>(b.playlist));
        this.uiConfig = b.uiConfig;
        this.advertisingConfig = b.advertisingConfig;
        this.autostart = b.autostart;
        this.useTextureView = b.useTextureView;
    }

    public List<PlaylistItem> getPlaylist() {
        return playlist;
    }

    public UiConfig getUiConfig() {
        return uiConfig;
    }

    public AdvertisingConfig getAdvertisingConfig() {
        return advertisingConfig;
    }

    public boolean getAutostart() {
        return autostart;
    }

    public boolean useTextureView() {
        return useTextureView;
    }

    public static final class Builder {
        private List<PlaylistItem> playlist = new ArrayList<>();
        private UiConfig uiConfig = new UiConfig.Builder().build();
        private AdvertisingConfig advertisingConfig;
        private boolean autostart;
        private boolean useTextureView;

        public Builder playlist(List<PlaylistItem> playlist) {
            this.playlist = playlist == null ? new ArrayList<>() : playlist;
            return this;
        }

        public Builder uiConfig(UiConfig uiConfig) {
            this.uiConfig = uiConfig;
            return this;
        }

        public Builder advertisingConfig(AdvertisingConfig advertisingConfig) {
            this.advertisingConfig = advertisingConfig;
            return this;
        }

        public Builder autostart(boolean autostart) {
            this.autostart = autostart;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            this.useTextureView = useTextureView;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
