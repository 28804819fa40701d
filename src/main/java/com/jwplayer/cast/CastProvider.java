/*
 * Connects the JavaScript layer of a player running in a WebView to a Google Cast remote media
 * client. JavaScript calls arrive through the @JavascriptInterface methods, which post their work
 * to the handler, and the getters return a handler-computed value through MainThreadCall. A load
 * goes through loadMediaItem, which parses the playlist JSON, builds MediaInfo with metadata, DRM
 * custom data and tracks, and sends it; once the client reports a media status, attachClient
 * replaces the CastPlayback and MediaTrackSelector and tells JavaScript the load is complete.
 * Seeking, track selection and seek-range publishing rely on the playbackTracker, trackSelector,
 * pendingSeek and pendingPlay state that attachClient sets up, while IMA ad breaks pause and
 * resume the remote stream.
 */
package com.jwplayer.cast;

import android.net.Uri;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.images.WebImage;
import com.jwplayer.api.serialization.json.PlaylistItemJsonHelper;
import com.jwplayer.api.serialization.json.PlaylistItemTypeAdapter;
import com.jwplayer.ui.events.types.SeekRangeEvent;
import com.jwplayer.ui.events.types.SeekRangeEventType;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.jwplayer.pub.api.media.playlists.MediaSource;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.api.ui.models.SeekRange;
import com.longtailvideo.jwplayer.jsbridge.PlayerOptions;
import com.longtailvideo.jwplayer.errors.CaptionsTrigger;
import com.longtailvideo.jwplayer.bridge.events.EventDispatcher;
import com.longtailvideo.jwplayer.core.events.types.AdEventType;
import com.longtailvideo.jwplayer.core.events.types.ErrorEventType;
import com.longtailvideo.jwplayer.core.events.types.SeekEventType;
import com.longtailvideo.jwplayer.media.mime.MimeTypeResolver;
import com.longtailvideo.jwplayer.utils.MainThreadCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives ad break start and end events and play events through the dispatchers passed to the
 * constructor, and receives the player through onPlayerInitialized.
 */
public final class CastProvider implements JWPlayer.PlayerInitializationListener,
                                           AdvertisingEvents.OnAdBreakEndListener,
                                           AdvertisingEvents.OnAdBreakStartListener,
                                           VideoPlayerEvents.OnPlayListener {

    /**
     * Handler on which the remote commands are executed
     */
    private final Handler handler;
    private final CastContext castContext;
    private final MediaTracksBuilder mediaTracksBuilder;
    private final PlaylistItemJsonHelper playlistParser;
    private final JsBridge jsBridge;
    private final EventDispatcher<SeekEventType> castEvents;
    private final EventDispatcher<SeekEventType> stateEvents;
    private final EventDispatcher<AdEventType> adEvents;
    private final EventDispatcher<SeekRangeEventType> uiEvents;
    private final EventDispatcher<ErrorEventType> playerEvents;
    private final CaptionsTrigger configStore;
    private final PlayerOptions playerOptions;
    /**
     * Null until onPlayerInitialized runs; attachClient passes this value into CastPlayback and
     * the track selector, and updateSeekRange passes it into the SeekRangeEvent, so an attach
     * before initialization passes null.
     */
    private JWPlayer player;
    /**
     * Created anew by each attachClient; setCurrentIndex writes its selectedIndex and
     * updateActiveTracks reads selectedIndex and trackIds from it.
     */
    private MediaTrackSelector trackSelector;
    /**
     * The CastPlayback bound to the current client; attachClient unregisters the previous one
     * before replacing it, and seek and SeekTask toggle its isSeeking flag.
     */
    private CastPlayback playbackTracker;
    /**
     * The most recently scheduled SeekTask, kept so a newer seek can remove it from the handler
     * before it runs.
     */
    private Runnable pendingSeek;
    /**
     * Set at the end of attachClient and cleared by the next onPlay, so the seek range is
     * published once per attach.
     */
    private boolean pendingPlay;

    // region public methods

    /**
     * Registers the ad break and play listeners and installs
     * the JavaScript bridge on the handler thread.
     */
    public CastProvider(CastContext castContext,
                        JsBridge jsBridge,
                        Handler handler,
                        PlaylistItemJsonHelper playlistItemJsonHelper,
                        MediaTracksBuilder mediaTracksBuilder,
                        EventDispatcher<SeekEventType> castEvents,
                        EventDispatcher<SeekEventType> stateEvents,
                        EventDispatcher<AdEventType> adEvents,
                        EventDispatcher<SeekRangeEventType> uiEvents,
                        EventDispatcher<ErrorEventType> playerEvents,
                        CaptionsTrigger configStore,
                        final WebView jsBridgeAdapter,
                        PlayerOptions playerOptions) {

        this.castContext = castContext;
        this.jsBridge = jsBridge;
        this.handler = handler;
        this.playlistParser = playlistItemJsonHelper;
        this.mediaTracksBuilder = mediaTracksBuilder;
        this.castEvents = castEvents;
        this.stateEvents = stateEvents;
        this.adEvents = adEvents;
        this.uiEvents = uiEvents;
        this.playerEvents = playerEvents;
        // Listeners are registered as soon as the provider exists, so ad and play events can
        // arrive before onPlayerInitialized has stored the player.
        adEvents.addListener(AdEventType.AD_BREAK_START, this);
        adEvents.addListener(AdEventType.AD_BREAK_END, this);
        playerEvents.addListener(ErrorEventType.PLAY, this);
        this.configStore = configStore;
        this.playerOptions = playerOptions;

        // Installing the interface is posted to the handler like every other remote command,
        // rather than done on the constructing thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                addJavascriptBridge(jsBridgeAdapter);
            }
        });
    }

    /**
     * Exposes the interface available to the JavaScript layer
     */
    private void addJavascriptBridge(WebView jsBridgeAdapter) {
        // JavaScript reaches this object under the name NativeCastProvider, and only methods
        // annotated with @JavascriptInterface are callable from it.
        jsBridgeAdapter.addJavascriptInterface(CastProvider.this,
                "NativeCastProvider");
    }

    /**
     * Stops the remote media playback.
     */
    @JavascriptInterface
    public void stop() {
        // JavaScript interface calls arrive on a WebView background thread, so the command is
        // posted to the handler instead of touching the remote client here.
        handler.post(new Runnable() {
            @Override
            public void run() {
                stopRemote();
            }
        });
    }

    /**
     * Pauses the remote media playback.
     */
    @JavascriptInterface
    public void pause() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                pauseRemote();
            }
        });
    }

    /**
     * Resumes the remote media playback.
     */
    @JavascriptInterface
    public void play() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                playRemote();
            }
        });
    }

    /**
     * Advances the remote queue to its next item; nothing happens when there is no client or media
     * session.
     */
    @JavascriptInterface
    public void next() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                queueNextItem();
            }
        });
    }

    /**
     * @return the remote stream volume, or 100 when no media status is available.
     */
    @JavascriptInterface
    public double getVolume() {
        // The Callable runs readVolume on the handler, and get() hands its Double back to the
        // JavaScript caller as a double.
        return new MainThreadCall<>(handler, new Callable<Double>() {
            @Override
            public Double call() {
                return readVolume();
            }
        }).get();
    }

    /**
     * Returns false when there is no client or no media status, as readMuted defaults to unmuted.
     */
    @JavascriptInterface
    public boolean isMuted() {
        return new MainThreadCall<>(handler, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return readMuted();
            }
        }).get();
    }

    /**
     * Mutes or unmutes the remote stream.
     *
     * @param muted state to set
     */
    @JavascriptInterface
    public void mute(final boolean muted) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                setMuted(muted);
            }
        });
    }

    /**
     * Sets the remote stream volume.
     *
     * @param level volume level from 0 to 100
     */
    @JavascriptInterface
    public void volume(final double level) {
        // The 0 to 100 level is scaled to the client's 0 to 1 range in setVolumeLevel.
        handler.post(new Runnable() {
            @Override
            public void run() {
                setVolumeLevel(level);
            }
        });
    }

    /**
     * Seek in the current media item.
     *
     * @param seconds The exact number of seconds
     */
    @JavascriptInterface
    public void seek(double seconds) {
        // reset the previous seek
        handler.removeCallbacks(pendingSeek);
        // Debounce: each call cancels the task still waiting and schedules a new one 100 ms later,
        // so seeks to 10, 20 and 30 s arriving within 100 ms result in one remote seek to 30 s.
        pendingSeek = new SeekTask(seconds);
        handler.postDelayed(pendingSeek, 100);

        // flag the playback as seeking until the seek is completed
        playbackTracker.isSeeking = true;
    }

    /**
     * @return The approximate stream position, relative to the end of the seekable range for live streams
     */
    @JavascriptInterface
    public long getPosition() {
        // Milliseconds as reported by the client; for live streams with a wide seekable range the
        // value is negative, measured back from the range end.
        return new MainThreadCall<>(handler, new Callable<Long>() {
            @Override
            public Long call() {
                return getStreamPosition();
            }
        }).get();
    }

    /**
     * @return The absolute value of the result from getPosition.
     */
    @JavascriptInterface
    public long getCurrentTime() {
        // Turns the live offset into a positive amount, e.g. a position of -11000 ms becomes
        // 11000.
        return Math.abs(getPosition());
    }

    /**
     * @return The number of items in the current remote media queue.
     */
    @JavascriptInterface
    public long getItems() {
        // The Integer count from getQueueItemCount is widened to the long return type.
        return new MainThreadCall<>(handler, new Callable<Integer>() {
            @Override
            public Integer call() {
                return getQueueItemCount();
            }
        }).get();
    }

    /**
     * @return the stream duration, or the negated seekable range length for live streams
     */
    @JavascriptInterface
    public long getDuration() {
        // Milliseconds for on-demand media; for live media the negated seekable range length, or
        // -1 when that range is 120 or less.
        return new MainThreadCall<>(handler, new Callable<Long>() {
            @Override
            public Long call() {
                return getSeekDuration();
            }
        }).get();
    }

    /**
     * Loads a playlist item on the remote client.
     * @param item Playlist item JSON.
     * @param index Playlist item index value.
     * @param position Start position in seconds.
     * @param autoStart Attach to the existing remote media instead of loading, if there is one.
     */
    @JavascriptInterface
    public void setCastMediaItem(final String item, final int index, final long position, final boolean autoStart) {
        // The arguments are passed on in a different order: autoStart comes before index and
        // position in loadMediaItem.
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadMediaItem(item, autoStart, index, position);
            }
        });
    }

    /**
     * Sets the playback rate on the remote client and notifies the JavaScript layer on success.
     * @param playbackRate Playback rate value
     */
    public void setPlaybackRate(float playbackRate) {
        // Not exposed to JavaScript and not posted to the handler, so the client is read on the
        // caller's thread; the status listener reports the new rate to JavaScript only when the
        // command succeeds.
        RemoteMediaClient client = getRemoteClient(this);
        if (client != null) {
            client.setPlaybackRate(playbackRate).addStatusListener(status -> notifyPlaybackRate(playbackRate, status));
        }
    }

    // endregion

    // region JW event hooks

    @Override
    public void onPlayerInitialized(JWPlayer player) {
        this.player = player;
    }

    /**
     * Resumes the remote playback after an IMA ad break
     */
    @Override
    public void onAdBreakEnd(AdBreakEndEvent event) {
        // Only IMA ad breaks resume the remote stream; going through play() posts the command to
        // the handler.
        if (event.getClient() == AdClient.IMA) {
            play();
        }
    }

    /**
     * Pauses the remote playback during an IMA ad break
     */
    @Override
    public void onAdBreakStart(AdBreakStartEvent event) {
        // Ad breaks from other clients leave the remote playback running.
        if (event.getClient() == AdClient.IMA) {
            pause();
        }
    }

    /**
     * Updates the seek range on the first play event
     * after a remote client has been attached.
     */
    @Override
    public void onPlay(PlayEvent playEvent) {
        // Only the first play after an attach posts updateSeekRange; later plays do nothing until
        // attachClient sets the flag again.
        if (pendingPlay) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    updateSeekRange();
                }
            });
            pendingPlay = false;
        }
    }

    // endregion

    // region private methods

    /**
     * Index getter
     * @return current playlist item index, if playing or 0 otherwise
     */
    public Integer getCurrentIndex() {
        // Reads back the "index" metadata value that loadMediaItem stores; no client, no current
        // item, no media info, no metadata or a throwing read all yield 0.
        RemoteMediaClient client = getRemoteClient(this);
        if (client != null) {
            MediaQueueItem currentItem = client.getCurrentItem();
            if (currentItem == null) {
                return 0;
            }
            MediaInfo mediaInfo = currentItem.getMedia();
            if (mediaInfo == null) {
                return 0;
            }
            MediaMetadata metadata = mediaInfo.getMetadata();
            try {
                if (metadata != null) {
                    return metadata.getInt("index");
                }
            } catch (Exception jsonException) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Updates the track selector and the active tracks of the remote client
     * @param index Track index
     */
    public void setCurrentIndex(int index) {
        // selectedIndex changes immediately on the calling thread, and the posted
        // updateActiveTracks reads it afterwards; trackSelector must already exist, which needs a
        // prior attachClient.
        trackSelector.selectedIndex = index;
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateActiveTracks();
            }
        });
    }

    /**
     * Returns the current RemoteMediaClient
     * @return RemoteMediaClient or null
     */
    public static RemoteMediaClient getRemoteClient(CastProvider module) {
        // Static accessor so the anonymous callbacks and SeekTask can reach the client through the
        // outer instance.
        return module.getRemoteMediaClient();
    }

    /**
     * Returns a JsBridge
     * @return JsBridge
     * (to resolve private access for inner classes)
     */
    private static JsBridge getJsBridge(CastProvider module) {
        return module.jsBridge;
    }

    /**
     * Returns a CastPlayback
     * @return CastPlayback
     * (to resolve private access for inner classes)
     */
    private static CastPlayback getPlaybackTracker(CastProvider module) {
        return module.playbackTracker;
    }

    /**
     * Used by the load callback in loadMediaItem to attach once the remote media status is
     * available.
     */
    private static void attachClientFrom(CastProvider module, RemoteMediaClient client) {
        module.attachClient(client);
    }

    /**
     * Starts from the item's user info parsed as a JSON object; a value that is not an object,
     * including null, which becomes the string "null", yields an empty object. Every source with
     * DRM is serialized into a "sources" array, e.g. three sources of which one has DRM give a
     * one-entry array, and no DRM sources means no "sources" key.
     */
    private static JSONObject buildCustomData(PlaylistItem playlistItem) {
        JSONObject userData;
        try {
            userData = new JSONObject(String.valueOf(playlistItem.mUserInfo));
        } catch (JSONException ex) {
            userData = new JSONObject();
        }
        JSONArray jsonDrms = new JSONArray();
        PlaylistItemTypeAdapter parser = new PlaylistItemTypeAdapter();
        if (playlistItem.mSources != null) {
            for (MediaSource item : playlistItem.getSources()) {
                if (item.getDrm() != null) {
                    jsonDrms.put(parser.toJson(item));
                }
            }
            if (jsonDrms.length() > 0) {
                try {
                    // A failed put is ignored, and the user data goes out without the sources.
                    userData.put("sources", jsonDrms);
                } catch (JSONException ex) { }
            }
        }
        return userData;
    }

    // Private region

    /**
     * @return The remote playback object.
     */
    private RemoteMediaClient getRemoteMediaClient() {
        // Null when no Cast session is active; every caller checks the client for null before
        // using it.
        CastSession c = castContext.getSessionManager().getCurrentCastSession();
        if(c != null) {
            return c.getRemoteMediaClient();
        }
        return null;
    }

    /**
     * Scales the client's 0 to 1 stream volume to 0 to 100, e.g. 0.35 gives 35.0; with no client
     * or media status it reports 100.
     */
    private Double readVolume() {
        double defaultVolume = 100;
        RemoteMediaClient client = getRemoteClient(this);
        if (client != null) {
            MediaStatus mediaStatus = client.getMediaStatus();
            if (mediaStatus != null) {
                return mediaStatus.getStreamVolume() * 100;
            }
        }
        return defaultVolume;
    }

    private Boolean readMuted() {
        boolean muted = false;
        RemoteMediaClient client = getRemoteClient(this);
        if (client != null) {
            MediaStatus mediaStatus = client.getMediaStatus();
            if (mediaStatus != null) {
                return mediaStatus.isMute();
            }
        }
        return muted;
    }

    private void setVolumeLevel(double level) {
        RemoteMediaClient client = getRemoteClient(this);
        // Commands are dropped without notice when there is no client or no media session.
        if (client != null && client.hasMediaSession()) {
            // Converts the 0 to 100 level to the client's scale, e.g. 40 becomes 0.4.
            client.setStreamVolume(level / 100);
        }
    }

    /**
     * Mutes or unmutes the remote stream.
     * @param muted state to set
     */
    private void setMuted(boolean muted) {
        RemoteMediaClient client = getRemoteClient(this);
        if (client != null && client.hasMediaSession()) {
            client.setStreamMute(muted);
        }
    }

    /**
     * Remote playback command.
     */
    private void stopRemote() {
        RemoteMediaClient client = getRemoteClient(this);
        if (client != null && client.hasMediaSession()) {
            client.stop();
        }
    }

    /**
     * Remote playback command.
     */
    private void pauseRemote() {
        RemoteMediaClient client = getRemoteClient(this);
        if (client != null && client.hasMediaSession()) {
            client.pause();
        }
    }

    /**
     * Remote playback command.
     */
    private void playRemote() {
        RemoteMediaClient client = getRemoteClient(this);
        if (client != null && client.hasMediaSession()) {
            client.play();
        }
    }

    private void queueNextItem() {
        RemoteMediaClient client = getRemoteClient(this);
        if (client != null && client.hasMediaSession()) {
            // Skips to the next queue item without custom data.
            client.queueNext(null);
        }
    }

    /**
     * Builds and sends a load request for one playlist item, or attaches to media already playing
     * when autoplay is set and a media status exists; autoplay here only chooses attach over load.
     */
    private void loadMediaItem(String item, boolean autoplay, int index, long seekPosition) {
        PlaylistItem playlistItem = null;
        try {
            // A parse failure is printed and the load is abandoned by the null check below.
            playlistItem = this.playlistParser.parseJson(item);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        if(playlistItem == null) {
            return;
        }

        RemoteMediaClient client = getRemoteClient(this);
        if (client == null) {
            return;
        }

        // if the flag is set and the remote client already has a media status,
        // attach to it instead of loading the item again
        if (autoplay && client.getMediaStatus() != null) {
            attachClient(client);
            return;
        }

        // URL choice: a source marked default wins over the item file, the file is kept when no
        // source is default, and the first source is used when neither exists. Sources [a,
        // b(default)] give b; no default and a null file give a.
        String playableUrl = playlistItem.getFile();
        if(!playlistItem.getSources().isEmpty()) {
            List<MediaSource> sources = playlistItem.getSources();
            for (int i = 0; i < sources.size(); ++i) {
                MediaSource playlistSource = sources.get(i);
                if (playlistSource.getDefault()) {
                    playableUrl = playlistSource.getFile();
                    break;
                }
            }
            // fallback to the first source if neither a default source nor the item file is set
            if (playableUrl == null) {
                playableUrl = sources.get(0).getFile();
            }
        }

        // resolve the content type from the media URL
        String mimeType = MimeTypeResolver.getMimeType(Uri.parse(playableUrl));

        MediaInfo.Builder remoteMediaInfoBuilder = new MediaInfo.Builder(playableUrl);
        remoteMediaInfoBuilder
                .setContentType(mimeType)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED);

        MediaMetadata metadata = new MediaMetadata();
        String mediaItemTitle = playlistItem.getTitle();
        String mediaItemImage = playlistItem.getImage();
        String mediaItemDescription = playlistItem.getDescription();

        // Values of "undefined" coming from the JavaScript side are skipped along with null and
        // empty strings, so the receiver shows no such text.
        if (mediaItemTitle != null && !mediaItemTitle.isEmpty() && !"undefined".equals(mediaItemTitle)) {
            metadata.putString(MediaMetadata.KEY_TITLE, mediaItemTitle);
        }
        if (mediaItemDescription != null && !mediaItemDescription.isEmpty() && !"undefined".equals(mediaItemDescription)) {
            metadata.putString(MediaMetadata.KEY_SUBTITLE, mediaItemDescription);
        }
        if (mediaItemImage != null && !mediaItemImage.isEmpty() && !"undefined".equals(mediaItemImage)) {
            metadata.addImage(new WebImage(Uri.parse(mediaItemImage)));
        }
        // Stored so getCurrentIndex can recover the playlist position from the remote item.
        metadata.putInt("index", index);

        // Custom data carries the user info and DRM sources; tracks come from MediaTracksBuilder
        // for this item.
        MediaInfo mediaInfo = remoteMediaInfoBuilder
                .setMetadata(metadata)
                .setCustomData(buildCustomData(playlistItem))
                .setMediaTracks(mediaTracksBuilder.buildMediaTracks(playlistItem))
                .build();

        // the load request carries an empty queue
        MediaQueueData.Builder queueBuilder = new MediaQueueData.Builder();
        // This request is built only to obtain the queue data, which has no items, and that queue
        // data is copied into the real request below.
        MediaLoadRequestData.Builder loadCommand = new MediaLoadRequestData.Builder();
        loadCommand.setQueueData(queueBuilder.build());
        MediaLoadRequestData loadRequestData = loadCommand.build();

        MediaLoadRequestData.Builder requestBuilder = new MediaLoadRequestData.Builder()
                .setMediaInfo(mediaInfo)
                .setAutoplay(playerOptions.autostart)
                .setQueueData(loadRequestData.getQueueData())
                .setCurrentTime(seekPosition * 1000);

        // attach once the remote client reports a media status;
        // the callback unregisters itself
        final RemoteMediaClient callbackClient = client;
        // Waits for the client to report a media status before attaching; the callback unregisters
        // itself first, so one load leads to one attach.
        client.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                if (callbackClient.getMediaStatus() != null) {
                    callbackClient.unregisterCallback(this);
                    attachClientFrom(CastProvider.this, callbackClient);
                }
            }
        });

        // Registering before load ensures the first status update after the load is seen.
        client.load(requestBuilder.build());
    }

    /**
     * On success, evaluates e.g. playerInstance.plugins.casting.triggerPlaybackRateChanged(1.5);
     * for a rate of 1.5; failures are not reported.
     */
    private void notifyPlaybackRate(float playbackRate, Status status) {
        if (status.isSuccess()) {
            JsBridge jsBridge = getJsBridge(this);
            StringBuilder request = new StringBuilder("triggerPlaybackRateChanged")
                    .append('(')
                    .append(playbackRate)
                    .append(");");
            jsBridge.javascriptEvaluator.evaluate("playerInstance.plugins.casting.".concat(String.valueOf(request)), true, true);
        }
    }

    /**
     * Attaches a new CastPlayback and track selector to the remote client
     * and notifies the JavaScript layer that loading is complete.
     */
    private void attachClient(final RemoteMediaClient client) {
        // The previous CastPlayback is removed as callback and progress listener from its own
        // client, so only the new tracker receives updates.
        if (playbackTracker != null) {
            playbackTracker.remoteMediaClient.unregisterCallback(playbackTracker);
            playbackTracker.remoteMediaClient.removeProgressListener(playbackTracker);
        }

        playbackTracker = new CastPlayback(castContext,
                client,
                jsBridge,
                castEvents,
                stateEvents,
                new CastPlaybackHelper(),
                player
        );

        trackSelector = new MediaTrackSelector(this, mediaTracksBuilder, configStore);
        // fall back to empty tracks when the remote client has no media info or status yet
        List<MediaTrack> tracks = new ArrayList<>();
        // An empty track list is used when the client has no media info or that info has no
        // tracks.
        if (client.getMediaInfo() != null && client.getMediaInfo().getMediaTracks() != null) {
            tracks = client.getMediaInfo().getMediaTracks();
        }

        // No media status or no active ids gives an empty array, meaning nothing is active.
        long[] activeTracks = new long[0];
        if (client.getMediaStatus() != null && client.getMediaStatus().getActiveTrackIds() != null) {
            activeTracks = client.getMediaStatus().getActiveTrackIds();
        }

        trackSelector.setTracks(player, tracks, activeTracks);

        // Tells the JavaScript plugin the remote media is ready, whether it came from a new load
        // or from attaching to existing media.
        jsBridge.javascriptEvaluator.evaluate("playerInstance.plugins.casting.".concat("loadComplete();"), true, true);

        // Without autostart the load request asked for no autoplay, so JavaScript is told the
        // state is paused.
        if (!playerOptions.autostart) {
            jsBridge.updateState(PlayerState.PAUSED);
        }
        pendingPlay = true;
    }

    /**
     * Activates at most one track: the caption id mapped to selectedIndex. Index 0 or an index
     * without a mapping sends an empty array; with trackIds {1:10, 2:11} and index 2 the array is
     * [11].
     */
    private void updateActiveTracks() {
        RemoteMediaClient client = getRemoteClient(this);
        if (client != null && client.hasMediaSession()) {
            long active[];
            List<Long> activeList = new ArrayList<>();
            Long activeCaptions = null;
            int selectedIndex = trackSelector.selectedIndex;
            if (selectedIndex > 0 && trackSelector.trackIds.indexOfKey(selectedIndex) >= 0) {
                activeCaptions = trackSelector.trackIds.get(trackSelector.selectedIndex);
            }
            if (activeCaptions != null) {
                activeList.add(activeCaptions);
            }
            active = new long[activeList.size()];
            for (int i = 0, l = active.length; i < l; ++i) {
                active[i] = activeList.get(i);
            }
            client.setActiveMediaTracks(active);
        }
    }

    private void updateSeekRange() {
        // getSeekDuration is in milliseconds and the range is built in seconds, e.g. 90000 becomes
        // 90; for live media the value is negative, e.g. -60000 becomes -60.
        SeekRange seekRange = new SeekRange(0, getSeekDuration() / 1000, getSeekDuration() / 1000);
        uiEvents.dispatchEvent(SeekRangeEventType.SEEK_RANGE, new SeekRangeEvent(player, seekRange));
    }

    /**
     * On-demand media returns the stream duration. Media counts as live when the seekable range
     * start is nonzero or the duration is negative; then the range end minus its start is negated,
     * e.g. start 1000 and end 61000 give -60000, while a range of 120 or less, e.g. 1000 to 1100,
     * gives -1.
     */
    private long getSeekDuration() {
        long duration = 0;
        RemoteMediaClient client = getRemoteClient(this);
        if (client != null) {
            duration = client.getStreamDuration();
            if (client.getApproximateLiveSeekableRangeStart() != 0 || duration < 0) {
                Map<String, Long> timeLeft = getSeekableRange(client);
                long delta = timeLeft.get("end") - timeLeft.get("start");
                if (Math.abs(delta) > 120) {
                    duration = -delta;
                } else {
                    duration = -1;
                }
            }
        }
        return duration;
    }

    /**
     * Zero when there is no client; otherwise the count from the client's media queue.
     */
    private Integer getQueueItemCount() {
        int itemCount = 0;
        RemoteMediaClient client = getRemoteClient(this);
        if (client != null) {
            itemCount = client.getMediaQueue().getItemCount();
        }
        return itemCount;
    }

    /**
     * For live media with a range wider than 120 the position is shifted to be relative to the
     * range end, e.g. position 50000 with end 61000 gives -11000; narrower ranges keep the raw
     * position.
     */
    private Long getStreamPosition() {
        long position = 0;
        RemoteMediaClient client = getRemoteClient(this);
        if (client != null) {
            position = client.getApproximateStreamPosition();
            long duration = client.getStreamDuration();
            if (client.getApproximateLiveSeekableRangeStart() != 0 || duration < 0) {
                Map<String, Long> timeLeft = getSeekableRange(client);
                long durationDifference = Math.abs(timeLeft.get("end") - timeLeft.get("start"));
                if (durationDifference > 120) {
                    position = position - timeLeft.get("end");
                }
            }
        }
        return position;
    }

    /**
     * Performs a seek after a short delay, so that a series of
     * seek requests results in a single remote seek
     */
    public final class SeekTask implements Runnable {
        /**
         * Target position in seconds as received from JavaScript.
         */
        private final double seekPosition;

        public SeekTask(double seek) {
            seekPosition = seek;
        }

        /**
         * isSeeking is cleared whatever the outcome, but JavaScript only gets triggerSeeked when
         * the seek succeeded.
         */
        private void onSeekResult(Status status) {
            getPlaybackTracker(CastProvider.this).isSeeking = false;
            JsBridge jsBridge = getJsBridge(CastProvider.this);
            if (status.isSuccess()) {
                StringBuilder request = new StringBuilder("triggerSeeked").append('(').append(')').append(';');
                jsBridge.javascriptEvaluator.evaluate("playerInstance.plugins.casting.".concat(String.valueOf(request)), true, true);
            }
        }

        @Override
        public void run() {
            RemoteMediaClient client = getRemoteClient(CastProvider.this);
            // Runs on the handler after the 100 ms delay, reading the client at that moment rather
            // than when seek was called.
            if (client != null && client.hasMediaSession()) {
                // Seconds are converted to milliseconds before the cast, so fractional seconds
                // are kept: 12.7 becomes 12700 ms.
                long position = (long) (seekPosition * 1000);
                // The resume state makes the remote stream play after the seek even if it was
                // paused.
                client.seek(new MediaSeekOptions.Builder().setPosition(position)
                        .setResumeState(MediaSeekOptions.RESUME_STATE_PLAY)
                        .build())
                        .addStatusListener(status -> onSeekResult(status));
            }
        }
    }

    /**
     * Returns the live seekable range under the keys "start" and "end"; an end of 0 is replaced by
     * the stream duration, e.g. start 0, end 0 and duration 90000 give {start 0, end 90000}.
     */
    private static Map<String, Long> getSeekableRange(RemoteMediaClient remoteClient) {
        long start = remoteClient.getApproximateLiveSeekableRangeStart();
        long end = remoteClient.getApproximateLiveSeekableRangeEnd();
        if (end == 0) {
            end = remoteClient.getStreamDuration();
        }

        HashMap<String, Long> ranges = new HashMap<>();
        ranges.put("start", start);
        ranges.put("end", end);
        return ranges;
    }

    // endregion
}
