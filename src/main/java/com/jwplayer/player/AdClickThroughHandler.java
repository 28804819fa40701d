/*
 * Opens an ad's click-through link in an external activity while an ad break is playing, and
 * pauses playback if it was running. The constructor registers the handler with the ad, playlist
 * and setup dispatchers. Their callbacks keep two pieces of state: inAdBreak, which is set at
 * break start and cleared at break end, on a new playlist item or on a setup error, and
 * clickThroughUrl, which is taken from the latest ad impression. openClickThrough reads both
 * fields, so it does nothing until a break has started and an impression has supplied a URL.
 */
package com.jwplayer.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jwplayer.pub.api.PauseReason;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.AdImpressionEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents$OnAdBreakEndListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents$OnAdBreakStartListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents$OnAdImpressionListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents$OnPlaylistItemListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents$OnSetupErrorListener;
import com.longtailvideo.jwplayer.jsbridge.events.types.AdEventType;
import com.longtailvideo.jwplayer.jsbridge.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.jsbridge.events.types.SetupEventType;
import com.longtailvideo.jwplayer.bridge.events.AdEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.SetupEventDispatcher;
import com.longtailvideo.jwplayer.jsbridge.PlayerStateModel;
import com.longtailvideo.jwplayer.jsbridge.PlayerController;

public final class AdClickThroughHandler implements
        AdvertisingEvents$OnAdBreakStartListener,
        AdvertisingEvents$OnAdBreakEndListener,
        AdvertisingEvents$OnAdImpressionListener,
        VideoPlayerEvents$OnSetupErrorListener,
        VideoPlayerEvents$OnPlaylistItemListener {
    private final Context context;
    private final JsBridgeController jsBridge;
    private final PlayerStateModel playerStateProvider;
    private final PlaybackControl playbackControl;
    private final PlayerController analytics;

    /**
     * Replaced on every impression and not cleared when a break ends, so it holds the URL from the
     * most recent impression, which may be null.
     */
    private String clickThroughUrl;
    private boolean inAdBreak = false;

    public AdClickThroughHandler(Context context, PlaybackControl playbackControl,
                                 JsBridgeController jsBridge, AdEventDispatcher adEventDispatcher,
                                 PlaylistEventDispatcher playlistEventDispatcher,
                                 SetupEventDispatcher setupEventDispatcher,
                                 PlayerStateModel playerStateProvider, PlayerController analytics) {
        this.context = context;
        this.playbackControl = playbackControl;
        this.jsBridge = jsBridge;
        this.playerStateProvider = playerStateProvider;
        this.analytics = analytics;

        // Registering in the constructor means the handler receives events as soon as it is built;
        // nothing in this class removes these listeners.
        adEventDispatcher.addListener(AdEventType.AD_IMPRESSION, this);
        adEventDispatcher.addListener(AdEventType.AD_BREAK_START, this);
        adEventDispatcher.addListener(AdEventType.AD_BREAK_END, this);
        playlistEventDispatcher.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
        setupEventDispatcher.addListener(SetupEventType.SETUP_ERROR, this);
    }

    public final void openClickThrough() {
        if (!inAdBreak) {
            return;
        }

        String clickThrough = clickThroughUrl;

        // A null or empty URL skips everything below, including the JavaScript notification and
        // the pause.
        if (clickThrough != null && !clickThrough.isEmpty()) {
            String js = "playerInstance.get('instream').trigger('instreamClick');";
            // The web player's instream object is told of the click before the external view is
            // opened.
            jsBridge.webViewBridge.runJavascript(js, true, true);

            // protocol-relative URLs get an explicit scheme
            if (clickThrough.startsWith("//")) {
                clickThrough = "https:" + clickThrough;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickThrough));
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a context
            // that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            // Playback is paused only from PLAYING; in any other state the link still opens and
            // the playback state is left as it is.
            if (playerStateProvider.getState() == PlayerState.PLAYING) {
                PauseReason clickThroughPauseReason = PauseReason.CLICK_THROUGH;
                // The click-through reason is stored on the controller before pause is called, so
                // both carry the same reason.
                analytics.pauseReason = clickThroughPauseReason;
                playbackControl.pause(clickThroughPauseReason);
            }
        }
    }

    @Override
    public final void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
        inAdBreak = false;
    }

    @Override
    public final void onAdBreakStart(AdBreakStartEvent adBreakStartEvent) {
        inAdBreak = true;
    }

    @Override
    public final void onAdImpression(AdImpressionEvent adImpressionEvent) {
        clickThroughUrl = adImpressionEvent.getClickThroughUrl();
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        // A new playlist item ends any break in progress, so openClickThrough stays inactive until
        // the next break starts.
        inAdBreak = false;
    }

    @Override
    public final void onSetupError(SetupErrorEvent setupErrorEvent) {
        inAdBreak = false;
    }
}
