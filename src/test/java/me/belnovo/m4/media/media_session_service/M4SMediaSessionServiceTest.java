package me.belnovo.m4.media.media_session_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.media.MediaDescriptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/**
 * The media session service: a bound session puts up the media notification in the foreground,
 * with Pause while it plays and Play while it is paused, as broadcasts that the service listens for;
 * detaching takes the notification down.
 */
@RunWith(RobolectricTestRunner.class)
public class M4SMediaSessionServiceTest {

    private ServiceController<M4SMediaSessionService> controller;
    private M4SMediaSessionService service;
    private MediaSession session;

    @Before
    public void setUp() {
        controller = Robolectric.buildService(M4SMediaSessionService.class).create().startCommand(0, 1);
        service = controller.get();
        Context context = RuntimeEnvironment.getApplication();
        session = new MediaSession(context, "test");
        session.setActive(true);
    }

    @After
    public void tearDown() {
        session.release();
        controller.destroy();
    }

    /**
     * The session's state, as its controller reports it (Robolectric's controller keeps the state
     * that the session would publish, and tells its callbacks).
     */
    private void setState(int state) {
        PlaybackState playbackState = new PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE)
                .setState(state, 0, 1f)
                .build();
        session.setPlaybackState(playbackState);
        shadowOf(session.getController()).setPlaybackState(playbackState);
        shadowOf(session.getController()).executeOnPlaybackStateChanged(playbackState);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Notification notification() {
        return shadowOf(service).getLastForegroundNotification();
    }

    private Notification current() {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    @Test
    public void theNotificationShowsPauseWhilePlayingAndPlayWhilePaused() {
        setState(PlaybackState.STATE_PLAYING);
        MediaSessionServiceCommands.INSTANCE.post(commands -> {
            commands.bindMediaSession(session);
            return kotlin.Unit.INSTANCE;
        });
        MediaDescriptor descriptor = new MediaDescriptor();
        descriptor.title = "Élő: Ferencváros - Újpest";
        MediaSessionServiceCommands.INSTANCE.post(commands -> {
            commands.updateMediaDescriptor(descriptor);
            return kotlin.Unit.INSTANCE;
        });
        idle();

        assertNotNull("foreground notification", notification());
        Notification playing = current();
        assertEquals("M4 Sport", playing.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Élő: Ferencváros - Újpest", playing.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(1, playing.actions.length);
        assertEquals("Pause", playing.actions[0].title.toString());
        Intent contentIntent = shadowOf(playing.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), contentIntent.getComponent().getClassName());

        // The Pause action is a broadcast to this app that the service listens for; the service
        // hands it to the session's transport controls.
        Intent pause = shadowOf(playing.actions[0].actionIntent).getSavedIntent();
        assertEquals("ACTION_PAUSE", pause.getAction());
        assertTrue(shadowOf(playing.actions[0].actionIntent).isBroadcast());
        assertTrue(listensFor("ACTION_PAUSE") && listensFor("ACTION_PLAY"));

        // Paused (the session tells its controller), the notification offers Play.
        setState(PlaybackState.STATE_PAUSED);
        idle();
        Notification paused = current();
        assertEquals("Play", paused.actions[0].title.toString());
        assertEquals("ACTION_PLAY", shadowOf(paused.actions[0].actionIntent).getSavedIntent().getAction());
    }

    private boolean listensFor(String action) {
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(action)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void detachingTheSessionTakesTheNotificationDown() {
        setState(PlaybackState.STATE_PAUSED);
        MediaSessionServiceCommands.INSTANCE.post(commands -> {
            commands.bindMediaSession(session);
            return kotlin.Unit.INSTANCE;
        });
        idle();
        assertEquals("Play", current().actions[0].title.toString());
        assertTrue(shadowOf(service).isForegroundStopped() == false);

        MediaSessionServiceCommands.INSTANCE.post(commands -> {
            commands.detachMediaSession();
            return kotlin.Unit.INSTANCE;
        });
        idle();
        assertTrue(shadowOf(service).isForegroundStopped());
        assertNull(shadowOf(service).getLastForegroundNotification());
    }
}
