// Stand-in for com.jwplayer.pub.api.events.CaptionTextEvent of the JW Player Android SDK 4.x, which no
// reachable registry serves: the caption cues now on screen.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.media.captions.CaptionText;
import java.util.List;

public final class CaptionTextEvent {
    private final JWPlayer player;
    private final List<CaptionText> captionTexts;

    public CaptionTextEvent(JWPlayer player, List<CaptionText> captionTexts) {
        this.player = player;
        this.captionTexts = captionTexts;
    }

    public JWPlayer getPlayer() {
        return player;
    }

    public List<CaptionText> getCaptionTexts() {
        return captionTexts;
    }
}
