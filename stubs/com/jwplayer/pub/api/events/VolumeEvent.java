// Stand-in for com.jwplayer.pub.api.events.VolumeEvent of the JW Player Android SDK 4.x, which no
// reachable registry serves: sent when the volume changes.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public final class VolumeEvent {
    private final JWPlayer player;
    private final int volume;

    public VolumeEvent(JWPlayer player, int volume) {
        this.player = player;
        this.volume = volume;
    }

    public JWPlayer getPlayer() {
        return player;
    }

    public int getVolume() {
        return volume;
    }
}
