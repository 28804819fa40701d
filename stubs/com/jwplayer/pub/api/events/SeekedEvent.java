// Stand-in for com.jwplayer.pub.api.events.SeekedEvent of the JW Player Android SDK 4.x, which no
// reachable registry serves: sent when a seek has completed, with the position reached.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public final class SeekedEvent {
    private final JWPlayer player;
    private final double position;

    public SeekedEvent(JWPlayer player, double position) {
        this.player = player;
        this.position = position;
    }

    public JWPlayer getPlayer() {
        return player;
    }

    public double getPosition() {
        return position;
    }
}
