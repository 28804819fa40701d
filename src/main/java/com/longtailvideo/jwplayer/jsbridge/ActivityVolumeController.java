/*
 * Switches which audio stream an Activity's hardware volume keys adjust, following playback
 * events. The constructor registers this one instance with both dispatchers. Before-play selects
 * the music stream, while complete and pause hand the keys back to the default stream type. Each
 * handler acts on the stored context, so nothing happens unless that context is an Activity.
 */
package com.longtailvideo.jwplayer.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import com.jwplayer.pub.api.events.BeforePlayEvent;
import com.jwplayer.pub.api.events.CompleteEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.bridge.events.AdEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.PlayerStateEventDispatcher;
import com.longtailvideo.jwplayer.jsbridge.events.types.AdEventType;
import com.longtailvideo.jwplayer.jsbridge.events.types.ErrorEventType;

/**
 * Points the activity's volume keys at the music stream while playing and
 * restores the default stream when playback is paused or completes.
 */
public final class ActivityVolumeController implements
        AdvertisingEvents.OnBeforePlayListener,
        VideoPlayerEvents.OnCompleteListener,
        VideoPlayerEvents.OnPauseListener {

    /**
     * Held strongly for the object's lifetime and used only when it is an Activity, since
     * setVolumeControlStream is an Activity method.
     */
    private Context context;

    public ActivityVolumeController(Context context, PlayerStateEventDispatcher playerEventDispatcher,
                             AdEventDispatcher adEventDispatcher) {
        this.context = context;

        // Registration happens in the constructor, so events can arrive as soon as the object
        // exists.
        adEventDispatcher.addListener(AdEventType.BEFORE_PLAY, this);
        playerEventDispatcher.addListener(ErrorEventType.COMPLETE, this);
        playerEventDispatcher.addListener(ErrorEventType.PAUSE, this);
    }

    @Override
    public final void onBeforePlay(final BeforePlayEvent event) {
        // A non-Activity context, such as an application context, has no volume control stream, so
        // the call is skipped silently.
        if (context instanceof Activity) {
            ((Activity)context).setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }

    @Override
    public final void onComplete(final CompleteEvent event) {
        // USE_DEFAULT_STREAM_TYPE lets the system again choose which stream the keys adjust; pause
        // below does the same.
        if (context instanceof Activity) {
            ((Activity)context).setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
        }
    }

    @Override
    public final void onPause(final PauseEvent event) {
        if (context instanceof Activity) {
            ((Activity)context).setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
        }
    }
}
