// Stand-in for com.jwplayer.pub.api.media.captions.CaptionText of the JW Player Android SDK 4.x,
// which no reachable registry serves: one caption cue's text, read through the public field.
package com.jwplayer.pub.api.media.captions;

public final class CaptionText {
    public final CharSequence text;

    public CaptionText(CharSequence text) {
        this.text = text;
    }
}
