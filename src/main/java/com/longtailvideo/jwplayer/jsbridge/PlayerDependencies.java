/*
 * Holds the player controller, page builder, provider tracker and playback control together as
 * four final fields, so they can be handed around as one value.
 */
package com.longtailvideo.jwplayer.jsbridge;

import com.jwplayer.player.PlaybackControl;
import com.jwplayer.player.PlayerPageBuilder;
import com.jwplayer.provider.tracking.ProviderTracker;

public final class PlayerDependencies {
    public final PlayerController player;
    public final PlayerPageBuilder playerApi;
    public final ProviderTracker registry;
    public final PlaybackControl lifecycleController;

    public PlayerDependencies(PlayerController player, PlayerPageBuilder playerApi, ProviderTracker registry, PlaybackControl lifecycleController) {
        this.player = player;
        this.playerApi = playerApi;
        this.registry = registry;
        this.lifecycleController = lifecycleController;
    }
}
