/*
 * Robolectric tests that build an M4SPlayer in a bare activity's ConstraintLayout and hand it a
 * MediaDescriptor directly. Each test then drains the main looper before checking the player's
 * view and the PlainPlayer behind its PlayerHost. The call order is fixed: the shared video setup
 * runs before the activity exists; each player is constructed with a key, added to the container,
 * given descriptorReady and then idled. tearDown releases any player still held, destroys the
 * activity, and only then lets VideoTestSupport rethrow a background failure.
 */
package me.belnovo.m4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.view.PlainPlayer;

import java.util.ArrayList;
import java.util.List;

import me.belnovo.m4.R;
import me.belnovo.m4.data.LocationApi;
import me.belnovo.m4.media.media_session_service.MediaSessionServiceCommands;
import me.belnovo.m4.page_video_player.PlayerHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The pooled player (M4SPlayer) on the video player stand-in: a tap shows and hides its controls, a
 * geo-blocked descriptor plays nothing, and its media session drives it.
 */
@RunWith(RobolectricTestRunner.class)
public class M4SPlayerTest {

    /** Activity with the app's theme and the video defaults, as MainActivity applies them. */
    public static class PlayerActivity extends AppCompatActivity {
        ConstraintLayout container;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that views created later resolve the app's
            // attributes; applyStyle with force false only fills attributes the theme does not
            // already define.
            setTheme(R.style.AppTheme);
            getTheme().applyStyle(R.style.VideoDefaults, false);
            super.onCreate(savedInstanceState);
            container = new ConstraintLayout(this);
            // The content root gets a fixed 1080×608 size, so the player is laid out at definite
            // dimensions rather than whatever the test screen offers.
            setContentView(container, new ViewGroup.LayoutParams(1080, 608));
        }
    }

    private ActivityController<PlayerActivity> controller;
    private PlayerActivity activity;
    private M4SPlayer player;

    @Before
    public void setUp() {
        // This must run before the activity is built, because the shared GraphQL client keeps the
        // first URL it is built with.
        VideoTestSupport.setUp();
        controller = Robolectric.buildActivity(PlayerActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // The field is null when no player was made, or when a test already released its player
        // and cleared the field, so release never runs twice.
        if (player != null) {
            player.releaseMedia();
        }
        // The activity lifecycle is wound down before VideoTestSupport.tearDown resets the data
        // context and reports uncaught background exceptions.
        controller.pause().stop().destroy();
        VideoTestSupport.tearDown();
    }


    /**
     * Two tests share this descriptor; its title is the text the media-session test expects back
     * through updateMediaDescriptor.
     */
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

    /**
     * Runs the tasks posted to the main looper, so work the player posts finishes before the
     * assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cast throws ClassCastException if the host's jwPlayer is not a PlainPlayer.
     */
    private PlainPlayer stand_in() {
        return (PlainPlayer) player.getPlayerHost().jwPlayer;
    }

    /**
     * Stores the player in the field as well, so tearDown releases it.
     */
    private M4SPlayer loadedWidgetlessVodPlayer() {
        player = new M4SPlayer(activity, new M4SPlayerKey("vod-1", StreamType.VOD, false, -1));
        player.addToContainer(activity.container);
        player.descriptorReady(vodDescriptor());
        idle();
        return player;
    }

    @Test
    public void aTapOnThePlayerShowsAndHidesTheControls() {
        loadedWidgetlessVodPlayer();
        View controls = player.getPlayerView().getBinding().playerControlsContainer;
        // After loading, the controls start visible; each click toggles them between VISIBLE and
        // INVISIBLE (not GONE, so their layout space stays).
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
        // CACHE_INLAND_VALUE is static, so the finally block restores the inland result even if
        // loading throws, and later tests never see a cached abroad answer.
        try {
            player.descriptorReady(blocked);
            idle();
        } finally {
            LocationApi.CACHE_INLAND_VALUE.onLocationResult(true);
        }

        assertEquals(View.VISIBLE, player.getPlayerView().getBinding().ivGeoBlock.getVisibility());
        // An empty playlist together with the IDLE state shows that nothing was loaded, not merely
        // paused.
        assertTrue(stand_in().getPlaylist().isEmpty());
        assertEquals(PlayerState.IDLE, stand_in().getState());
    }

    @Test
    public void theMediaSessionIsBoundToTheServiceAndDrivesThePlayer() {
        List<Object> received = new ArrayList<>();
        // The observer is registered before the player exists, so no command is missed; it records
        // the session object, descriptor titles and a "detached" marker in arrival order.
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

        // Index 0 checks that the session was bound before any descriptor update arrived.
        assertTrue(received.get(0) instanceof MediaSession);
        assertTrue(received.contains("Összefoglaló"));

        // The session's transport controls (the notification's Pause and Play) drive the player.
        player.getMediaSessionCallback().onPause();
        idle();
        assertEquals(PlayerState.PAUSED, stand_in().getState());
        // Pausing through the session also flips the player's playback setting to false, not just
        // the PlainPlayer's state.
        assertEquals(Boolean.FALSE, player.getPlaybackSetting().getValue());
        player.getMediaSessionCallback().onPlay();
        idle();
        assertEquals(PlayerState.PLAYING, stand_in().getState());

        // No idle runs between the release and the check, so the detach must reach the observer
        // within releaseMedia itself; clearing the field keeps tearDown from releasing again.
        player.releaseMedia();
        player = null;
        assertTrue(received.contains("detached"));
    }
}
