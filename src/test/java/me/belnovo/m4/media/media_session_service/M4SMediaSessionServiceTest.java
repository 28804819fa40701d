package me.belnovo.m4.media.media_session_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;

import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.view.PlainPlayer;

import java.lang.reflect.Field;
import java.util.List;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.R;
import me.belnovo.m4.content.ContentPageTest;
import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.media.M4SPlayerPool;
import me.belnovo.m4.page_video_player.VideoPlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/**
 * The media session service that MainActivity starts: while a video plays from its page, the
 * player's session puts up the media notification in the foreground, with Pause while it plays and
 * Play while it is paused, as broadcasts that the service listens for; when the activity goes, the
 * player's session is detached and the notification taken down.
 */
@RunWith(RobolectricTestRunner.class)
public class M4SMediaSessionServiceTest extends ContentPageTest {

    private M4SMediaSessionService service;

    /** Starts the app, creates the service that it asked for, and plays the VOD from the cover. */
    private M4SPlayer playFromCover() {
        startApp(sampleDataWithVideos());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(M4SMediaSessionService.class.getName(), started.getComponent().getClassName());
        ServiceController<M4SMediaSessionService> controller = Robolectric.buildService(M4SMediaSessionService.class, started);
        service = controller.create().startCommand(0, 1).get();

        tapCoverRow("Összefoglaló: Ferencváros–Paks 3-1");
        waitForPage(VideoPlayerFragment.class);
        waitFor("playing", () -> M4SPlayerPool.getCurrent() != null && standIn(M4SPlayerPool.getCurrent()).getState() == PlayerState.PLAYING);
        return M4SPlayerPool.getCurrent();
    }

    private static PlainPlayer standIn(M4SPlayer player) {
        return (PlainPlayer) player.getPlayerHost().jwPlayer;
    }

    /**
     * Hands the state of the player's session to the session's controller, as the system's session
     * service does (Robolectric's controller keeps a state of its own and hears nothing of the session).
     */
    private void relay(M4SPlayer player) throws ReflectiveOperationException {
        Field field = M4SMediaSessionService.class.getDeclaredField("mediaSession");
        field.setAccessible(true);
        MediaController controller = ((MediaSession) field.get(service)).getController();
        PlaybackState state = new PlaybackState.Builder().setState(standIn(player).getState() == PlayerState.PLAYING
                ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED, 0, 1f).build();
        shadowOf(controller).setPlaybackState(state);
        shadowOf(controller).executeOnPlaybackStateChanged(state);
        idle();
    }

    private Notification current() {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    private static boolean listensFor(String action) {
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(action)) return true;
        }
        return false;
    }

    @Test
    public void theNotificationShowsPauseWhilePlayingAndPlayWhilePaused() throws ReflectiveOperationException {
        M4SPlayer player = playFromCover();
        waitFor("the notification", () -> shadowOf(service).getLastForegroundNotification() != null);
        relay(player);
        Notification playing = current();
        assertEquals("Pause", playing.actions[0].title.toString());
        assertEquals("M4 Sport", playing.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Összefoglaló: Ferencváros–Paks 3-1", playing.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(1, playing.actions.length);
        Intent contentIntent = shadowOf(playing.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), contentIntent.getComponent().getClassName());

        // The Pause action is a broadcast to this app that the service listens for.
        Intent pause = shadowOf(playing.actions[0].actionIntent).getSavedIntent();
        assertEquals("ACTION_PAUSE", pause.getAction());
        assertTrue(shadowOf(playing.actions[0].actionIntent).isBroadcast());
        assertTrue(listensFor("ACTION_PAUSE") && listensFor("ACTION_PLAY"));

        // Paused from the page's controls, the notification offers Play.
        player.getPlayerView().findViewById(R.id.iv_play_control).performClick();
        idle();
        relay(player);
        assertEquals("Play", current().actions[0].title.toString());
        assertEquals("ACTION_PLAY", shadowOf(current().actions[0].actionIntent).getSavedIntent().getAction());
    }

    @Test
    public void leavingTheAppDetachesTheSessionAndTakesTheNotificationDown() {
        playFromCover();
        waitFor("the notification", () -> shadowOf(service).getLastForegroundNotification() != null);

        controller.pause().stop().destroy();
        controller = null;
        idle();
        assertTrue(shadowOf(service).isForegroundStopped());
        assertNull(shadowOf(service).getLastForegroundNotification());
    }
}
