// Stand-in for com.jwplayer.pub.api.events.PlayEvent of the JW Player Android SDK 4.x, which no
// reachable registry serves: sent when playback starts.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;

public final class PlayEvent {
    private final JWPlayer player;
    private final PlayerState oldState;

    public PlayEvent(JWPlayer player, PlayerState oldState) {
        this.player = player;
        this.oldState = oldState;
    }

    public JWPlayer getPlayer() {
        return player;
    }

    public PlayerState getOldState() {
        return oldState;
    }
}
