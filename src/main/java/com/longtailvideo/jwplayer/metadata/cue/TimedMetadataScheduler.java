/*
 * Turns HLS playlist metadata into timed playback messages. Each timeline change that carries an
 * HlsManifest sends the media playlist's tags to a SetupEvent parser, along with an offset in
 * seconds from the first playlist start seen for the current item. The parsed events come back
 * through forwardEvents to addEvents, which drops events it has already handled. scheduleEvents
 * then queues one Media3 PlayerMessage per event at a playback position in ms, and for
 * program-date-time and date-range events it also gives a cue to CueBuffer. handleMessage receives
 * each message when playback reaches it and skips a repeat of the last event until a seek clears
 * it.
 */
package com.longtailvideo.jwplayer.metadata.cue;

import android.os.Handler;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.hls.HlsManifest;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.DateRangeEvent;
import com.jwplayer.pub.api.events.InPlaylistTimedMetadataEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.ProgramDateTimeEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents$OnPlaylistItemListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents$OnSeekedListener;
import com.jwplayer.pub.api.media.meta.DateRangeMetadataCue;
import com.jwplayer.pub.api.media.meta.MetadataCue;
import com.jwplayer.pub.api.media.meta.ProgramDateTimeMetadataCue;
import com.longtailvideo.jwplayer.bridge.events.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.SeekEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.bridge.events.types.SeekEventType;
import com.longtailvideo.jwplayer.metadata.cue.hls.SetupEvent;
import com.longtailvideo.jwplayer.player.PlayerCore;
import com.longtailvideo.jwplayer.timeline.TimelineListener;

import app.schedule.observers.TaskCallback;
import app.util.Helpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TimedMetadataScheduler implements PlayerMessage.Target, JWPlayer.PlayerInitializationListener, VideoPlayerEvents$OnPlaylistItemListener, VideoPlayerEvents$OnSeekedListener, TimelineListener {
    private InPlaylistTimedMetadataEvent lastEvent;
    private final CueBuffer cueSink;
    public PlayerCore messenger;
    private final long defaultOffset = -1;
    /**
     * -1 means no baseline yet; the next HLS manifest sets it to its own playlist start.
     */
    private long timeOffsetMs = -1;
    /**
     * Compared with equals in addEvents, so an event counts as handled if it equals one seen
     * before, even when it is not the same instance.
     */
    private List<InPlaylistTimedMetadataEvent> handledEvents;
    private List<PlayerMessage> pendingMessages;
    private ListenerRegistry listeners;
    private JWPlayer player;
    private long playlistStartMs;
    private final SetupEvent eventHandler;

    /**
     * Static entry that HlsTagParser.deliverResult uses to hand parsed events back on the main
     * thread.
     */
    public static void forwardEvents(TimedMetadataScheduler scheduler, List list) {
        scheduler.addEvents(list);
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        // Sent messages are cancelled, and handled events forgotten, only for reason 0. For any
        // other reason they stay queued, and addEvents skips events already handled.
        if (reason == 0) {
            this.cancelPendingMessages();
            this.handledEvents.clear();
        }
        if (manifest instanceof HlsManifest) {
            HlsMediaPlaylist mediaPlaylist = ((HlsManifest) manifest).mediaPlaylist;
            // Converts microseconds to milliseconds.
            this.playlistStartMs = mediaPlaylist.startTimeUs / 1000L;
            if (this.timeOffsetMs == -1L) {
                this.timeOffsetMs = this.playlistStartMs;
            }
            // Integer division truncates: a baseline of 10,000,000 ms and a new start of
            // 10,030,500 ms give 30 s, which the parser uses as the starting position for its
            // EXTINF sums.
            long timeOffsetSec = (this.playlistStartMs - this.timeOffsetMs) / 1000L;
            List<String> tags = mediaPlaylist.tags;
            // The TaskCallback targets this scheduler; HlsTagParser casts it back and calls
            // forwardEvents with the results.
            this.eventHandler.parseMetadata(tags, this.player, timeOffsetSec, new TaskCallback(this, 9));
        }
    }

    public final void cancelPendingMessages() {
        // Each message is cancelled before the list is cleared, so none of them can still fire
        // after this call.
        for (PlayerMessage message : this.pendingMessages) {
            message.cancel();
        }
        this.pendingMessages.clear();
    }

    private void scheduleEvents(List<InPlaylistTimedMetadataEvent> events) {
        // With no messenger nothing is scheduled, but addEvents has already recorded the events as
        // handled, so they are retried only after a reason-0 timeline change clears that list.
        if (this.messenger != null) {
            for (InPlaylistTimedMetadataEvent event : events) {
                boolean isProgramDateTime = event.getMetadataType() == InPlaylistTimedMetadataEvent.MetadataType.PROGRAM_DATE_TIME;
                boolean isDateRange = event.getMetadataType() == InPlaylistTimedMetadataEvent.MetadataType.DATE_RANGE;
                long delay;
                if (isProgramDateTime) {
                    ProgramDateTimeEvent pdtEvent = (ProgramDateTimeEvent) event;
                    // The position is the tag's wall-clock time minus the playlist start:
                    // 1,000,005,000 − 1,000,000,000 gives 5000 ms.
                    delay = pdtEvent.getProgramDateTime().getTime() - this.playlistStartMs;
                    MetadataCue cue = new ProgramDateTimeMetadataCue(pdtEvent.getRawTag(), pdtEvent.getStart(), pdtEvent.getEnd(), pdtEvent.getProgramDateTime());
                    // Cues within the first second are emitted at once; later ones wait until buffering reaches them.
                    if (cue.getStart() < 1.0) {
                        this.cueSink.emitCue(cue);
                    } else {
                        this.cueSink.cues.add(cue);
                    }
                } else if (isDateRange) {
                    DateRangeEvent dateRangeEvent = (DateRangeEvent) event;
                    if (dateRangeEvent.getStartDate() != null) {
                        delay = dateRangeEvent.getStartDate().getTime() - this.playlistStartMs;
                    } else {
                        // Without a start date, the start in seconds is cast to long before it is
                        // multiplied, so 12.7 s becomes 12000 ms.
                        delay = (long) dateRangeEvent.getStart() * 1000L;
                    }
                    MetadataCue cue = new DateRangeMetadataCue(dateRangeEvent.getRawTag(), dateRangeEvent.getStart(), dateRangeEvent.getEnd(), dateRangeEvent.getAttributes(), dateRangeEvent.getId(), dateRangeEvent.getStartDate(), dateRangeEvent.getDuration());
                    if (cue.getStart() < 1.0) {
                        this.cueSink.emitCue(cue);
                    } else {
                        this.cueSink.cues.add(cue);
                    }
                } else {
                    delay = (long) event.getStart() * 1000L;
                }
                // Messages are not deleted after delivery, so they fire again whenever playback
                // crosses their position again. new Handler() binds to the calling thread's
                // looper, which is the main thread when results arrive through HlsTagParser. Each
                // message is kept so it can be cancelled.
                this.pendingMessages.add(this.messenger.exoPlayer.createMessage(this).setPosition(delay).setDeleteAfterDelivery(false).setHandler(new Handler()).setPayload(event).send());
            }
        }
    }

    public TimedMetadataScheduler(
            PlaylistEventDispatcher playlistDispatcher,
            SeekEventDispatcher seekDispatcher,
            CueBuffer cueBuffer,
            ListenerRegistry listenerRegistry,
            SetupEvent eventHandler
    ) {
        this.cueSink = cueBuffer;
        this.handledEvents = new ArrayList<>();
        this.pendingMessages = new ArrayList<>();
        seekDispatcher.addListener(SeekEventType.SEEKED, this);
        playlistDispatcher.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
        this.listeners = listenerRegistry;
        this.eventHandler = eventHandler;
    }

    private void addEvents(List list) {
        // Changes the caller's list in place; the copy taken next is recorded as handled before it
        // is scheduled.
        list.removeAll(this.handledEvents);
        List<InPlaylistTimedMetadataEvent> newEvents = new ArrayList<>(list);
        this.handledEvents.addAll(newEvents);
        this.scheduleEvents(newEvents);
    }

    @Override
    public final void handleMessage(int messageId, Object eventObj) {
        // A payload equal to lastEvent is ignored, so a message that fires again at the same point
        // is dropped until onSeeked clears lastEvent.
        if (eventObj instanceof InPlaylistTimedMetadataEvent && !eventObj.equals(this.lastEvent)) {
            this.lastEvent = (InPlaylistTimedMetadataEvent) eventObj;
            Iterator<Object> iterator = this.listeners.listeners.iterator();
            if (iterator.hasNext()) {
                throw Helpers.newClassCastException(iterator);
            }
        }
    }

    @Override
    public final void onPlayerInitialized(JWPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent event) {
        // Makes the next HLS manifest set a new baseline for the new item's offsets.
        this.timeOffsetMs = -1;
    }

    @Override
    public final void onSeeked(SeekedEvent event) {
        this.lastEvent = null;
    }
}
