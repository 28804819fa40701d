/*
 * Holds metadata cues and emits each one as a MetadataCueParsedEvent once buffering reaches its
 * start time. The cues list is filled from outside. Each buffer change turns the buffered
 * percentage into a buffer end in seconds and emits the cues whose start falls between the
 * previous buffer end and the new one. Until enableEmission runs, emitCue only queues cues in
 * pendingCues. Setup and error events both call reset, which drops all cues and turns emission off
 * again.
 */
package com.longtailvideo.jwplayer.metadata.cue;

import com.jwplayer.core.setup.events.Listeners.PlayerEventListener;
import com.jwplayer.core.setup.events.PlayerSetupEvent;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.MetadataCueParsedEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents$OnBufferChangeListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents$OnErrorListener;
import com.jwplayer.pub.api.media.meta.MetadataCue;
import com.longtailvideo.jwplayer.bridge.events.BufferEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.MetaEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.PlayerStateEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.SetupEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.BaseEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.types.BufferEventType;
import com.longtailvideo.jwplayer.bridge.events.types.ErrorEventType;
import com.longtailvideo.jwplayer.bridge.events.types.MetaEventType;
import com.longtailvideo.jwplayer.bridge.events.types.SetupEventType;

import java.util.ArrayList;
import java.util.List;

public final class CueBuffer implements PlayerEventListener, VideoPlayerEvents$OnBufferChangeListener, VideoPlayerEvents$OnErrorListener {
    private JWPlayer player;
    /**
     * -1 means no buffer change has been seen yet, so the first forward range also covers cues
     * that start at 0.
     */
    private double lastBufferEnd = -1.0d;
    /**
     * Package-private because TimedMetadataScheduler adds cues here directly; reset replaces the
     * list, so never keep a reference to it.
     */
    List<MetadataCue> cues;
    public boolean emitEnabled = false;
    private List<MetadataCue> pendingCues;
    private final MetaEventDispatcher cueParsedDispatcher;
    private final MetaEventDispatcher secondaryDispatcher;
    private final BufferEventDispatcher bufferDispatcher;
    private final SetupEventDispatcher setupDispatcher;
    private final PlayerStateEventDispatcher playerStateDispatcher;

    /**
     * Puts in fresh lists rather than clearing them, and sets lastBufferEnd back to -1 so the next
     * buffer change counts as forward from before zero.
     */
    public final void reset() {
        this.cues = new ArrayList<>();
        this.pendingCues = new ArrayList<>();
        this.emitEnabled = false;
        this.lastBufferEnd = -1.0d;
    }

    /**
     * When disabled the cue is only queued, and enableEmission sends it later; when enabled, the
     * same event object goes to both dispatchers.
     */
    public final void emitCue(MetadataCue cue) {
        if (!this.emitEnabled) {
            this.pendingCues.add(cue);
        } else {
            MetadataCueParsedEvent metadataCueParsedEvent = new MetadataCueParsedEvent(this.player, cue);
            BaseEventDispatcher primaryDispatcher = this.cueParsedDispatcher;
            MetaEventType metaEventType = MetaEventType.METADATA_CUE_PARSED;
            primaryDispatcher.postEvent(metaEventType, metadataCueParsedEvent);
            this.secondaryDispatcher.postEvent(metaEventType, metadataCueParsedEvent);
        }
    }

    /**
     * Both bounds are inclusive and the list is scanned in full, so cues need not be sorted by
     * start.
     */
    private void emitCuesInRange(double start, double end) {
        for (int i = 0; i < this.cues.size(); i++) {
            MetadataCue cue = this.cues.get(i);
            if (start <= cue.getStart() && cue.getStart() <= end) {
                this.emitCue(cue);
            }
        }
    }

    @Override
    public final void onSetup(PlayerSetupEvent event) {
        // Resets before the new player is stored, so no cue from the previous setup is emitted
        // against it.
        this.reset();
        this.player = event.getPlayer();
    }

    public CueBuffer(
            MetaEventDispatcher cueParsedDispatcher,
            MetaEventDispatcher secondaryDispatcher,
            BufferEventDispatcher bufferDispatcher,
            SetupEventDispatcher setupDispatcher,
            PlayerStateEventDispatcher playerStateDispatcher
    ) {
        this.cueParsedDispatcher = cueParsedDispatcher;
        this.secondaryDispatcher = secondaryDispatcher;
        this.bufferDispatcher = bufferDispatcher;
        this.setupDispatcher = setupDispatcher;
        this.playerStateDispatcher = playerStateDispatcher;
        // Runs before any listener is added so that both lists exist before a callback can arrive.
        this.reset();
        bufferDispatcher.addListener(BufferEventType.BUFFER_CHANGE, this);
        setupDispatcher.addListener(SetupEventType.SETUP, this);
        playerStateDispatcher.addListener(ErrorEventType.ERROR, this);
    }

    public final void enableEmission() {
        // The flag is set before the loop so the emitCue calls below post their events instead of
        // adding to pendingCues while it is being iterated.
        this.emitEnabled = true;
        for (MetadataCue cue : this.pendingCues) {
            this.emitCue(cue);
        }
        this.pendingCues.clear();
    }

    @Override
    public final void onBufferChange(BufferChangeEvent event) {
        int bufferPercent = event.getBufferPercent();
        double position = event.getPosition();
        // Converts the percentage into seconds: 50% of a 120 s duration gives a buffer end of 60.
        double bufferEnd = ((double) bufferPercent / 100.0d) * event.getDuration();
        boolean isForward = bufferEnd > this.lastBufferEnd;
        boolean isBackward = bufferEnd < this.lastBufferEnd;
        // With lastBufferEnd at 40 and a new end of 60, cues starting from 40 to 60 are emitted;
        // an equal end emits nothing.
        if (isForward) {
            this.emitCuesInRange(this.lastBufferEnd, bufferEnd);
        } else if (isBackward) {
            // When the buffer end shrinks (for example after a seek), the range runs from the
            // current position up to the new buffer end.
            this.emitCuesInRange(position, bufferEnd);
        }
        this.lastBufferEnd = bufferEnd;
    }

    @Override
    public final void onError(ErrorEvent errorEvent) {
        this.reset();
    }
}
