// Stand-in for com.jwplayer.pub.api.media.captions.CaptionType of the JW Player Android SDK 4.x,
// which no reachable registry serves.
package com.jwplayer.pub.api.media.captions;

public enum CaptionType {
    CAPTIONS
}
