/*
 * Delivers metadata events through the ad-filtering base. Building it registers it with the given
 * playlist and ad dispatchers, so those must exist first. From an IMA DAI ad break start until the
 * break ends or a new playlist item arrives, every event is dropped before handleEvent runs.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.MetaEvent;
import com.jwplayer.pub.api.events.MetadataCueParsedEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnMetaListener;
import com.longtailvideo.jwplayer.bridge.events.types.MetaEventType;

import java.util.Set;

public final class MetaEventDispatcher extends AdFilteredDispatcher<MetaEventType> {
    public MetaEventDispatcher(Handler handler, PlaylistEventDispatcher playlistDispatcher,
                               AdEventDispatcher adDispatcher) {
        // An empty filter list exempts no type, so during a DAI break META and cue events alike
        // are suppressed.
        super(handler, playlistDispatcher, adDispatcher, new MetaEventType[0]);
    }

    @Override
    public final void handleEvent(MetaEventType enumType, Set<EventListener> listeners,
                                  Event event) {
        switch (enumType) {
            case META:
                MetaEvent metaEvent = (MetaEvent) event;
                for (EventListener listener : listeners) {
                    ((OnMetaListener) listener).onMeta(metaEvent);
                }
                break;
            case METADATA_CUE_PARSED:
                // The set is the live one, so listeners removed after the post but before the
                // handler ran are not called.
                MetadataCueParsedEvent metadataCueParsedEvent = (MetadataCueParsedEvent) event;
                for (EventListener listener : listeners) {
                    // No listener can take this event; a registered one fails the cast
                    throw new ClassCastException();
                }
                break;
        }
    }
}
