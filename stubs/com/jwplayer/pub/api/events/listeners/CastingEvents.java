// Stand-in for com.jwplayer.pub.api.events.listeners.CastingEvents of the JW Player Android SDK 4.x,
// which no reachable registry serves: the listener interfaces that the app implements.
package com.jwplayer.pub.api.events.listeners;

import com.jwplayer.pub.api.events.CastEvent;

public interface CastingEvents {
    interface OnCastListener extends EventListener {
        void onCast(CastEvent event);
    }
}
