// Stand-in for com.jwplayer.pub.api.UiGroup of the JW Player Android SDK 4.x, which no reachable
// registry serves. Only the groups that the app hides.
package com.jwplayer.pub.api;

public enum UiGroup {
    PLAYER_CONTROLS_CONTAINER,
    CENTER_CONTROLS
}
