/*
 * Delivers seek, seeked and time events through the ad-filtering base, which exempts no type, so
 * all of them are dropped from the start of an IMA DAI ad break until its end or the next playlist
 * item.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.SeekEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnSeekListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnSeekedListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnTimeListener;
import com.longtailvideo.jwplayer.bridge.events.types.SeekEventType;

import java.util.Set;

public final class SeekEventDispatcher extends AdFilteredDispatcher<SeekEventType> {
    public SeekEventDispatcher(Handler handler, PlaylistEventDispatcher playlistDispatcher,
                               AdEventDispatcher adDispatcher) {
        // With an empty exemption list, TIME updates stop entirely during a DAI break and resume
        // after it; none are replayed.
        super(handler, playlistDispatcher, adDispatcher, new SeekEventType[0]);
    }

    @Override
    public final void handleEvent(SeekEventType enumType, Set<EventListener> listeners,
                                  Event event) {
        switch (enumType) {
            case SEEKED:
                SeekedEvent seekedEvent = (SeekedEvent) event;
                for (EventListener listener : listeners) {
                    ((OnSeekedListener) listener).onSeeked(seekedEvent);
                }
                break;
            case SEEK:
                SeekEvent seekEvent = (SeekEvent) event;
                for (EventListener listener : listeners) {
                    ((OnSeekListener) listener).onSeek(seekEvent);
                }
                break;
            case TIME:
                // The cast happens once per delivery, then the same TimeEvent instance goes to
                // every listener.
                TimeEvent timeEvent = (TimeEvent) event;
                for (EventListener listener : listeners) {
                    ((OnTimeListener) listener).onTime(timeEvent);
                }
                break;
            // Any other type is ignored: the event is not cast and no listener is called.
            default:
                break;
        }
    }
}
