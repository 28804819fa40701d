// Stand-in for com.jwplayer.pub.api.events.BufferChangeEvent of the JW Player Android SDK 4.x, which no
// reachable registry serves: the buffer level when it changes.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public final class BufferChangeEvent {
    private final JWPlayer player;
    private final int bufferPercent;
    private final double position;
    private final double duration;

    public BufferChangeEvent(JWPlayer player, int bufferPercent, double position, double duration) {
        this.player = player;
        this.bufferPercent = bufferPercent;
        this.position = position;
        this.duration = duration;
    }

    public JWPlayer getPlayer() {
        return player;
    }

    public int getBufferPercent() {
        return bufferPercent;
    }

    public double getPosition() {
        return position;
    }

    public double getDuration() {
        return duration;
    }
}
