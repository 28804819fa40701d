/*
 * Builds the UI group view models for the player, wires each to the shared event holders, playback
 * bindings and UI state, and registers it in the public uiGroups map keyed by UiGroup. Group
 * creation runs directly when the controller is constructed on the main looper, and is otherwise
 * posted to the handler, so uiGroups stays empty until that task runs. The listener objects
 * created here, and the listener classes in this package, look groups up in uiGroups at call time
 * rather than holding them. Config changes fan out to every registered group except the excluded
 * ones, again either directly on the main looper or through the handler.
 */
package com.jwplayer.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.SessionManager;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.ui.models.VttCue;
import com.jwplayer.pub.ui.viewmodels.ChaptersViewModel;
import com.jwplayer.ui.viewmodel.AdsControlViewModel;
import com.jwplayer.ui.viewmodel.AudioTracksSubmenuViewModel;
import com.jwplayer.ui.viewmodel.CastingMenuViewModel;
import com.jwplayer.ui.viewmodel.CaptionsSubmenuViewModel;
import com.jwplayer.ui.viewmodel.ChapterMenuController;
import com.jwplayer.ui.viewmodel.ControlGroupViewModel;
import com.jwplayer.ui.viewmodel.ErrorViewModel;
import com.jwplayer.ui.viewmodel.LogoViewModel;
import com.jwplayer.ui.viewmodel.NextUpViewModel;
import com.jwplayer.ui.viewmodel.OverlayViewModel;
import com.jwplayer.ui.viewmodel.PlaybackSubmenuViewModel;
import com.jwplayer.ui.viewmodel.PlayerControlsViewModel;
import com.jwplayer.ui.viewmodel.PlayerUiViewModel;
import com.jwplayer.ui.viewmodel.PlaylistPresenter;
import com.jwplayer.ui.viewmodel.QualitySubmenuViewModel;
import com.jwplayer.ui.viewmodel.SettingsMenuViewModel;
import com.jwplayer.ui.viewmodel.SideSeekViewModel;
import com.jwplayer.ui.viewmodel.UiGroupViewModel;
import com.jwplayer.ui.helpers.ControlsStateHolder;
import com.jwplayer.ui.helpers.UiGroupFilter;
import com.jwplayer.ui.helpers.cast.CastRouter;
import com.jwplayer.ui.core.CastingState;
import com.jwplayer.ui.core.UiView;
import com.jwplayer.player.AdClickThroughHandler;
import com.jwplayer.player.AudioTrackSelector;
import com.jwplayer.controllers.AudioTrackStore;
import com.jwplayer.player.JavaScriptBridge;
import com.jwplayer.player.PlaybackControl;
import com.jwplayer.player.QualitySelector;
import com.jwplayer.data.QualityStore;
import com.longtailvideo.jwplayer.jsbridge.PlayerController;
import com.longtailvideo.jwplayer.jsbridge.PlayerOptions;
import com.longtailvideo.jwplayer.errors.ControlsTrigger;
import com.longtailvideo.jwplayer.bridge.events.SeekRangeEventDispatcher;
import com.longtailvideo.jwplayer.core.events.holders.ComponentHolder;
import com.longtailvideo.jwplayer.utils.AdsStateHolder;
import com.longtailvideo.jwplayer.utils.media.MediaEvents;
import com.longtailvideo.jwplayer.source.NodeSource;
import com.longtailvideo.jwplayer.player.PlayerInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Controller/Presenter for the player UI
 */
public final class PlayerUiController {
    private final NodeSource nodeSource;
    private final PlaybackControl bindings;
    private PlayerController layoutState;
    @Nullable
    private UiView uiView;
    private final MediaEvents mediaEvents;

    /**
     * One shared UI state object handed to many groups, sometimes filling two constructor
     * parameters of the same group; updateConfig clears its visibility flags.
     */
    private UiState uiState;

    private final QualitySelector uiConfig;
    private final AudioTrackSelector captionsStore;

    private final AudioTrackStore audioTracks;
    private PlayerInstance player;
    /**
     * Package-private so the listener implementations in this package can post deferred UI work
     * through it; it also runs createControls and config updates when those are started off the
     * main looper.
     */
    Handler handler;

    /**
     * Passed to both the player controls and the control bar view models.
     */
    public final ControlsTrigger controlsTrigger;


    // Event Handlers
    private ComponentHolder settingsHolder;
    private ComponentHolder secondaryHolder;

    private SeekRangeEventDispatcher castHandle;

    // Chromecast
    @Nullable
    private CastRouter castRouter;
    private MediaRouter mediaRouter;
    private SessionManager sessionManager;

    /**
     * Caller-supplied list, stored by reference rather than copied, to which createControls
     * appends the control bar.
     */
    private List<JWPlayer.PlayerInitializationListener> initListeners;

    private final PlayerOptions castingConfig;

    @Nullable
    private QualityStore qualityStore;

    private JavaScriptBridge pageSource;
    private AdClickThroughHandler adSource;

    /**
     * Creates and registers the view models in dependency order: player controls and the submenus
     * are built before the groups that take them as constructor arguments, and the control bar and
     * center controls exist before the playlist and casting groups that receive them in
     * VisibilityAware lists. It reads most fields, so it must run only after the constructor has
     * assigned them.
     */
    private void createControls() {
        // A fresh holder is created on each call and handed only to the control bar.
        ControlsStateHolder controlsStateHolder = new ControlsStateHolder();

        PlayerControlsViewModel playerControls = new PlayerControlsViewModel(
                settingsHolder.setupEvents,
                controlsTrigger,
                settingsHolder.playerEvents,
                settingsHolder.adEvents,
                settingsHolder.playlistItemEvents
        );
        // Registered under PLAYER_CONTROLS_CONTAINER and also passed directly to the center
        // controls and the control bar, so those groups hold the same instance as the map.
        uiGroups.put(UiGroup.PLAYER_CONTROLS_CONTAINER, playerControls);
        NextUpViewModel nextUp = new NextUpViewModel(settingsHolder.setupEvents,
                settingsHolder.playerEvents,
                settingsHolder.playbackEvents,
                settingsHolder.playlistEvents,
                settingsHolder.adEvents,
                layoutState,
                player,
                nodeSource,
                bindings,
                settingsHolder.playlistItemEvents);
        uiGroups.put(UiGroup.NEXT_UP, nextUp);
        uiGroups.put(UiGroup.SIDE_SEEK, new SideSeekViewModel(bindings, uiState, settingsHolder.setupEvents));
        uiGroups.put(UiGroup.LOGO_VIEW,
                new LogoViewModel(uiView, uiState, uiState, settingsHolder.setupEvents, settingsHolder.adEvents,
                        layoutState.configHolder));
        uiGroups.put(UiGroup.ERROR, new ErrorViewModel(settingsHolder.errorEvents, settingsHolder.setupEvents,
                settingsHolder.playlistItemEvents, settingsHolder.playerEvents));
        uiGroups.put(UiGroup.OVERLAY, new OverlayViewModel(
                layoutState,
                settingsHolder.playlistItemEvents,
                settingsHolder.playerEvents,
                settingsHolder.errorEvents,
                settingsHolder.setupEvents,
                settingsHolder.adEvents,
                settingsHolder.fullscreenEvents,
                settingsHolder.bufferEvents
        ));

        // Shared with the center controls; because it resolves CASTING_MENU from uiGroups only
        // when called, it can be created here before the casting menu is registered further down.
        @Nullable CastingListener castingListener = new CastingListenerImpl(this);

        ControlGroupViewModel centerControls = new ControlGroupViewModel(
                uiView,
                layoutState,
                bindings,
                player,
                settingsHolder.errorEvents,
                settingsHolder.setupEvents,
                settingsHolder.playlistItemEvents,
                settingsHolder.playerEvents,
                settingsHolder.playbackEvents,
                settingsHolder.adEvents,
                settingsHolder.fullscreenEvents,
                settingsHolder.bufferEvents,
                uiState,
                uiState,
                playerControls,
                layoutState.configHolder,
                castingListener);
        uiGroups.put(UiGroup.CENTER_CONTROLS, centerControls);

        List<NextUpViewModel> nextUpLayerVisibilityAware = new ArrayList<>();
        nextUpLayerVisibilityAware.add(nextUp);

        CaptionsSubmenuViewModel captionsSubmenu = new CaptionsSubmenuViewModel(
                settingsHolder.captionEvents,
                settingsHolder.playerEvents,
                settingsHolder.setupEvents,
                uiState,
                audioTracks);
        uiGroups.put(UiGroup.SETTINGS_CAPTIONS_SUBMENU, captionsSubmenu);

        QualitySubmenuViewModel qualitySubmenu = new QualitySubmenuViewModel(
                mediaEvents,
                settingsHolder.qualityEvents,
                settingsHolder.playerEvents,
                settingsHolder.setupEvents,
                uiState,
                uiConfig);
        uiGroups.put(UiGroup.SETTINGS_QUALITY_SUBMENU, qualitySubmenu);

        AudioTracksSubmenuViewModel audioTracksSubmenu = new AudioTracksSubmenuViewModel(
                settingsHolder.audioTrackEvents,
                settingsHolder.playerEvents,
                settingsHolder.setupEvents,
                uiState,
                captionsStore);
        uiGroups.put(UiGroup.SETTINGS_AUDIOTRACKS_SUBMENU, audioTracksSubmenu);

        PlaybackSubmenuViewModel playbackSubmenu = new PlaybackSubmenuViewModel(
                layoutState,
                bindings,
                settingsHolder.playlistItemEvents,
                settingsHolder.playerEvents,
                settingsHolder.playbackEvents,
                settingsHolder.setupEvents,
                uiState);
        uiGroups.put(UiGroup.SETTINGS_PLAYBACK_SUBMENU, playbackSubmenu);

        // The settings menu receives only the center controls as its VisibilityAware list.
        List<VisibilityAware> controlGroups = new ArrayList<>();
        controlGroups.add(centerControls);

        // Takes the four submenu view models built just above, so they must be created first; the
        // same instances are also registered under their own submenu keys.
        SettingsMenuViewModel settingsMenu = new SettingsMenuViewModel(
                settingsHolder.setupEvents,
                settingsHolder.playerEvents,
                settingsHolder.fullscreenEvents,
                qualitySubmenu,
                captionsSubmenu,
                audioTracksSubmenu,
                playbackSubmenu,
                handler,
                bindings,
                layoutState.configHolder,
                controlGroups,
                uiState);
        uiGroups.put(UiGroup.SETTINGS_MENU, settingsMenu);

        // Like the casting listener, it resolves SETTINGS_MENU from uiGroups on each call, so the
        // settings menu registered just above is found when the control bar later uses it.
        final SettingsMenuListener settingsMenuListener = new SettingsMenuListenerImpl(this);


        // Receives the cast router and quality store, either of which may be null, and is put
        // under CHAPTERS only after the chapter listener below has been created.
        ChapterMenuController chapterMenuController = new ChapterMenuController(settingsHolder.setupEvents,
                settingsHolder.fullscreenEvents, castRouter, qualityStore, bindings);

        // Anonymous listener for the control bar that reads the CHAPTERS entry on every call and
        // falls back to fixed defaults when no entry is present.
        @Nullable ChapterMenuListener chapterMenuListener = new ChapterMenuListener() {
            @Override
            public LiveData<String> getChapterTitle() {
                ChaptersViewModel chapters = (ChaptersViewModel) (uiGroups.containsKey(UiGroup.CHAPTERS)
                        ? uiGroups.get(UiGroup.CHAPTERS) : null);
                if (chapters != null) {
                    return chapters.getCurrentChapterTitle();
                }
                return new MutableLiveData<>("");
            }

            @Override
            public LiveData<Boolean> isChapterTitleVisible() {
                ChaptersViewModel chapters = (ChaptersViewModel) (uiGroups.containsKey(UiGroup.CHAPTERS)
                        ? uiGroups.get(UiGroup.CHAPTERS) : null);
                if (chapters != null) {
                    return chapters.isChapterTitleVisible();
                }
                return new MutableLiveData<>(Boolean.FALSE);
            }

            @Override
            public void showChapterMenu() {
                ChaptersViewModel chapters = (ChaptersViewModel) (uiGroups.containsKey(UiGroup.CHAPTERS)
                        ? uiGroups.get(UiGroup.CHAPTERS) : null);
                if (chapters != null) {
                    chapters.showChapterMenu();
                }
            }

            @Override
            public LiveData<List<VttCue>> getChapterList() {
                ChaptersViewModel chapters = (ChaptersViewModel) (uiGroups.containsKey(UiGroup.CHAPTERS)
                        ? uiGroups.get(UiGroup.CHAPTERS) : null);
                if (chapters != null) {
                    return chapters.getChapterList();
                }
                // Without a chapters group this yields a LiveData whose value is null, not an
                // empty list.
                return new MutableLiveData<>();
            }
        };

        uiGroups.put(UiGroup.CHAPTERS, chapterMenuController);


        // The control bar receives the playlist toggle as a method reference, the settings and
        // chapter listeners, the settings menu and the shared player controls; uiState fills two
        // of its parameters.
        PlayerUiViewModel controlBar = new PlayerUiViewModel(
                handler,
                uiView,
                layoutState,
                bindings,
                player,
                nodeSource,
                settingsHolder.errorEvents,
                settingsHolder.playlistItemEvents,
                settingsHolder.playerEvents,
                settingsHolder.seekEvents,
                settingsHolder.fullscreenEvents,
                settingsHolder.playbackEvents,
                settingsHolder.captionEvents,
                settingsHolder.controlsEvents,
                settingsHolder.setupEvents,
                controlsTrigger,
                settingsHolder.adEvents,
                this::togglePlaylist,
                settingsMenuListener,
                settingsMenu,
                uiState,
                uiState,
                qualityStore,
                playerControls,
                castHandle,
                layoutState.configHolder,
                chapterMenuListener,
                audioTracks,
                controlsStateHolder);

        // Within this class the control bar is the only group added to the initialization listener
        // list.
        initListeners.add(controlBar);

        uiGroups.put(UiGroup.CONTROLBAR, controlBar);

        // The playlist receives the control bar, center controls and next-up groups as
        // VisibilityAware, in the order they are added here.
        List<VisibilityAware> controlGroupsForPlaylist = new ArrayList<>();

        controlGroupsForPlaylist.add(controlBar);
        controlGroupsForPlaylist.add(centerControls);
        controlGroupsForPlaylist.add(nextUp);

        uiGroups.put(UiGroup.PLAYLIST, new PlaylistPresenter(mediaEvents,
                settingsHolder.setupEvents,
                settingsHolder.playerEvents,
                settingsHolder.playlistEvents,
                settingsHolder.playlistItemEvents,
                settingsHolder.fullscreenEvents,
                layoutState,
                player,
                layoutState.configHolder,
                controlGroupsForPlaylist,
                nodeSource,
                bindings));

        // The casting menu gets only the control bar and center controls, together with the media
        // router and session manager, which may be null.
        List<VisibilityAware> controlGroupsForCastingLayer = new ArrayList<>();

        controlGroupsForCastingLayer.add(controlBar);
        controlGroupsForCastingLayer.add(centerControls);
        uiGroups.put(UiGroup.CASTING_MENU,
                new CastingMenuViewModel(settingsHolder.setupEvents,
                        bindings,
                        layoutState.configHolder,
                        controlGroupsForCastingLayer,
                        uiState,
                        mediaRouter,
                        sessionManager,
                        settingsHolder.playlistItemEvents,
                        castingConfig));

        // Ads control is registered last and gets a new AdsStateHolder of its own.
        uiGroups.put(UiGroup.ADS_CONTROL, new AdsControlViewModel(
                mediaEvents,
                settingsHolder.setupEvents,
                settingsHolder.adEvents,
                settingsHolder.fullscreenEvents,
                settingsHolder.setupEvents,
                pageSource,
                adSource,
                layoutState,
                uiState,
                new AdsStateHolder()));

    }

    /**
     * Flips the playlist layer's visibility and returns the new state. If there is no PLAYLIST
     * group, or its visibility LiveData has no value yet, nothing changes and false is returned.
     * Example: a hidden playlist (false) is shown, sends the two-argument interaction and returns
     * true; a visible one (true) is hidden, sends the one-argument interaction and returns false.
     */
    private boolean togglePlaylist() {
        PlaylistPresenter p = (PlaylistPresenter) uiGroups.get(UiGroup.PLAYLIST);
        if (p != null) {
            Boolean wasVisible = p.isUiLayerVisible().getValue();
            if (wasVisible != null) {
                boolean willBeVisible = !wasVisible;
                p.setUiLayerVisibility(willBeVisible);

                if (!wasVisible) {
                    p.sendInteraction("interaction", "interaction");
                } else {
                    p.sendInteraction("interaction");
                }
                return willBeVisible;
            }
        }
        return false;
    }

    /**
     * Initialized before the constructor body runs despite being declared below the methods, so it
     * is non-null when createControls executes; a put with an existing key replaces the earlier
     * group.
     */
    public HashMap<UiGroup, UiGroupViewModel> uiGroups = new HashMap<>();

    /**
     * Clears the visibility lock and request flags immediately on the calling thread, then applies
     * the config to the groups either right away on the main looper or later through the handler.
     */
    public final void updateConfig(PlayerConfig config) {
        uiState.visibilityLocked = false;
        uiState.visibilityRequested = false;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatchConfig(config);
        } else {
            handler.post(() -> applyConfig(config));
        }
    }

    private void applyConfig(PlayerConfig config) {
        dispatchConfig(config);
    }

    /**
     * Walks UiGroup values in enum declaration order, skipping excluded groups and any group with
     * no registered view model, and passes the same config object to each remaining group.
     */
    private void dispatchConfig(PlayerConfig config) {
        for (UiGroup group : UiGroup.values()) {
            // groups in this set do not receive config updates
            if (UiGroupFilter.EXCLUDED_GROUPS.contains(group)) {
                continue;
            }
            @Nullable UiGroupViewModel vm = uiGroups.get(group);
            if (vm != null) {
                vm.updateConfig(config);
            }
        }
    }

    public interface UiMarker {

    }

    /**
     * Implemented by SettingsMenuListenerImpl, which resolves the settings menu group from
     * uiGroups.
     */
    public interface SettingsMenuListener {
        void setVisible(boolean visible);

        boolean isVisible();

        void showPlaybackSubmenu();

        void showCaptionsSubmenu();
    }

    /**
     * Implemented inline in createControls; its getters return LiveData so callers can observe
     * changes.
     */
    public interface ChapterMenuListener {
        LiveData<String> getChapterTitle();

        LiveData<Boolean> isChapterTitleVisible();

        void showChapterMenu();

        LiveData<List<VttCue>> getChapterList();
    }

    /**
     * Implemented by CastingListenerImpl.
     */
    public interface CastingListener {
        LiveData<Boolean> isCastIconVisible();

        LiveData<CastingState> getCastingState();

        LiveData<String> getCurrentlyCastingDeviceName();

        void showCastingMenu();

        void disconnect();
    }

    /**
     * Stores every dependency before building the groups; createControls dereferences
     * settingsHolder, layoutState and handler, so those must be non-null. Off the main looper,
     * group creation is deferred to the handler and uiGroups stays empty until that task runs.
     */
    public PlayerUiController(MediaEvents mediaEvents,
                              @Nullable UiView uiView,
                              ComponentHolder settingsHolder,
                              ComponentHolder secondaryHolder,
                              PlayerController layoutState,
                              PlaybackControl bindings,
                              Handler handler,
                              UiState uiState,
                              ArrayList<JWPlayer.PlayerInitializationListener> initListeners,
                              @Nullable QualityStore qualityStore,
                              @Nullable MediaRouter mediaRouter,
                              @Nullable SessionManager sessionManager,
                              @Nullable SeekRangeEventDispatcher castingHandleDispatcher,
                              @Nullable CastRouter castRouter,
                              PlayerInstance player,
                              QualitySelector uiConfig,
                              AudioTrackSelector captionsStore,
                              ControlsTrigger controlsTrigger,
                              AudioTrackStore audioTracks,
                              NodeSource nodeSource,
                              JavaScriptBridge pageSource,
                              AdClickThroughHandler adSource,
                              PlayerOptions castingConfig) {

        this.mediaEvents = mediaEvents;
        this.uiView = uiView;
        this.settingsHolder = settingsHolder;
        this.secondaryHolder = secondaryHolder;
        this.layoutState = layoutState;
        this.bindings = bindings;


        this.player = player;
        this.handler = handler;

        this.uiState = uiState;
        this.initListeners = initListeners;
        this.sessionManager = sessionManager;

        this.castHandle = castingHandleDispatcher;
        this.castRouter = castRouter;
        this.uiConfig = uiConfig;
        this.captionsStore = captionsStore;
        this.controlsTrigger = controlsTrigger;
        this.audioTracks = audioTracks;
        this.nodeSource = nodeSource;

        this.qualityStore = qualityStore;
        this.mediaRouter = mediaRouter;
        this.pageSource = pageSource;
        this.adSource = adSource;
        this.castingConfig = castingConfig;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            createControls();
        } else {
            handler.post(() -> createControls());
        }
    }
}
