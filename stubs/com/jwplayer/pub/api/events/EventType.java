// Stand-in for com.jwplayer.pub.api.events.EventType of the JW Player Android SDK 4.x, which no
// reachable registry serves: the event types that the app listens to.
package com.jwplayer.pub.api.events;

public enum EventType {
    BUFFER_CHANGE,
    SEEKED,
    PLAY,
    IDLE,
    PAUSE,
    TIME,
    META,
    CAPTION_TEXT,
    CAPTIONS_LIST,
    PLAYLIST_ITEM,
    PLAYLIST_COMPLETE,
    VISUAL_QUALITY,
    ERROR,
    VOLUME,
    AD_BREAK_START,
    AD_BREAK_END,
    AD_REQUEST,
    AD_SKIPPED,
    CAST
}
