// Stand-in for com.jwplayer.pub.api.events.PlaylistCompleteEvent of the JW Player Android SDK 4.x, which no
// reachable registry serves: sent when the last playlist item has completed.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public final class PlaylistCompleteEvent {
    private final JWPlayer player;

    public PlaylistCompleteEvent(JWPlayer player) {
        this.player = player;
    }

    public JWPlayer getPlayer() {
        return player;
    }
}
