/*
 * Carries out playback commands by building JavaScript calls for the web player, with the player
 * state model supplying duration and position for the seek methods. An inAdBreak flag, set and
 * cleared by the ad break and playlist item callbacks, blocks seek, and because rewind and
 * fastForward end in seek they are blocked as well. Playback rate changes are also forwarded to a
 * connected cast session. loadPlaylistItem reports a related-content play event, replaces the
 * model's config with a one-item playlist and then loads and plays the item.
 */
package com.jwplayer.player;

import com.jwplayer.api.json.helpers.JsonHelperProvider;
import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;
import com.jwplayer.cast.CastSession2;
import com.jwplayer.pub.api.PauseReason;
import com.jwplayer.pub.api.PlayReason;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.jsbridge.PlayerStateModel;
import com.longtailvideo.jwplayer.jsbridge.WebViewBridge;
import com.longtailvideo.jwplayer.related.RelatedEventSender;
import com.longtailvideo.jwplayer.related.RelatedPlaylistContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlaybackControlImpl implements PlaybackControl {
    private final PlayerStateModel playerModel;
    private final WebViewBridge executor;
    private final RelatedPlaylistContext playlistContext;
    private final CastSession2 rateListener;

    private boolean inAdBreak = false;

    @Override
    public final void play() {
        this.executor.runJavascript("playerInstance.play(true);", true, true);
    }

    @Override
    public final void play(PlayReason reason) {
        // The reason is lowercased with Locale.US so the result does not depend on the device
        // language; a toString of CLICK_THROUGH becomes click_through and is sent as the reason
        // value.
        String playReason = reason.toString();
        Locale locale = Locale.US;
        playReason = playReason.toLowerCase(locale);
        String js = "playerInstance.play({'reason':'" + playReason + "'});";
        this.executor.runJavascript(js, true, true);
    }

    @Override
    public final void pause() {
        this.executor.runJavascript("playerInstance.pause(true);", true, true);
    }

    @Override
    public final void pause(PauseReason reason) {
        String pauseReason = reason.toString();
        Locale locale = Locale.US;
        pauseReason = pauseReason.toLowerCase(locale);
        String js = "playerInstance.pause({'reason':'" + pauseReason + "'});";
        this.executor.runJavascript(js, true, true);
    }

    @Override
    public final void stop() {
        // The model is told of the stop before the JavaScript call is issued.
        this.playerModel.onStop();
        this.executor.runJavascript("playerInstance.stop();", true, true);
    }

    @Override
    public final void seek(double position) {
        // seeking is ignored while an ad break is playing
        if (!this.inAdBreak) {
            // The target is clamped toward the far end of the stream. For a live stream with
            // duration -120, a request of -200 becomes -120; for a 100 second video, 130 becomes
            // 100. Only the upper bound is applied for positive durations, while rewind and
            // fastForward keep their own targets at or above 0.
            double dv = this.playerModel.getDuration();
            double currentSeekTime;
            if (dv < 0.0D) {
                currentSeekTime = Math.max(position, dv);
            } else {
                currentSeekTime = Math.min(position, dv);
            }

            String js = "playerInstance.seek(" + currentSeekTime + ");";
            this.executor.runJavascript(js, true, true);
        }
    }

    @Override
    public final void rewind() {
        double dv = this.playerModel.getDuration();
        // Rewinding moves back 15 seconds. At position 10 of a video, the target of -5 is raised
        // to 0. On a live stream at -30 the target is -45, and a target above 0 is replaced by the
        // duration.
        double position = this.playerModel.getPosition() - 15.0D;
        if (dv < 0.0D) {
            // live stream: a negative duration means positions count back from the live edge
            if (position <= 0.0D) {
                seek(position);
            } else {
                seek(dv);
            }
        } else {
            // not a live stream: never seek before 0
            seek(position >= 0.0D ? position : 0.0D);
        }
    }

    @Override
    public final void fastForward() {
        double dv = this.playerModel.getDuration();
        // At 95 of a 100 second video, the target of 110 is cut to 100 by seek; on a live stream
        // at -10, the target of 5 becomes 0.
        double position = this.playerModel.getPosition() + 15.0D;
        if (dv < 0.0D) {
            // live stream: a negative duration means positions count back from the live edge
            if (position <= 0.0D) {
                seek(position);
            } else {
                seek(0.0D);
            }
        } else {
            // not a live stream: never seek before 0
            seek(position >= 0.0D ? position : 0.0D);
        }
    }

    @Override
    public final void setPlaybackRate(float playbackRate) {
        String setPlaybackRate = "playerInstance.setPlaybackRate(" + playbackRate + ");";
        this.executor.runJavascript(setPlaybackRate, true, true);
        CastSession2 rateListener = this.rateListener;
        // A null session means no casting is set up; when a session is connected, the cast media
        // client gets the same rate as the web player.
        if (rateListener != null && rateListener.isConnected()) {
            this.rateListener.mediaClient.setPlaybackRate(playbackRate);
        }
    }

    @Override
    public final void loadPlaylistItem(PlaylistItem item, int position, int autoplayTimer) {
        RelatedPlaylistContext playlistContext = this.playlistContext;
        JSONObject feedData = playlistContext.feedData;
        RelatedEventSender relatedEvents = playlistContext.eventSender;
        String instanceId = playlistContext.instanceId;
        PlaylistItemJsonHelper playlistItemJsonHelper = JsonHelperProvider.providePlaylistItemJsonHelperInstance();
        // This is the analytics payload describing the chosen item. A JSONException is only
        // printed, and the event is still sent with whatever fields were added before the failure.
        JSONObject analyticsPlaylistItem = new JSONObject();

        try {
            analyticsPlaylistItem.put("item", playlistItemJsonHelper.toJson(item));
            analyticsPlaylistItem.put("feedData", feedData);
            analyticsPlaylistItem.put("auto", true);
            analyticsPlaylistItem.put("autoplaytimer", autoplayTimer);
            analyticsPlaylistItem.put("position", position);
            analyticsPlaylistItem.put("method", "manual");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The play event goes out over the related channel, tagged with the instance id, before
        // the player loads the item.
        relatedEvents.channel.send("play", RelatedEventSender.buildPayload(analyticsPlaylistItem, instanceId));
        List<PlaylistItem> singleItem = new ArrayList<>();
        singleItem.add(item);
        // The model's config is replaced by a playlist of just this item, keeping the related
        // config, so the model matches what the web player is about to load.
        this.playerModel.setConfig((new PlayerConfig.Builder()).playlist(singleItem).relatedConfig(this.playlistContext.relatedConfig).build());
        String playlistItem = JsonHelperProvider.providePlaylistItemJsonHelperInstance().toJson(item).toString();
        String load = "playerInstance.load(" + playlistItem + ");";
        this.executor.runJavascript(load, true, true);
        // Play is issued right after load, so the item starts without further input.
        this.executor.runJavascript("playerInstance.play(true);", true, true);
    }

    public PlaybackControlImpl(WebViewBridge e, PlayerStateModel p, CastSession2 rateListener, RelatedPlaylistContext playlistContext) {
        this.executor = e;
        this.playerModel = p;
        this.rateListener = rateListener;
        this.playlistContext = playlistContext;
    }

    @Override
    public final void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
        this.inAdBreak = false;
    }

    @Override
    public final void onAdBreakStart(AdBreakStartEvent adBreakStartEvent) {
        this.inAdBreak = true;
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        // A new playlist item clears the flag, so seeking works again even if no break-end event
        // arrived.
        this.inAdBreak = false;
    }
}
