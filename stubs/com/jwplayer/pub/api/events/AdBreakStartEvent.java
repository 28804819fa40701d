// Stand-in for com.jwplayer.pub.api.events.AdBreakStartEvent of the JW Player Android SDK 4.x, which no
// reachable registry serves: sent when an ad break starts.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public final class AdBreakStartEvent {
    private final JWPlayer player;

    public AdBreakStartEvent(JWPlayer player) {
        this.player = player;
    }

    public JWPlayer getPlayer() {
        return player;
    }
}
