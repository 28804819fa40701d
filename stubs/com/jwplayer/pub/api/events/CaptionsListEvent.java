// Stand-in for com.jwplayer.pub.api.events.CaptionsListEvent of the JW Player Android SDK 4.x, which no
// reachable registry serves: the caption tracks of the current item (index 0 is "Off").
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.media.captions.Caption;
import java.util.List;

public final class CaptionsListEvent {
    private final JWPlayer player;
    private final List<Caption> captions;
    private final int currentCaptionIndex;

    public CaptionsListEvent(JWPlayer player, List<Caption> captions, int currentCaptionIndex) {
        this.player = player;
        this.captions = captions;
        this.currentCaptionIndex = currentCaptionIndex;
    }

    public JWPlayer getPlayer() {
        return player;
    }

    public List<Caption> getCaptions() {
        return captions;
    }

    public int getCurrentCaptionIndex() {
        return currentCaptionIndex;
    }
}
