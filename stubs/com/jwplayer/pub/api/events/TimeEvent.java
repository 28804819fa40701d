// Stand-in for com.jwplayer.pub.api.events.TimeEvent of the JW Player Android SDK 4.x, which no
// reachable registry serves: the position and duration (negative for a live window).
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public final class TimeEvent {
    private final JWPlayer player;
    private final double position;
    private final double duration;

    public TimeEvent(JWPlayer player, double position, double duration) {
        this.player = player;
        this.position = position;
        this.duration = duration;
    }

    public JWPlayer getPlayer() {
        return player;
    }

    public double getPosition() {
        return position;
    }

    public double getDuration() {
        return duration;
    }
}
