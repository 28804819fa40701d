// Stand-in for com.jwplayer.pub.api.events.CastEvent of the JW Player Android SDK 4.x, which no
// reachable registry serves: sent when casting starts or stops.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public final class CastEvent {
    private final JWPlayer player;
    private final boolean active;

    public CastEvent(JWPlayer player, boolean active) {
        this.player = player;
        this.active = active;
    }

    public JWPlayer getPlayer() {
        return player;
    }

    public boolean isActive() {
        return active;
    }
}
