// Stand-in for com.jwplayer.pub.api.events.AdSkippedEvent of the JW Player Android SDK 4.x, which no
// reachable registry serves: sent when an ad break is skipped.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public final class AdSkippedEvent {
    private final JWPlayer player;

    public AdSkippedEvent(JWPlayer player) {
        this.player = player;
    }

    public JWPlayer getPlayer() {
        return player;
    }
}
