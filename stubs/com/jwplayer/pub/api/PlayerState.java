// Stand-in for com.jwplayer.pub.api.PlayerState of the JW Player Android SDK 4.x, which no
// reachable registry serves. Only the states that the stand-in player takes.
package com.jwplayer.pub.api;

public enum PlayerState {
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED,
    COMPLETE,
    ERROR
}
