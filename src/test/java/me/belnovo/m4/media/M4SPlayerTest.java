package me.belnovo.m4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.view.PlainPlayer;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.LocationApi;
import me.belnovo.m4.data.M4SportPreferences;
import me.belnovo.m4.media.media_session_service.MediaSessionServiceCommands;
import me.belnovo.m4.page_video_player.PlayerHost;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.FloatingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The pooled player (M4SPlayer) on the video player stand-in: a VOD descriptor becomes the player's
 * playlist with its captions and pre-roll, and the player controls play, pause and seek it; the
 * player moves to the PIP window, and its media session drives it.
 */
@RunWith(RobolectricTestRunner.class)
public class M4SPlayerTest {

    /** Activity with the app's theme and the video defaults, as MainActivity applies them. */
    public static class PlayerActivity extends AppCompatActivity {
        ConstraintLayout container;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            getTheme().applyStyle(R.style.VideoDefaults, false);
            super.onCreate(savedInstanceState);
            container = new ConstraintLayout(this);
            setContentView(container, new ViewGroup.LayoutParams(1080, 608));
        }
    }

    private ActivityController<PlayerActivity> controller;
    private PlayerActivity activity;
    private M4SPlayer player;

    @Before
    public void setUp() {
        VideoTestSupport.setUp();
        controller = Robolectric.buildActivity(PlayerActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        if (player != null) {
            player.releaseMedia();
        }
        controller.pause().stop().destroy();
        VideoTestSupport.tearDown();
    }


    private static MediaDescriptor vodDescriptor() {
        MediaDescriptor descriptor = new MediaDescriptor();
        descriptor.videoId = "vod-1";
        descriptor.streamType = StreamType.VOD;
        descriptor.file = "https://stream.example/vod-1/index.m3u8";
        descriptor.title = "Összefoglaló";
        descriptor.subtitleUrl = "https://subtitles.example/vod-1.vtt";
        descriptor.imaTag = "https://ads.example/preroll";
        descriptor.bumper = "";
        return descriptor;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private PlainPlayer stand_in() {
        return (PlainPlayer) player.getPlayerHost().jwPlayer;
    }

    private View control(int id) {
        View view = player.getPlayerView().findViewById(id);
        assertNotNull("control " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    private M4SPlayer loadedWidgetlessVodPlayer() {
        player = new M4SPlayer(activity, new M4SPlayerKey("vod-1", StreamType.VOD, false, -1));
        player.addToContainer(activity.container);
        player.descriptorReady(vodDescriptor());
        idle();
        return player;
    }

    @Test
    public void aVodDescriptorIsHandedToThePlayerWithItsCaptionsAndPreRollAndPlays() {
        loadedWidgetlessVodPlayer();

        assertSame(activity.container, player.getPlayerView().getParent());
        assertEquals(M4SPlayer.PlayerWindowParent.CONTAINER, player.getPlayerWindowParent().getValue());

        List<PlaylistItem> playlist = stand_in().getPlaylist();
        assertEquals(1, playlist.size());
        PlaylistItem item = playlist.get(0);
        assertEquals("https://stream.example/vod-1/index.m3u8", item.getFile());
        assertEquals(1, item.getTracks().size());
        Caption caption = item.getTracks().get(0);
        assertEquals("magyar", caption.getLabel());
        assertEquals("https://subtitles.example/vod-1.vtt", caption.getFile());
        assertEquals(1, item.getAdSchedule().size());
        assertEquals("pre", item.getAdSchedule().get(0).getOffset());
        assertEquals("https://ads.example/preroll", item.getAdSchedule().get(0).getTag());
        assertTrue(stand_in().getConfig().getAdvertisingConfig() instanceof ImaAdvertisingConfig);

        // Autoplay: the stand-in plays and the host mirrors it.
        assertEquals(PlayerState.PLAYING, stand_in().getState());
        assertEquals(PlayerHost.PlaybackState.PLAYBACK, player.getPlayerHost().playbackState());
        assertEquals(Boolean.TRUE, player.getPlaybackSetting().getValue());
        // The "magyar" track is selected, so the captions button is offered.
        assertEquals(Boolean.TRUE, player.getPlayerHost().ccAvailabilityLiveData.getValue());
        assertEquals(View.VISIBLE, control(R.id.player_cc_container).getVisibility());
        assertEquals(View.GONE, player.getPlayerView().getBinding().ivGeoBlock.getVisibility());
    }

    @Test
    public void theControlsPauseResumeAndSeekTheStandInPlayer() {
        loadedWidgetlessVodPlayer();

        control(R.id.iv_play_control).performClick();
        idle();
        assertEquals(PlayerState.PAUSED, stand_in().getState());
        assertEquals(PlayerHost.PlaybackState.PAUSED, player.getPlayerHost().playbackState());
        assertEquals(Boolean.FALSE, player.getPlaybackSetting().getValue());

        control(R.id.iv_play_control_central).performClick();
        idle();
        assertEquals(PlayerState.PLAYING, stand_in().getState());
        assertEquals(Boolean.TRUE, player.getPlaybackSetting().getValue());

        // 40 s of playback, then 15 s back through the rewind control.
        idleFor(Duration.ofSeconds(40));
        assertEquals(40.0, stand_in().getPosition(), 0.5);
        control(R.id.iv_rewind).performClick();
        idle();
        assertEquals(25.0, stand_in().getPosition(), 0.5);
        assertEquals(25.0, player.getPlayerHost().seekEventLiveData.getValue(), 0.5);

        // Mute and captions follow their buttons.
        control(R.id.iv_volume).performClick();
        assertTrue(stand_in().getMute());
        control(R.id.player_cc).performClick();
        assertEquals(Boolean.TRUE, player.getPlayerHost().ccSettingLiveData.getValue());
        control(R.id.player_cc).performClick();
        assertEquals(Boolean.FALSE, player.getPlayerHost().ccSettingLiveData.getValue());
    }

    @Test
    public void aTapOnThePlayerShowsAndHidesTheControls() {
        loadedWidgetlessVodPlayer();
        View controls = player.getPlayerView().getBinding().playerControlsContainer;
        assertEquals(View.VISIBLE, controls.getVisibility());

        player.getPlayerView().performClick();
        assertEquals(View.INVISIBLE, controls.getVisibility());
        player.getPlayerView().performClick();
        assertEquals(View.VISIBLE, controls.getVisibility());
    }

    @Test
    public void aGeoBlockedDescriptorShowsTheBlockAndPlaysNothing() {
        player = new M4SPlayer(activity, new M4SPlayerKey("vod-2", StreamType.VOD, false, -1));
        player.addToContainer(activity.container);
        MediaDescriptor blocked = new MediaDescriptor();
        blocked.geoBlocked = true;
        // The inland check said "abroad".
        LocationApi.CACHE_INLAND_VALUE.onLocationResult(false);
        try {
            player.descriptorReady(blocked);
            idle();
        } finally {
            LocationApi.CACHE_INLAND_VALUE.onLocationResult(true);
        }

        assertEquals(View.VISIBLE, player.getPlayerView().getBinding().ivGeoBlock.getVisibility());
        assertTrue(stand_in().getPlaylist().isEmpty());
        assertEquals(PlayerState.IDLE, stand_in().getState());
    }

    @Test
    public void thePlayerMovesToTheFloatingPipWindowWithItsSmallControlsAndBack() {
        FloatingView pipWindow = new FloatingView(activity);
        pipWindow.setVisibility(View.GONE);
        activity.container.addView(pipWindow);
        M4SCommands.getInstance().addObserver(activity, commands(pipWindow));

        loadedWidgetlessVodPlayer();
        player.addToPIPWindow();
        idle();

        assertSame(pipWindow, player.getPlayerView().getParent());
        assertTrue(player.isInPIPWindow());
        assertEquals(View.VISIBLE, pipWindow.getVisibility());
        assertNotNull(player.getPlayerView().findViewById(R.id.iv_restore));
        assertNull(player.getPlayerView().findViewById(R.id.seek_bar));

        // The close button of the PIP window: no page container is registered, so the player goes.
        M4SPlayerPool.removePlayers();
        player.releaseMedia();
        assertNull(player.getPlayerView().getParent());
        assertEquals(View.GONE, pipWindow.getVisibility());
        assertEquals(Lifecycle.State.DESTROYED, player.getLifecycle().getCurrentState());
        assertEquals(PlayerState.IDLE, stand_in().getState());
        player = null;
    }

    @Test
    public void theMediaSessionIsBoundToTheServiceAndDrivesThePlayer() {
        List<Object> received = new ArrayList<>();
        MediaSessionServiceCommands.INSTANCE.registerObserver(activity, new MediaSessionServiceCommands.Commands() {
            @Override
            public void bindMediaSession(MediaSession mediaSession) {
                received.add(mediaSession);
            }

            @Override
            public void detachMediaSession() {
                received.add("detached");
            }

            @Override
            public void updateAlbumArt(Bitmap bitmap) {
            }

            @Override
            public void updateMediaDescriptor(MediaDescriptor mediaDescriptor) {
                received.add(mediaDescriptor.title);
            }
        });

        player = new M4SPlayer(activity, new M4SPlayerKey("vod-1", StreamType.VOD, false, -1));
        player.addToContainer(activity.container);
        // The stream loading would deliver the descriptor; here it is handed over directly.
        player.descriptorReady(vodDescriptor());
        idle();

        assertTrue(received.get(0) instanceof MediaSession);
        assertTrue(received.contains("Összefoglaló"));

        // The session's transport controls (the notification's Pause and Play) drive the player.
        player.getMediaSessionCallback().onPause();
        idle();
        assertEquals(PlayerState.PAUSED, stand_in().getState());
        assertEquals(Boolean.FALSE, player.getPlaybackSetting().getValue());
        player.getMediaSessionCallback().onPlay();
        idle();
        assertEquals(PlayerState.PLAYING, stand_in().getState());

        player.releaseMedia();
        player = null;
        assertTrue(received.contains("detached"));
    }

    /** M4SCommands as MainActivity answers the one command the player needs here. */
    private static M4SCommands.Commands commands(FloatingView pipWindow) {
        return (M4SCommands.Commands) Proxy.newProxyInstance(
                M4SCommands.Commands.class.getClassLoader(),
                new Class<?>[]{M4SCommands.Commands.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("withFloatingView")) {
                        ((Utils.ValueCallback<FloatingView>) args[0]).post(pipWindow);
                    }
                    return null;
                });
    }
}
