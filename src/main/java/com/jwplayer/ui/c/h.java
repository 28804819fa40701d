/*
 * Turns player events into LiveData values that the on-screen controls observe, and passes user
 * actions from the controls back to the playback, settings, captions, chapter and playlist
 * collaborators. a(PlayerConfig) registers this object with each event dispatcher and seeds most
 * LiveData fields with starting values. a_() unregisters it again, and c() drops the dispatcher
 * and model references, so a_() has to run before c(). Event callbacks such as onTime, onSeeked,
 * onPlaylistItem and onCaptionsList write the LiveData fields, while updateTimeState and
 * updateFullScreenState combine several inputs into derived flags. UI layer visibility is
 * recomputed in many callbacks from the shared player state flags and adBreakActive.
 */
package com.jwplayer.ui.c;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.UiState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.CaptionsChangedEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.FirstFrameEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.MuteEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaybackRateChangedEvent;
import com.jwplayer.pub.api.events.PlaylistCompleteEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.ReadyEvent;
import com.jwplayer.pub.api.events.SeekEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionType;
import com.jwplayer.pub.api.media.markers.CueMarker;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.api.ui.models.SeekRange;
import com.jwplayer.pub.ui.models.VttCue;
import com.jwplayer.ui.b_2;

import app.f1.CallbackDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most of these listener interfaces only take effect after a(PlayerConfig) adds this object to the
 * matching dispatcher or list, and stop once a_() removes it.
 */
public final class h extends b implements
        com.jwplayer.d.a.a.a.b,
        JWPlayer.PlayerInitializationListener,
        AdvertisingEvents.OnAdBreakEndListener,
        AdvertisingEvents.OnAdBreakStartListener,
        VideoPlayerEvents.OnBufferChangeListener,
        VideoPlayerEvents.OnBufferListener,
        VideoPlayerEvents.OnCaptionsChangedListener,
        VideoPlayerEvents.OnCaptionsListListener,
        VideoPlayerEvents.OnErrorListener,
        VideoPlayerEvents.OnFirstFrameListener,
        VideoPlayerEvents.OnFullscreenListener,
        VideoPlayerEvents.OnMuteListener,
        VideoPlayerEvents.OnPauseListener,
        VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPlaybackRateChangedListener,
        VideoPlayerEvents.OnPlaylistCompleteListener,
        VideoPlayerEvents.OnPlaylistItemListener,
        VideoPlayerEvents.OnPlaylistListener,
        VideoPlayerEvents.OnReadyListener,
        VideoPlayerEvents.OnSeekListener,
        VideoPlayerEvents.OnSeekedListener,
        VideoPlayerEvents.OnSetupErrorListener,
        VideoPlayerEvents.OnTimeListener,
        com.longtailvideo.jwplayer.f.a.c.b,
        com.longtailvideo.jwplayer.n.d.b {

    /**
     * Written only by onPlayerInitialized.
     */
    private JWPlayer player;
    private com.longtailvideo.jwplayer.player.k playerService;
    /**
     * Aliased from playerModel.a_3 in the constructor; its b_3 holds the current PlayerState, and
     * its t flag, together with this object's b_3, decides UI layer visibility in several
     * callbacks.
     */
    private com.longtailvideo.jwplayer.f.l_2 playerState;
    private com.longtailvideo.jwplayer.f.v playerModel;

    /**
     * Final and never cleared by c(); dispatchControlBarVisibilityEvent sends its script through
     * this object.
     */
    private final com.longtailvideo.jwplayer.f.c.b controlsTrigger;

    /**
     * These dispatchers, together with fullscreenDispatcher and seekDispatcher, get this object
     * added in a(PlayerConfig) and removed in a_(); c() sets all of them to null except
     * fullscreenDispatcher.
     */
    private com.longtailvideo.jwplayer.f.a.a.a adDispatcher;
    private com.longtailvideo.jwplayer.f.a.a.j setupDispatcher;
    private com.longtailvideo.jwplayer.f.a.a.n playerStateDispatcher;
    private com.longtailvideo.jwplayer.f.a.a.o playlistDispatcher;
    private com.longtailvideo.jwplayer.f.a.a.u muteDispatcher;

    private com.longtailvideo.jwplayer.f.a.a.d captionsDispatcher;
    private com.longtailvideo.jwplayer.f.a.a.c bufferChangeDispatcher;
    private com.longtailvideo.jwplayer.f.a.a.k seekRangeDispatcher;


    /**
     * Set by onError and cleared by onPlaylistItem, so it covers only the current playlist item.
     */
    private boolean errorOccurred = false;

    /**
     * Set by onReady and onAdBreakStart and cleared by the next onPlay; while true, onBuffer hides
     * the UI layer.
     */
    public boolean adBreakActive = false;
    /**
     * Both copied from the UiConfig in a(PlayerConfig).
     */
    public boolean chapterMenuDisplayed;
    public boolean menuDisplayed;



    private com.longtailvideo.jwplayer.f.a.a.r fullscreenDispatcher;
    /**
     * Its i list holds this object between a(PlayerConfig) and a_().
     */
    private com.longtailvideo.jwplayer.n.d eventRegistry;
    private com.longtailvideo.jwplayer.f.a.a.s_2 seekDispatcher;


    /**
     * Both are read by updateFullScreenState; playlistIndex comes from onPlaylistItem and
     * playlistSize from onPlaylist, and both start at 0.
     */
    private int playlistIndex = 0;
    private int playlistSize = 0;
    /**
     * Updated only by onCaptionsList and onCaptionsChanged, reset to 0 by a(PlayerConfig), and
     * read by toggleCaptions and the closedCaptionActive checks.
     */
    private int captionIndex = 0;
    private boolean captionsDisabled = false;

    /**
     * play, pause, seek and jumpToLiveEdge all go through this controller.
     */
    private final com.jwplayer.b.e playbackController;

    private com.jwplayer.ui.j.d playlistNavigator;
    private com.jwplayer.ui.j.c settingsMenu;
    private l_2 tabVisibility;
    private Handler handler;
    /**
     * Held in a field so that a_() can pass the very same instance to removeObserver that
     * a(PlayerConfig) passed to observeForever; a fresh lambda would not match and the observer
     * would stay attached.
     */
    private final Observer<Boolean> settingsObserver = this::setSettingsVisible;

    private com.jwplayer.e.c thumbnailProvider;
    private com.jwplayer.ui.j.b chapterController;

    private i_2 chapterProvider;
    private com.jwplayer.b.d captionsController;
    private final com.jwplayer.ui.a.b adapter;

    /**
     * All LiveData fields are created empty in the constructor and read null until a(PlayerConfig)
     * or an event sets them. setValue must run on the main thread, so the callbacks that write
     * them are expected to be delivered there.
     */
    private MutableLiveData<Double> currentPosition;
    private MutableLiveData<Double> playbackDuration;
    private MutableLiveData<Boolean> muteState;
    private MutableLiveData<Boolean> closedCaptionsToggleVisible;
    private MutableLiveData<Boolean> closedCaptionActive;
    private MutableLiveData<Boolean> settingsAvailable;
    private MutableLiveData<Boolean> live;
    private MutableLiveData<Boolean> dvr;
    private MutableLiveData<com.jwplayer.ui.b.b> contentType;
    private MutableLiveData<Boolean> atLiveEdge;
    private MutableLiveData<Boolean> fullScreen;
    private MutableLiveData<Boolean> multiItemPlaylist;
    private MutableLiveData<Boolean> relatedShelf;
    private MutableLiveData<Boolean> relatedModeNone;
    private MutableLiveData<Boolean> playlistVisible;
    private MutableLiveData<Boolean> fullScreenState;
    private MutableLiveData<Integer> bufferProgress;
    private MutableLiveData<List<CueMarker>> cueMarkers;
    /**
     * Holds 101 after each playlist item starts and 103 once a track of kind THUMBNAILS is found.
     */
    private MutableLiveData<Integer> thumbnailPreviewState;
    private MutableLiveData<Bitmap> thumbnailOnSeekData;
    private MutableLiveData<List<Caption>> closedCaptions;
    private MutableLiveData<Double> playbackRate;
    /**
     * Filled by SEEK_RANGE events through a(com.jwplayer.d.a.a.d); updateTimeState and
     * jumpToLiveEdge read it.
     */
    private MutableLiveData<SeekRange> seekRange;
    private MutableLiveData<Boolean> errorMode;
    private MutableLiveData<Boolean> seeking;
    private MutableLiveData<String> itemTitle;
    private MutableLiveData<String> itemDescription;

    private void setSettingsAvailable(Boolean settingsExist) {
        settingsAvailable.setValue(settingsExist);
    }



    public final MutableLiveData<Boolean> isAtLiveEdge() {
        return atLiveEdge;
    }

    @Override
    public final LiveData<UiState> getUiState() {
        return super.getUiState();
    }

    /**
     * Returns at once when the requested visibility equals b_3, so repeated calls with the same
     * value do nothing; otherwise the superclass handles the change first and then the UI layer
     * visibility is recomputed.
     */
    @Override
    public final void a(boolean controlsVisibility) {
        if (this.b_3 == controlsVisibility) return;

        super.a(controlsVisibility);

        PlayerState currentState = playerState.b_3;
        boolean error = currentState == PlayerState.ERROR;
        boolean isComplete = currentState == PlayerState.COMPLETE;
        boolean displayAdLayer = false;

        // If none of these conditions holds, for example state PLAYING with j() and y both false,
        // displayAdLayer stays false and the layer is hidden; if one holds, the layer is shown
        // only when playerState.t and b_3 are both false.
        if (((com.longtailvideo.jwplayer.f.b.c) playerModel.f.a()).j() || error || playerState.b_3 == PlayerState.PAUSED || playerState.b_3 == PlayerState.BUFFERING || playerState.y || isComplete) {
            displayAdLayer = !playerState.t && !b_3;
        }
        setUiLayerVisibility(displayAdLayer);
    }


    /**
     * Publishes whatever bitmap thumbnailProvider returns for the given offset to observers of
     * thumbnailOnSeek.
     */
    public final void updateThumbnailOnSeek(double offset) {
        Bitmap thumbnailImage = thumbnailProvider.a(offset);
        thumbnailOnSeekData.setValue(thumbnailImage);
    }

    /**
     * Called by onTime with the event's position and duration and by onSeeked with the last stored
     * duration; it sets the content type flags, duration, corrected position and live edge flag in
     * that order.
     */
    private void updateTimeState(double position, double contentDuration) {
        // A duration of -1 marks a live stream, anything below -1 a DVR window
        if (contentDuration == -1) {
            live.setValue(true);
            dvr.setValue(false);
            contentType.setValue(com.jwplayer.ui.b.b.LIVE);
        } else if (contentDuration < -1) {
            dvr.setValue(true);
            live.setValue(false);
            contentType.setValue(com.jwplayer.ui.b.b.DVR);
        } else {
            contentType.setValue(com.jwplayer.ui.b.b.VOD);
            live.setValue(false);
            dvr.setValue(false);
        }

        playbackDuration.setValue(contentDuration);

        SeekRange currentSeekRange = seekRange.getValue();
        // Without a seek range yet, 30 is used as the live edge threshold.
        long defaultLivePosition = currentSeekRange != null ? currentSeekRange.getDefaultLivePosition() : 30;
        boolean isAtLiveEdge = false;
        // DVR positions arrive negative and are shifted into the window: duration -120 and
        // position -30 give 90.
        double correctedPosition = position < 0 ? position + Math.abs(contentDuration) : position;
        currentPosition.setValue(correctedPosition);

        // Live content is always at the edge; for the DVR example, 90 >= 30 gives true, while a
        // position of 10 would give false with the default threshold.
        if (contentDuration == -1 || correctedPosition >= defaultLivePosition) {
            isAtLiveEdge = true;
        }
        atLiveEdge.setValue(isAtLiveEdge);
    }

    /**
     * Only ever sets multiItemPlaylist to true, and only when the event carries a non-null a;
     * onPlaylist and a(PlayerConfig) are the places that can set it back to false.
     */
    @Override
    public final void a(com.longtailvideo.jwplayer.n.a.a playbackModeChangedEvent) {
        if (playbackModeChangedEvent.a != null) {
            multiItemPlaylist.setValue(true);
        }
    }

    @Override
    public final void a(com.longtailvideo.jwplayer.n.a.b representationChangedEvent) {
        if (representationChangedEvent.a != null) {
            multiItemPlaylist.setValue(true);
        }
    }

    /**
     * Must run after construction and before events are expected: it calls the superclass first,
     * then adds this object to every dispatcher, then writes the starting LiveData values from the
     * config.
     */
    @Override
    public final void a(PlayerConfig playerConfig) {
        super.a(playerConfig);

        itemTitle.setValue("");
        itemDescription.setValue("");

        eventRegistry.i.add(this);

        setupDispatcher.a(com.longtailvideo.jwplayer.f.a.b.g.SETUP_ERROR, this);
        setupDispatcher.a(com.longtailvideo.jwplayer.f.a.b.g.READY, this);

        playerStateDispatcher.a(com.longtailvideo.jwplayer.f.a.b.k.FIRST_FRAME, this);
        playerStateDispatcher.a(com.longtailvideo.jwplayer.f.a.b.k.PLAYBACK_RATE_CHANGED, this);
        playerStateDispatcher.a(com.longtailvideo.jwplayer.f.a.b.k.PLAY, this);
        playerStateDispatcher.a(com.longtailvideo.jwplayer.f.a.b.k.BUFFER, this);
        playerStateDispatcher.a(com.longtailvideo.jwplayer.f.a.b.k.PAUSE, this);
        playerStateDispatcher.a(com.longtailvideo.jwplayer.f.a.b.k.ERROR, this);

        playlistDispatcher.a(com.longtailvideo.jwplayer.f.a.b.l_2.PLAYLIST_ITEM, this);
        playlistDispatcher.a(com.longtailvideo.jwplayer.f.a.b.l_2.PLAYLIST, this);
        playlistDispatcher.a(com.longtailvideo.jwplayer.f.a.b.l_2.PLAYLIST_COMPLETE, this);

        muteDispatcher.a(com.longtailvideo.jwplayer.f.a.b.r.MUTE, this);

        fullscreenDispatcher.a(com.longtailvideo.jwplayer.f.a.b.o.FULLSCREEN, this);

        seekDispatcher.a(com.longtailvideo.jwplayer.f.a.b.p.SEEKED, this);
        seekDispatcher.a(com.longtailvideo.jwplayer.f.a.b.p.SEEK, this);
        seekDispatcher.a(com.longtailvideo.jwplayer.f.a.b.p.TIME, this);

        captionsDispatcher.a(com.longtailvideo.jwplayer.f.a.b.d.CAPTIONS_LIST, this);
        captionsDispatcher.a(com.longtailvideo.jwplayer.f.a.b.d.CAPTIONS_CHANGED, this);

        bufferChangeDispatcher.a(com.longtailvideo.jwplayer.f.a.b.c.BUFFER_CHANGE, this);

        adDispatcher.a(com.longtailvideo.jwplayer.f.a.b.a.AD_BREAK_START, this);
        adDispatcher.a(com.longtailvideo.jwplayer.f.a.b.a.AD_BREAK_END, this);

        seekRangeDispatcher.a(com.jwplayer.d.a.a.b.SEEK_RANGE, this);

        List<PlaylistItem> playlistItems = playerConfig.getPlaylist();

        playbackDuration.setValue(0.0);
        currentPosition.setValue(0.0);
        muteState.setValue(playerConfig.getMute());
        closedCaptionsToggleVisible.setValue(false);
        closedCaptionActive.setValue(false);
        settingsAvailable.setValue(false);
        fullScreenState.setValue(false);
        live.setValue(false);
        dvr.setValue(false);
        // A null playlist or one with a single item gives false; onPlaylist later overwrites this
        // from the actual playlist.
        multiItemPlaylist.setValue((playlistItems != null && playlistItems.size() > 1));
        relatedShelf.setValue(false);
        relatedModeNone.setValue(false);
        chapterMenuDisplayed = playerConfig.getUiConfig().isChapterMenuDisplayed();
        menuDisplayed = playerConfig.getUiConfig().isMenuDisplayed();
        playlistVisible.setValue(playerConfig.getUiConfig().isPlaylistDisplayed());
        fullScreen.setValue(false);

        Handler uiHandler = this.handler;
        l_2 visibility = this.tabVisibility;
        // The tab visibility is observed on the main thread only
        if (Looper.myLooper() == Looper.getMainLooper()) {
            visibility.getHasAtLeastOneVisibleTab().observeForever(settingsObserver);
        } else {
            // observeForever may only be called on the main thread, so off-main calls post the
            // registration to the handler, and it takes effect after this method has returned.
            uiHandler.post(() -> observeTabs(visibility));
        }
        // Stays UNKNOWN until the first onTime or onSeeked calls updateTimeState.
        contentType.setValue(com.jwplayer.ui.b.b.UNKNOWN);
        playerModel.i.a.add(this);
        // Cleared until a captions list event supplies the tracks.
        closedCaptions.setValue(null);
        playbackRate.setValue(null);
        captionIndex = 0;

    }

    /**
     * After this runs, a_() and most event callbacks would dereference null fields, so the
     * unregistration in a_() has to happen first.
     */
    @Override
    public final void c() {
        super.c();

        playerStateDispatcher = null;
        playlistDispatcher = null;
        muteDispatcher = null;
        seekDispatcher = null;
        captionsDispatcher = null;
        bufferChangeDispatcher = null;
        setupDispatcher = null;
        adDispatcher = null;
        seekRangeDispatcher = null;
        playerModel = null;
        captionsController = null;
        playerService = null;
        eventRegistry = null;

    }

    /**
     * Does nothing for a null list and only ever writes 103; it never resets the state when no
     * THUMBNAILS track exists.
     */
    private void updateThumbnailPreview(List<Caption> playlistItem) {
        if (playlistItem == null) return;
        for (Caption currentTrack : playlistItem) {
            if (currentTrack.getKind() == CaptionType.THUMBNAILS) {
                thumbnailPreviewState.setValue(103);
            }
        }
    }

    private void updateFullScreenState() {
        // Set only in fullscreen while another playlist item follows
        boolean hasNext = playlistIndex < playlistSize - 1;
        // A null fullScreenState counts as not fullscreen. Example: index 1 of 3 in fullscreen
        // gives true, index 2 of 3 gives false. isFullScreen exposes fullScreenState, not this
        // combined flag.
        Boolean state = this.fullScreenState.getValue();
        boolean isFullscreen = state != null ? state : false;
        this.fullScreen.setValue(isFullscreen && hasNext);
    }

    /**
     * Shared by onError and onSetupError: it recomputes layer visibility from playerState.t and
     * b_3, calls c(true) on the overlay, and raises errorMode, which onPlaylistItem clears.
     */
    private void showErrorUi() {
        boolean displayUi = !playerState.t && !b_3;
        setUiLayerVisibility(displayUi);
        a_6.c(true);
        errorMode.setValue(true);
    }




    /**
     * Converts markers against the playback duration known at call time, 0 if none, so percentage
     * markers received before any time update all become 0.0. The input is copied into a new list
     * first, so replacing entries leaves the caller's list unchanged.
     */
    @Override
    public final void a(List<CueMarker> cueMarkers) {
        Double dur = getPlaybackDuration().getValue();
        double duration = (dur != null ? dur : 0);
        MutableLiveData<List<CueMarker>> liveData = this.cueMarkers;
        ArrayList arrayList = new ArrayList(cueMarkers);
        int i = 0;
        // Percentage positions are converted to seconds of the current duration
        while (i < arrayList.size()) {
            CueMarker cueMarker = (CueMarker) arrayList.get(i);
            if (cueMarker.getBegin().contains("%")) {
                // Example: duration 200 and begin "25%" give 50.0; end "50%" gives "100.0". A
                // begin that is not a number before the % makes parseDouble throw
                // NumberFormatException.
                double begin = (Double.parseDouble(cueMarker.getBegin().replace("%", "")) * duration) / 100.0d;
                String end = cueMarker.getEnd();
                if (end != null && end.contains("%")) {
                    end = String.valueOf((Double.parseDouble(cueMarker.getEnd().replace("%", "")) * duration) / 100.0d);
                }
                // Text and cue type are kept; a non-percentage end is kept as given, and markers
                // whose begin has no % are not replaced.
                arrayList.set(i, new CueMarker(String.valueOf(begin), end, cueMarker.getText(), cueMarker.getCueType()));
            }
            i++;
        }
        liveData.setValue(arrayList);
    }


    /**
     * Runs on the main thread through the handler post in a(PlayerConfig).
     */
    private void observeTabs(l_2 visibility) {
        visibility.getHasAtLeastOneVisibleTab().observeForever(settingsObserver);
    }

    /**
     * Invoked through settingsObserver on each tab visibility change; onPlaylistItem and
     * a(PlayerConfig) also reset settingsAvailable to false directly.
     */
    private void setSettingsVisible(Boolean visible) {
        settingsAvailable.setValue(visible);
    }

    /**
     * Stores the seek range carried by a SEEK_RANGE event.
     */
    @Override
    public final void a(com.jwplayer.d.a.a.d event) {
        seekRange.setValue(event.a);
    }

    /**
     * Only stores collaborators and creates empty LiveData; no listener is registered until
     * a(PlayerConfig). The controls dispatcher, stateHolder, config, overlayView and state go to
     * the superclass.
     */
    public h(
            Handler handler,
            com.jwplayer.ui.b.c config,
            com.longtailvideo.jwplayer.f.v playerModel,
            com.jwplayer.b.e playbackController,
            com.longtailvideo.jwplayer.player.k playerService,
            com.longtailvideo.jwplayer.n.d eventRegistry,
            com.longtailvideo.jwplayer.f.a.a.j setupEventDispatcher,
            com.longtailvideo.jwplayer.f.a.a.n playerStateEventDispatcher,
            com.longtailvideo.jwplayer.f.a.a.o playlistEventDispatcher,
            com.longtailvideo.jwplayer.f.a.a.u muteEventDispatcher,
            com.longtailvideo.jwplayer.f.a.a.r fullscreenEventDispatcher,
            com.longtailvideo.jwplayer.f.a.a.s_2 seekEventDispatcher,
            com.longtailvideo.jwplayer.f.a.a.d captionEventDispatcher,
            com.longtailvideo.jwplayer.f.a.a.c bufferEventDispatcher,
            com.longtailvideo.jwplayer.f.a.a.f controlsEventDispatcher,
            com.longtailvideo.jwplayer.f.c.b controlsTrigger,
            com.longtailvideo.jwplayer.f.a.a.a adEventDispatcher,
            com.jwplayer.ui.j.d playlistNavigator,
            com.jwplayer.ui.j.c settingsMenu,
            l_2 tabVisibilityUseCase,
            b_2 overlayView,
            com.jwplayer.ui.g stateHolder,
            com.jwplayer.e.c thumbnailProvider,
            i_2 chapterProvider,
            com.longtailvideo.jwplayer.f.a.a.k seekRangeEventDispatcher,
            com.longtailvideo.jwplayer.f.l_2 state,
            com.jwplayer.ui.j.b chapterMenuController,
            com.jwplayer.b.d captionsController,
            com.jwplayer.ui.a.b adapter
    ) {
        super(controlsEventDispatcher, stateHolder, config, overlayView, state);

        playerStateDispatcher = playerStateEventDispatcher;
        this.playlistDispatcher = playlistEventDispatcher;
        this.muteDispatcher = muteEventDispatcher;
        this.fullscreenDispatcher = fullscreenEventDispatcher;
        this.seekDispatcher = seekEventDispatcher;
        this.captionsDispatcher = captionEventDispatcher;
        this.bufferChangeDispatcher = bufferEventDispatcher;
        setupDispatcher = setupEventDispatcher;
        this.controlsTrigger = controlsTrigger;
        adDispatcher = adEventDispatcher;
        this.playerModel = playerModel;
        // playerState is read from the model, separately from the state argument passed to the
        // superclass.
        this.playerState = playerModel.a_3;
        this.playbackController = playbackController;
        this.playerService = playerService;
        this.eventRegistry = eventRegistry;
        this.playlistNavigator = playlistNavigator;
        this.settingsMenu = settingsMenu;
        tabVisibility = tabVisibilityUseCase;
        this.handler = handler;
        this.thumbnailProvider = thumbnailProvider;
        this.chapterProvider = chapterProvider;
        this.seekRangeDispatcher = seekRangeEventDispatcher;
        this.chapterController = chapterMenuController;
        this.captionsController = captionsController;
        this.adapter = adapter;

        this.currentPosition = new MutableLiveData<>();
        this.playbackDuration = new MutableLiveData<>();
        this.muteState = new MutableLiveData<>();
        this.closedCaptionsToggleVisible = new MutableLiveData<>();
        this.closedCaptionActive = new MutableLiveData<>();
        this.settingsAvailable = new MutableLiveData<>();
        this.live = new MutableLiveData<>();
        this.dvr = new MutableLiveData<>();
        this.contentType = new MutableLiveData<>();
        this.atLiveEdge = new MutableLiveData<>();
        this.fullScreen = new MutableLiveData<>();
        this.fullScreenState = new MutableLiveData<>();
        this.multiItemPlaylist = new MutableLiveData<>();
        this.relatedShelf = new MutableLiveData<>();
        this.relatedModeNone = new MutableLiveData<>();
        this.playlistVisible = new MutableLiveData<>();
        this.bufferProgress = new MutableLiveData<>();
        this.cueMarkers = new MutableLiveData<>();
        this.thumbnailPreviewState = new MutableLiveData<>();
        this.thumbnailOnSeekData = new MutableLiveData<>();
        this.closedCaptions = new MutableLiveData<>();
        this.playbackRate = new MutableLiveData<>();
        this.seekRange = new MutableLiveData<>();
        this.errorMode = new MutableLiveData<>();
        this.seeking = new MutableLiveData<>();
        this.itemTitle = new MutableLiveData<>();
        this.itemDescription = new MutableLiveData<>();
    }

    /**
     * Mirrors a(PlayerConfig): each dispatcher registration, both list entries and the tab
     * visibility observer are removed again.
     */
    @Override
    public final void a_() {
        super.a_();

        setupDispatcher.b(com.longtailvideo.jwplayer.f.a.b.g.SETUP_ERROR, this);
        setupDispatcher.b(com.longtailvideo.jwplayer.f.a.b.g.READY, this);

        playerStateDispatcher.b(com.longtailvideo.jwplayer.f.a.b.k.FIRST_FRAME, this);
        playerStateDispatcher.b(com.longtailvideo.jwplayer.f.a.b.k.PLAYBACK_RATE_CHANGED, this);
        playerStateDispatcher.b(com.longtailvideo.jwplayer.f.a.b.k.PLAY, this);
        playerStateDispatcher.b(com.longtailvideo.jwplayer.f.a.b.k.BUFFER, this);
        playerStateDispatcher.b(com.longtailvideo.jwplayer.f.a.b.k.PAUSE, this);
        playerStateDispatcher.b(com.longtailvideo.jwplayer.f.a.b.k.ERROR, this);

        playlistDispatcher.b(com.longtailvideo.jwplayer.f.a.b.l_2.PLAYLIST, this);
        playlistDispatcher.b(com.longtailvideo.jwplayer.f.a.b.l_2.PLAYLIST_ITEM, this);
        playlistDispatcher.b(com.longtailvideo.jwplayer.f.a.b.l_2.PLAYLIST_COMPLETE, this);

        muteDispatcher.b(com.longtailvideo.jwplayer.f.a.b.r.MUTE, this);

        fullscreenDispatcher.b(com.longtailvideo.jwplayer.f.a.b.o.FULLSCREEN, this);

        seekDispatcher.b(com.longtailvideo.jwplayer.f.a.b.p.SEEK, this);
        seekDispatcher.b(com.longtailvideo.jwplayer.f.a.b.p.SEEKED, this);
        seekDispatcher.b(com.longtailvideo.jwplayer.f.a.b.p.TIME, this);

        captionsDispatcher.b(com.longtailvideo.jwplayer.f.a.b.d.CAPTIONS_LIST, this);
        captionsDispatcher.b(com.longtailvideo.jwplayer.f.a.b.d.CAPTIONS_CHANGED, this);

        bufferChangeDispatcher.b(com.longtailvideo.jwplayer.f.a.b.c.BUFFER_CHANGE, this);

        adDispatcher.b(com.longtailvideo.jwplayer.f.a.b.a.AD_BREAK_START, this);
        adDispatcher.b(com.longtailvideo.jwplayer.f.a.b.a.AD_BREAK_END, this);

        seekRangeDispatcher.b(com.jwplayer.d.a.a.b.SEEK_RANGE, this);

        playerModel.i.a.remove(this);
        eventRegistry.i.remove(this);

        l_2 visibility = this.tabVisibility;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            visibility.getHasAtLeastOneVisibleTab().removeObserver(settingsObserver);
        } else {
            // removeObserver must also run on the main thread, so off-main calls post the removal.
            handler.post(() -> visibility.getHasAtLeastOneVisibleTab().removeObserver(settingsObserver));
        }
    }

    /**
     * Sends a script to controlsTrigger. Example: true yields
     * "playerInstance.trigger('controlbarVisibility', {"visible":true});", passed with both flags
     * true.
     */
    public final void dispatchControlBarVisibilityEvent(boolean z) {
        com.longtailvideo.jwplayer.f.c.b trigger = this.controlsTrigger;
        JSONObject payload = new JSONObject();
        try {
            payload.put("visible", z);
        } catch (JSONException e) {
            // A failed put is only printed; the script is still sent, with whatever the payload
            // holds.
            e.printStackTrace();
        }
        String script = "trigger('controlbarVisibility', " + payload.toString() + ");";
        trigger.a_3.a("playerInstance.".concat(script), true, true);
    }

    /**
     * When an overlay exists, taps are ignored in ERROR or COMPLETE state or when any of the
     * overlay's c, e_2 or f flags is set. Otherwise the layer visibility follows the argument, and
     * showing it also calls f(), the same call resumeControlsAutoHide makes.
     */
    public final void displayClick(boolean visible) {
        b_2 overlayView = this.a_6;
        if (overlayView != null) {
            PlayerState currentState = playerState.b_3;
            boolean isError = currentState == PlayerState.ERROR;
            boolean isComplete = currentState == PlayerState.COMPLETE;
            if (isError || isComplete || overlayView.c || overlayView.e_2 || overlayView.f) {
                return;
            }
        }
        setUiLayerVisibility(visible);
        if (visible) {
            f();
        }
    }


    public final LiveData<Integer> getBufferProgressPosition() {
        return bufferProgress;
    }

    /**
     * This getter, getCurrentChapterTitle and isChapterTitleVisible return LiveData owned by
     * chapterController, not fields of this class.
     */
    public final LiveData<List<VttCue>> getChapterList() {
        return chapterController.d();
    }

    public final LiveData<List<Caption>> getClosedCaptionList() {
        return closedCaptions;
    }

    public final LiveData<com.jwplayer.ui.b.b> getContentType() {
        return contentType;
    }

    public final LiveData<List<CueMarker>> getCueMarkers() {
        return cueMarkers;
    }

    public final LiveData<String> getCurrentChapterTitle() {
        return chapterController.a();
    }

    public final LiveData<Double> getCurrentPlaybackPosition() {
        return currentPosition;
    }

    public final LiveData<Double> getPlaybackDuration() {
        return playbackDuration;
    }

    public final LiveData<Double> getPlaybackRate() {
        return playbackRate;
    }

    public final LiveData<SeekRange> getSeekRange() {
        return seekRange;
    }

    public final MutableLiveData<Boolean> isErrorMode() {
        return errorMode;
    }

    /**
     * Acts only in DVR mode and expects seekRange to have been set by then; it seeks to the
     * range's default live position.
     */
    public final void jumpToLiveEdge() {
        Boolean state = this.dvr.getValue();
        if (state != null ? state : false) {
            playbackController.a((double) seekRange.getValue().getDefaultLivePosition());
        }
    }

    /**
     * Recomputes layer visibility but leaves adBreakActive set; only the next onPlay clears it.
     */
    @Override
    public final void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
        boolean displayUi = !playerState.t && !b_3;
        setUiLayerVisibility(displayUi);

    }

    @Override
    public final void onAdBreakStart(AdBreakStartEvent adBreakStartEvent) {
        adBreakActive = true;
    }

    /**
     * Shows the UI layer while buffering unless an ad break is active.
     */
    @Override
    public final void onBuffer(BufferEvent bufferEvent) {
        setUiLayerVisibility(!adBreakActive);

    }

    @Override
    public final void onBufferChange(BufferChangeEvent bufferChangeEvent) {
        if (bufferChangeEvent.getDuration() != -1) {
            // Buffered amount is duration times percent over 100, as a positive int. Example:
            // duration 300 at 40 percent gives 120; duration -600 at 50 percent gives -300, stored
            // as 300. A duration of exactly -1 is skipped.
            int progress = Math.abs(Double.valueOf((bufferChangeEvent.getDuration() * bufferChangeEvent.getBufferPercent()) / 100).intValue());
            bufferProgress.setValue(progress);
        }
    }

    @Override
    public final void onCaptionsChanged(CaptionsChangedEvent captionsChangedEvent) {
        captionIndex = captionsChangedEvent.getCurrentTrack();

        // Any track index above 0 marks captions as active.
        closedCaptionActive.setValue(captionIndex > 0);
    }

    @Override
    public final void onCaptionsList(CaptionsListEvent captionsListEvent) {
        List<Caption> captions = captionsListEvent.getCaptions();
        closedCaptions.setValue(captions);

        captionIndex = captionsListEvent.getCurrentCaptionIndex();

        // Example: a list of two tracks shows the toggle and sets the active flag from the index;
        // a list with one track hides the toggle and leaves closedCaptionActive as it was.
        if (captions.size() >= 2) {
            closedCaptionsToggleVisible.setValue(true);
            closedCaptionActive.setValue(captionIndex > 0);
        } else {
            closedCaptionsToggleVisible.setValue(false);
        }
    }

    /**
     * Unlike onSetupError, this also records errorOccurred before showing the error UI.
     */
    @Override
    public final void onError(ErrorEvent errorEvent) {
        errorOccurred = true;
        showErrorUi();
    }

    @Override
    public final void onFirstFrame(FirstFrameEvent firstFrameEvent) {
        // Passes a script asking the page for its cues to the model's d object, with both flags
        // true, once the first frame is shown.
        playerModel.d.a("WebResultHandler.getCues(JSON.stringify(playerInstance.getCues()));", true, true);
    }

    /**
     * Stores the raw fullscreen flag, which isFullScreen exposes, then recomputes the combined
     * fullScreen flag.
     */
    @Override
    public final void onFullscreen(FullscreenEvent fullscreenEvent) {
        boolean isFullscreen = fullscreenEvent.getFullscreen();
        this.fullScreenState.setValue(isFullscreen);
        updateFullScreenState();
    }

    @Override
    public final void onMute(MuteEvent muteEvent) {
        muteState.setValue(muteEvent.getMute());
    }

    /**
     * Recomputes layer visibility from playerState.t and b_3, then the combined fullscreen flag.
     */
    @Override
    public final void onPause(PauseEvent pauseEvent) {
        boolean displayUi = !playerState.t && !b_3;
        setUiLayerVisibility(displayUi);
        updateFullScreenState();
    }

    @Override
    public final void onPlay(PlayEvent playEvent) {
        // The j() flag from the model is passed to the overlay's c method.
        boolean isCasting = ((com.longtailvideo.jwplayer.f.b.c) playerModel.f.a()).j();
        a_6.c(isCasting);
        updateFullScreenState();

        // Only the first play after onReady or an ad break start clears the flag and recomputes
        // visibility.
        if (adBreakActive) {
            adBreakActive = false;
            boolean displayUi = !playerState.t && !b_3;
            setUiLayerVisibility(displayUi);
        }
    }

    @Override
    public final void onPlaybackRateChanged(PlaybackRateChangedEvent playbackRateChangedEvent) {
        playbackRate.setValue(playbackRateChangedEvent.getPlaybackRate());
    }

    @Override
    public final void onPlayerInitialized(JWPlayer jwPlayer) {
        player = jwPlayer;
    }

    /**
     * The size is kept for updateFullScreenState; zero or one item clears multiItemPlaylist, more
     * than one sets it.
     */
    @Override
    public final void onPlaylist(PlaylistEvent playlistEvent) {
        playlistSize = playlistEvent.getPlaylist().size();
        if (playlistEvent.getPlaylist().size() > 1) {
            multiItemPlaylist.setValue(true);
        } else {
            multiItemPlaylist.setValue(false);
        }
    }

    @Override
    public final void onPlaylistComplete(PlaylistCompleteEvent playlistCompleteEvent) {
        boolean displayUi = !playerState.t && !b_3;
        setUiLayerVisibility(displayUi);
    }

    /**
     * Resets per-item state when an item starts: cue markers, captions, settings availability,
     * error mode, thumbnail state, playback rate, title and description.
     */
    @Override
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        cueMarkers.setValue(new ArrayList<>());

        // Position and duration are reset only when the index changes, so an event repeating the
        // current index keeps them; the first item at index 0 keeps the values a(PlayerConfig)
        // set.
        if (playlistIndex != playlistItemEvent.getIndex()) {
            playbackDuration.setValue(0.0);
            currentPosition.setValue(0.0);
        }

        playlistIndex = playlistItemEvent.getIndex();
        // Starts at 101 and becomes 103 when any track has kind THUMBNAILS; updateThumbnailPreview
        // below repeats the same check.
        thumbnailPreviewState.setValue(101);
        List<Caption> trackList = playlistItemEvent.getPlaylistItem().getTracks();
        if (trackList != null) {
            for (Caption track : trackList) {
                if (track.getKind().equals(CaptionType.THUMBNAILS)) {
                    thumbnailPreviewState.setValue(103);
                }
            }
        }

        closedCaptions.setValue(null);
        closedCaptionsToggleVisible.setValue(false);
        settingsAvailable.setValue(false);
        errorOccurred = false;
        errorMode.setValue(false);
        // The rate is read from the player carried by the event, not taken from an earlier rate
        // change event.
        playbackRate.setValue(playlistItemEvent.getPlayer().getPlaybackRate());

        updateThumbnailPreview(playlistItemEvent.getPlaylistItem().getTracks());

        String title = playlistItemEvent.getPlaylistItem().getTitle();
        // Missing title or description becomes an empty string, so observers never receive null
        // after the first item.
        if (title == null) title = "";
        String description = playlistItemEvent.getPlaylistItem().getDescription();
        if (description == null) description = "";

        itemTitle.setValue(title);
        itemDescription.setValue(description);
    }

    @Override
    public final void onReady(ReadyEvent readyEvent) {
        // Marks an ad break as active on ready, so buffering keeps the layer hidden until the
        // first onPlay.
        adBreakActive = true;
        setUiLayerVisibility(false);
    }

    @Override
    public final void onSeek(SeekEvent seekEvent) {
        com.jwplayer.a.g session = playerModel.j;
        // The seeking flag is only raised when the model's j session is absent or its a() returns
        // false.
        if (session == null || !session.a()) {
            seeking.setValue(true);
        }

    }

    @Override
    public final void onSeeked(SeekedEvent seekedEvent) {
        Double duration = playbackDuration.getValue();
        // The last known duration is reused, 0 if none, so the seek position is corrected and
        // classified as in the previous time update.
        updateTimeState(seekedEvent.getPosition(), duration != null ? duration : 0);

        com.jwplayer.a.g session = playerModel.j;
        if (session == null || !session.a()) {
            this.seeking.setValue(false);
        }

        // After a seek completes the layer is always shown, regardless of ad break or player
        // flags.
        setUiLayerVisibility(true);
    }

    @Override
    public final void onSetupError(SetupErrorEvent setupErrorEvent) {
        showErrorUi();
    }


    /**
     * Each time update refreshes the content type, duration, position and live edge flags through
     * updateTimeState.
     */
    @Override
    public final void onTime(TimeEvent timeEvent) {
        updateTimeState(timeEvent.getPosition(), timeEvent.getDuration());

    }

    public final LiveData<Boolean> isChapterTitleVisible() {
        return chapterController.b();
    }

    public final LiveData<Boolean> isClosedCaptionActive() {
        return closedCaptionActive;
    }

    public final LiveData<Boolean> isClosedCaptionsToggleVisible() {
        return closedCaptionsToggleVisible;
    }

    public final LiveData<Boolean> isDVR() {
        return dvr;
    }

    public final LiveData<Boolean> isFullScreen() {
        return fullScreenState;
    }

    public final LiveData<Boolean> isLive() {
        return live;
    }

    public final LiveData<Boolean> isMultiItemPlaylist() {
        return multiItemPlaylist;
    }

    public final LiveData<Boolean> isPlaylistVisible() {
        return playlistVisible;
    }

    public final LiveData<Boolean> isRelatedModeNone() {
        return relatedModeNone;
    }

    public final LiveData<Boolean> isRelatedShelf() {
        return relatedShelf;
    }

    public final LiveData<Boolean> isSeeking() {
        return seeking;
    }

    public final LiveData<Boolean> isSettingsAvailable() {
        return settingsAvailable;
    }

    /**
     * Toggles the settings menu: closes it when c() reports it open, otherwise opens it.
     */
    public final void onSettingsClicked() {

        if (settingsMenu.c()) {
            if (settingsMenu.c()) {
                settingsMenu.a(false);
            }
        } else {
            settingsMenu.a(true);
        }
    }

    public final void openCaptionsMenu() {
        settingsMenu.a();
    }

    public final void openPlaybackRatesMenu() {
        settingsMenu.b();
    }

    /**
     * playlistNavigator must be a CallbackDispatcher whose target is a com.jwplayer.ui.j, or the
     * cast throws ClassCastException. After the static c call, g() runs, the same call
     * pauseControlsAutoHide makes, and an open settings menu is closed.
     */
    public final void openPlaylistView() {
        com.jwplayer.ui.j controller = (com.jwplayer.ui.j) ((CallbackDispatcher) this.playlistNavigator).target;
        com.jwplayer.ui.j.c(controller);
        g();
        if (this.settingsMenu.c()) {
            this.settingsMenu.a(false);
        }


    }

    /**
     * An open settings menu is closed before playback is paused.
     */
    public final void pause() {
        if (settingsMenu.c()) {
            settingsMenu.a(false);
        }
        playbackController.b();

    }

    public final void pauseControlsAutoHide() {
        g();
    }

    /**
     * Closes an open settings menu, starts playback, then calls f().
     */
    public final void play() {
        if (settingsMenu.c()) {
            settingsMenu.a(false);
        }
        playbackController.a();
        f();
    }

    public final void resumeControlsAutoHide() {
        f();
    }

    public final void seek(double position) {
        playbackController.a(position);
    }

    /**
     * Only asks the model to change mode; fullScreenState changes when onFullscreen receives the
     * resulting event.
     */
    public final void setFullscreen(boolean isFullscreen) {
        playerModel.a(isFullscreen);
        f();
    }

    public final void showChapterMenu() {
        chapterController.c();
    }

    public final LiveData<Bitmap> thumbnailOnSeek() {
        return thumbnailOnSeekData;
    }

    public final LiveData<Integer> thumbnailPreview() {
        return thumbnailPreviewState;
    }

    public final void toggleCaptions() {
        // Index 0 means captions are off, so toggling switches between 0 and 1
        int i = this.captionIndex;
        // Example: captionIndex 2 requests track 0, captionIndex 0 requests track 1. captionIndex
        // itself is not changed here; only onCaptionsChanged and onCaptionsList update it.
        this.captionsDisabled = i == 0;
        this.captionsController.a(i == 0 ? 1 : 0);
    }
}
