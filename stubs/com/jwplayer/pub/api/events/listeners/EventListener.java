// Stand-in for com.jwplayer.pub.api.events.listeners.EventListener of the JW Player Android SDK
// 4.x, which no reachable registry serves: the common type of the listener interfaces.
package com.jwplayer.pub.api.events.listeners;

public interface EventListener {
}
