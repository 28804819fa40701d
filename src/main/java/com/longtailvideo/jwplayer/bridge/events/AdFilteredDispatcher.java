package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakEndListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakStartListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.longtailvideo.jwplayer.bridge.events.types.AdEventType;
import com.longtailvideo.jwplayer.bridge.events.types.EventType;
import com.longtailvideo.jwplayer.bridge.events.types.PlaylistEventType;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Drops events while an IMA DAI ad break is running, except the types given in filterTypes.
 * Subclasses put their per-type delivery in handleEvent.
 */
public abstract class AdFilteredDispatcher<T extends Enum<T> & EventType> extends BaseEventDispatcher<T>
        implements OnAdBreakEndListener, OnAdBreakStartListener, OnPlaylistItemListener {
    private List<T> filterTypes;
    private boolean inAdBreak;

    public AdFilteredDispatcher(Handler handler, PlaylistEventDispatcher playlistDispatcher,
                                AdEventDispatcher adDispatcher, T[] filterTypes) {
        super(handler);
        // An empty array means every event of this dispatcher is dropped during a DAI break.
        this.filterTypes = Arrays.asList(filterTypes);

        // Register the dispatcher for necessary events, to be evaluated to determine whether
        // or not we're in a dai break
        playlistDispatcher.addListener(PlaylistEventType.PLAYLIST_ITEM, this);

        adDispatcher.addListener(AdEventType.AD_BREAK_START, this);
        adDispatcher.addListener(AdEventType.AD_BREAK_END, this);
    }

    /**
     * This method is final so no subclass can skip the ad-break check before handleEvent runs.
     */
    @Override
    public final void dispatchEvent(T enumType, Set<EventListener> listeners, Event event) {
        boolean isAdFiltered = filterTypes.contains(enumType);

        // While in a DAI ad break, only the listed event types get through
        if (inAdBreak && !isAdFiltered) {
            return;
        }

        handleEvent(enumType, listeners, event);
    }

    public abstract void handleEvent(T enumType, Set<EventListener> listeners, Event event);

    @Override
    public void onAdBreakEnd(AdBreakEndEvent event) {
        inAdBreak = false;
    }

    /**
     * A break start from any other ad client sets the flag to false, so only DAI breaks filter
     * events.
     */
    @Override
    public void onAdBreakStart(AdBreakStartEvent event) {
        // If this event is part of the DAI client, set state above to true, to drop irrelevant
        // events
        inAdBreak = event.getClient() == AdClient.IMA_DAI;
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent event) {
        // Moving to a new playlist item clears the ad break state
        inAdBreak = false;
    }
}
