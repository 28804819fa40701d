// Stand-in for com.jwplayer.pub.api.events.AdBreakEndEvent of the JW Player Android SDK 4.x, which no
// reachable registry serves: sent when an ad break ends.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public final class AdBreakEndEvent {
    private final JWPlayer player;

    public AdBreakEndEvent(JWPlayer player) {
        this.player = player;
    }

    public JWPlayer getPlayer() {
        return player;
    }
}
