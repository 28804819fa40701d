// Part of the stand-in for the JW Player Android SDK 4.x (com.jwplayer.pub.*), which no reachable
// registry serves: the player behind JWPlayerView.getPlayer, in place of the SDK's own internal
// player. A renderer is not rebuilt. This plain player keeps the state that the app's calls change
// (playlist and index, position, duration, volume, mute, captions, quality, fullscreen) and tells
// the registered listeners what happens, on the main thread and in order, as a player would:
//   setup/load  -> PLAYLIST_ITEM, CAPTIONS_LIST (ERROR if the item has no file); autostart plays
//   play        -> AD_REQUEST for each pre-roll break of the item (the ad server cannot be reached,
//                  so no ad break starts), then BUFFER_CHANGE, PLAY and TIME
//   pause/seek/stop -> PAUSE and TIME / SEEKED and TIME / IDLE
//   setVolume   -> VOLUME; setCurrentQuality -> VISUAL_QUALITY
//   end of item -> the next item plays (PLAYLIST_ITEM ...), after the last: PLAYLIST_COMPLETE
// The position runs on the clock while playing (SystemClock.uptimeMillis, which Robolectric's
// looper advances). An item ends by itself only when its length is known (PlaylistItem duration);
// what only a renderer can tell (end of media, a playback error, the video size, caption cues) is
// reported through completeItem, fail, reportVideoSize and showCaptionText.
package com.jwplayer.pub.view;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.AdRequestEvent;
import com.jwplayer.pub.api.events.AdSkippedEvent;
import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.CaptionTextEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.MetaEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaylistCompleteEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.VisualQualityEvent;
import com.jwplayer.pub.api.events.VolumeEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.CastingEvents;
import com.jwplayer.pub.api.events.listeners.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionText;
import com.jwplayer.pub.api.media.meta.Metadata;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class PlainPlayer implements JWPlayer {
    /** Error code sent when an item has no file to play. */
    public static final int ERROR_NO_SOURCE = 100001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<EventType, List<EventListener>> listeners = new EnumMap<>(EventType.class);
    private final Runnable endOfItem = this::completeItem;

    private PlayerConfig config;
    private List<PlaylistItem> playlist = Collections.emptyList();
    private int index;
    private PlayerState state = PlayerState.IDLE;
    /** Position (seconds) at markUptime; negative values are offsets from the live edge. */
    private double positionAtMark;
    private long markUptime;
    private boolean prerollPending;
    private boolean mute;
    private int volume = 100;
    private int currentCaptions;
    private boolean captionsRendering = true;
    private boolean backgroundAudio;
    private int currentQuality;
    private boolean fullscreen;

    // ---------------------------------------------------------------- setup and playlist

    @Override
    public void setup(PlayerConfig config) {
        this.config = config;
        loadPlaylist(config.getPlaylist());
        if (config.getAutostart() && !playlist.isEmpty() && state != PlayerState.ERROR) {
            play();
        }
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void load(List<PlaylistItem> newPlaylist) {
        loadPlaylist(newPlaylist);
    }

    private void loadPlaylist(List<PlaylistItem> newPlaylist) {
        handler.removeCallbacks(endOfItem);
        playlist = newPlaylist == null ? Collections.emptyList()
            : Collections.unmodifiableList(new ArrayList<>(newPlaylist));
        state = PlayerState.IDLE;
        if (!playlist.isEmpty()) {
            loadItem(0);
        } else {
            index = 0;
            positionAtMark = 0;
        }
    }

    private void loadItem(int itemIndex) {
        index = itemIndex;
        final PlaylistItem item = playlist.get(itemIndex);
        positionAtMark = item.getStartTime();
        markUptime = SystemClock.uptimeMillis();
        prerollPending = false;
        for (AdBreak adBreak : item.getAdSchedule()) {
            if ("pre".equals(adBreak.getOffset())) {
                prerollPending = true;
            }
        }
        currentCaptions = 0;
        final List<Caption> tracks = item.getTracks();
        for (int i = 0; i < tracks.size(); i++) {
            if (tracks.get(i).isDefault()) {
                currentCaptions = i + 1;
                break;
            }
        }
        send(EventType.PLAYLIST_ITEM, new PlaylistItemEvent(this, itemIndex, item));
        send(EventType.CAPTIONS_LIST, new CaptionsListEvent(this, getCaptionsList(), currentCaptions));
        if (item.getFile() == null || item.getFile().isEmpty()) {
            fail("No playable sources found", null, ERROR_NO_SOURCE);
        }
    }

    @Override
    public List<PlaylistItem> getPlaylist() {
        return playlist;
    }

    @Override
    public int getPlaylistIndex() {
        return index;
    }

    // ---------------------------------------------------------------- transport

    @Override
    public void play() {
        if (playlist.isEmpty() || state == PlayerState.PLAYING || state == PlayerState.ERROR) {
            return;
        }
        if (state == PlayerState.COMPLETE) {
            loadItem(0);
        }
        if (prerollPending) {
            prerollPending = false;
            for (AdBreak adBreak : playlist.get(index).getAdSchedule()) {
                if ("pre".equals(adBreak.getOffset())) {
                    send(EventType.AD_REQUEST, new AdRequestEvent(this, adBreak.getTag()));
                }
            }
            // The ad server cannot be reached: the request is not filled and content plays.
        }
        final PlayerState old = state;
        markUptime = SystemClock.uptimeMillis();
        state = PlayerState.PLAYING;
        send(EventType.BUFFER_CHANGE, new BufferChangeEvent(this, 100, getPosition(), getDuration()));
        send(EventType.PLAY, new PlayEvent(this, old));
        sendTime();
        scheduleEndOfItem();
    }

    @Override
    public void pause() {
        if (state != PlayerState.PLAYING) {
            return;
        }
        positionAtMark = getPosition();
        markUptime = SystemClock.uptimeMillis();
        handler.removeCallbacks(endOfItem);
        state = PlayerState.PAUSED;
        send(EventType.PAUSE, new PauseEvent(this, PlayerState.PLAYING));
        sendTime();
    }

    @Override
    public void stop() {
        handler.removeCallbacks(endOfItem);
        if (state == PlayerState.IDLE) {
            return;
        }
        final PlayerState old = state;
        state = PlayerState.IDLE;
        positionAtMark = 0;
        markUptime = SystemClock.uptimeMillis();
        send(EventType.IDLE, new IdleEvent(this, old));
    }

    @Override
    public void seek(double position) {
        if (playlist.isEmpty()) {
            return;
        }
        final double duration = getDuration();
        double target = position;
        if (target >= 0 && duration > 0) {
            target = Math.min(target, duration);
        }
        positionAtMark = target;
        markUptime = SystemClock.uptimeMillis();
        send(EventType.SEEKED, new SeekedEvent(this, target));
        sendTime();
        if (state == PlayerState.PLAYING) {
            scheduleEndOfItem();
        }
    }

    @Override
    public double getPosition() {
        if (state != PlayerState.PLAYING || positionAtMark < 0) {
            return positionAtMark;
        }
        final double position = positionAtMark + (SystemClock.uptimeMillis() - markUptime) / 1000.0;
        final double duration = getDuration();
        return duration > 0 ? Math.min(position, duration) : position;
    }

    @Override
    public double getDuration() {
        return playlist.isEmpty() ? 0 : playlist.get(index).getDuration();
    }

    @Override
    public PlayerState getState() {
        return state;
    }

    private void scheduleEndOfItem() {
        handler.removeCallbacks(endOfItem);
        final double duration = getDuration();
        if (duration > 0 && positionAtMark >= 0) {
            handler.postDelayed(endOfItem, (long) Math.max(0, (duration - getPosition()) * 1000));
        }
    }

    private void sendTime() {
        send(EventType.TIME, new TimeEvent(this, getPosition(), getDuration()));
    }

    // ---------------------------------------------------------------- what a renderer would report

    /** The current item has played to its end: the next item plays, or the playlist completes. */
    public void completeItem() {
        if (playlist.isEmpty() || state == PlayerState.IDLE || state == PlayerState.ERROR) {
            return;
        }
        handler.removeCallbacks(endOfItem);
        if (index + 1 < playlist.size()) {
            state = PlayerState.BUFFERING;
            loadItem(index + 1);
            if (state != PlayerState.ERROR) {
                play();
            }
        } else {
            positionAtMark = getDuration() > 0 ? getDuration() : getPosition();
            markUptime = SystemClock.uptimeMillis();
            state = PlayerState.COMPLETE;
            send(EventType.PLAYLIST_COMPLETE, new PlaylistCompleteEvent(this));
        }
    }

    /** Playback failed: the player stops in the ERROR state and sends ERROR. */
    public void fail(String message, Exception exception, int errorCode) {
        handler.removeCallbacks(endOfItem);
        positionAtMark = getPosition();
        markUptime = SystemClock.uptimeMillis();
        state = PlayerState.ERROR;
        send(EventType.ERROR, new ErrorEvent(this, message, exception, errorCode));
    }

    /** The decoder found the video size: sends META. */
    public void reportVideoSize(int width, int height) {
        send(EventType.META, new MetaEvent(this, new Metadata(width, height)));
    }

    /** Caption cues came on screen (none for an empty call); sent only while a track is selected. */
    public void showCaptionText(CharSequence... lines) {
        if (currentCaptions <= 0) {
            return;
        }
        final List<CaptionText> texts = new ArrayList<>();
        for (CharSequence line : lines) {
            texts.add(new CaptionText(line));
        }
        send(EventType.CAPTION_TEXT, new CaptionTextEvent(this, texts));
    }

    // ---------------------------------------------------------------- audio, ads, captions, quality

    @Override
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    @Override
    public boolean getMute() {
        return mute;
    }

    @Override
    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
        send(EventType.VOLUME, new VolumeEvent(this, this.volume));
    }

    @Override
    public int getVolume() {
        return volume;
    }

    /** No ad break ever plays (the ad server cannot be reached), so there is no ad to pause. */
    @Override
    public void pauseAd(boolean pause) {
    }

    /** No ad break ever plays (the ad server cannot be reached), so there is none to skip. */
    @Override
    public void skipAdBreak() {
    }

    /** "Off" at index 0 and the item's tracks after it; empty when the item has no tracks. */
    @Override
    public List<Caption> getCaptionsList() {
        if (playlist.isEmpty() || playlist.get(index).getTracks().isEmpty()) {
            return Collections.emptyList();
        }
        final List<Caption> list = new ArrayList<>();
        list.add(new Caption.Builder().label("Off").build());
        list.addAll(playlist.get(index).getTracks());
        return list;
    }

    @Override
    public void setCurrentCaptions(int captionsIndex) {
        if (captionsIndex >= 0 && captionsIndex < getCaptionsList().size()) {
            currentCaptions = captionsIndex;
        }
    }

    @Override
    public int getCurrentCaptions() {
        return currentCaptions;
    }

    @Override
    public void setCaptionsRendering(boolean render) {
        this.captionsRendering = render;
    }

    public boolean isCaptionsRendering() {
        return captionsRendering;
    }

    @Override
    public void allowBackgroundAudio(boolean allow) {
        this.backgroundAudio = allow;
    }

    public boolean isBackgroundAudioAllowed() {
        return backgroundAudio;
    }

    @Override
    public int getCurrentQuality() {
        return currentQuality;
    }

    @Override
    public void setCurrentQuality(int qualityIndex) {
        if (qualityIndex != currentQuality && qualityIndex >= 0) {
            currentQuality = qualityIndex;
            send(EventType.VISUAL_QUALITY, new VisualQualityEvent(this, qualityIndex));
        }
    }

    @Override
    public boolean getFullscreen() {
        return fullscreen;
    }

    @Override
    public void setFullscreen(boolean fullscreen, boolean allowRotation) {
        this.fullscreen = fullscreen;
    }

    // ---------------------------------------------------------------- listeners

    @Override
    public void addListeners(EventListener listener, EventType... eventTypes) {
        for (EventType type : eventTypes) {
            List<EventListener> list = listeners.get(type);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(type, list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    @Override
    public void removeListeners(EventListener listener, EventType... eventTypes) {
        for (EventType type : eventTypes) {
            final List<EventListener> list = listeners.get(type);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    private void send(EventType type, Object event) {
        handler.post(() -> deliver(type, event));
    }

    private void deliver(EventType type, Object event) {
        final List<EventListener> list = listeners.get(type);
        if (list == null) {
            return;
        }
        for (EventListener listener : new ArrayList<>(list)) {
            if (!list.contains(listener)) {
                continue;
            }
            switch (type) {
                case BUFFER_CHANGE: ((VideoPlayerEvents.OnBufferChangeListener) listener).onBufferChange((BufferChangeEvent) event); break;
                case SEEKED: ((VideoPlayerEvents.OnSeekedListener) listener).onSeeked((SeekedEvent) event); break;
                case PLAY: ((VideoPlayerEvents.OnPlayListener) listener).onPlay((PlayEvent) event); break;
                case IDLE: ((VideoPlayerEvents.OnIdleListener) listener).onIdle((IdleEvent) event); break;
                case PAUSE: ((VideoPlayerEvents.OnPauseListener) listener).onPause((PauseEvent) event); break;
                case TIME: ((VideoPlayerEvents.OnTimeListener) listener).onTime((TimeEvent) event); break;
                case META: ((VideoPlayerEvents.OnMetaListener) listener).onMeta((MetaEvent) event); break;
                case CAPTION_TEXT: ((VideoPlayerEvents.OnCaptionTextListener) listener).onCaptionText((CaptionTextEvent) event); break;
                case CAPTIONS_LIST: ((VideoPlayerEvents.OnCaptionsListListener) listener).onCaptionsList((CaptionsListEvent) event); break;
                case PLAYLIST_ITEM: ((VideoPlayerEvents.OnPlaylistItemListener) listener).onPlaylistItem((PlaylistItemEvent) event); break;
                case PLAYLIST_COMPLETE: ((VideoPlayerEvents.OnPlaylistCompleteListener) listener).onPlaylistComplete((PlaylistCompleteEvent) event); break;
                case VISUAL_QUALITY: ((VideoPlayerEvents.OnVisualQualityListener) listener).onVisualQuality((VisualQualityEvent) event); break;
                case ERROR: ((VideoPlayerEvents.OnErrorListener) listener).onError((ErrorEvent) event); break;
                case VOLUME: ((VideoPlayerEvents.OnVolumeListener) listener).onVolume((VolumeEvent) event); break;
                case AD_BREAK_START: ((AdvertisingEvents.OnAdBreakStartListener) listener).onAdBreakStart((AdBreakStartEvent) event); break;
                case AD_BREAK_END: ((AdvertisingEvents.OnAdBreakEndListener) listener).onAdBreakEnd((AdBreakEndEvent) event); break;
                case AD_REQUEST: ((AdvertisingEvents.OnAdRequestListener) listener).onAdRequest((AdRequestEvent) event); break;
                case AD_SKIPPED: ((AdvertisingEvents.OnAdSkippedListener) listener).onAdSkipped((AdSkippedEvent) event); break;
                case CAST: ((CastingEvents.OnCastListener) listener).onCast((CastEvent) event); break;
            }
        }
    }
}
