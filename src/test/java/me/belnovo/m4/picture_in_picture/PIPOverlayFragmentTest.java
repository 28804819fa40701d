/*
 * Runs picture in picture through the whole app. The first test plays VOD v1, then opens article
 * a1 and follows the same player into the PIP_OVERLAY fragment's window and, through its restore
 * button, back into the container of the video page then shown. The second test replays the
 * system's calls for leaving the app (userLeaving, pause, mode change to true) and for coming back
 * (mode change to false, resume). It checks that the window fills the activity while system
 * picture in picture lasts and gets its earlier width back afterwards.
 */
package me.belnovo.m4.picture_in_picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.view.PlainPlayer;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.content.ContentPageTest;
import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.media.M4SPlayerPool;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.page_article.ArticlePageFragment;
import me.belnovo.m4.page_video_player.VideoPlayerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Picture in picture in MainActivity: a video that plays when its page is left moves on into the
 * PIP window (the PIP_OVERLAY fragment), and its restore button brings it back to its page; one
 * that plays when the user leaves the app takes the system picture in picture.
 */
@RunWith(RobolectricTestRunner.class)
public class PIPOverlayFragmentTest extends ContentPageTest {

    /**
     * Players are removed after each test so that none is left in the pool for the next one.
     */
    @After
    public void dropPlayers() {
        M4SPlayerPool.removePlayers();
    }

    private static PlainPlayer standIn(M4SPlayer player) {
        return (PlainPlayer) player.getPlayerHost().jwPlayer;
    }

    @Test
    public void aPlayingVideoMovesToThePipWindowWhenItsPageIsLeftAndBackOnRestore() {
        startApp();
        M4SCommands.openContent(PublicationType.VIDEO, "v1", 0);
        waitForPage(VideoPlayerFragment.class);
        waitFor("the video playing", () -> M4SPlayerPool.getCurrent() != null
                && standIn(M4SPlayerPool.getCurrent()).getState() == PlayerState.PLAYING);
        // Captured once it is playing, so the later checks follow this same instance rather than
        // any new player.
        M4SPlayer player = M4SPlayerPool.getCurrent();

        // Leaving the video page while it plays, here by opening an article, is what moves the
        // player into the PIP window.
        M4SCommands.openContent(PublicationType.ARTICLE, "a1", 0);
        waitForPage(ArticlePageFragment.class);
        // The window is reached through the overlay fragment's tag and binding, so that fragment
        // must already be attached.
        View pipWindow = ((PIPOverlayFragment) activity.getSupportFragmentManager().findFragmentByTag("PIP_OVERLAY"))
                .getBinding().pipWindow;
        waitFor("the player in the PIP window", player::isInPIPWindow);
        assertSame(pipWindow, player.getPlayerView().getParent());
        assertEquals(View.VISIBLE, pipWindow.getVisibility());
        assertEquals(PlayerState.PLAYING, standIn(player).getState());

        // The restore button sits only on the in-app PIP window's controls.
        player.getPlayerView().findViewById(R.id.iv_restore).performClick();
        VideoPlayerFragment page = waitForPage(VideoPlayerFragment.class);
        waitFor("the player back on its page", () -> !player.isInPIPWindow());
        // The player is expected in the container of the page that waitForPage returned, the one
        // now shown.
        assertSame(page.requireView().findViewById(R.id.player_container), player.getPlayerView().getParent());
        assertEquals(View.GONE, pipWindow.getVisibility());
        // The pool still holds the very same player after the round trip.
        assertSame(player, M4SPlayerPool.getCurrent());
    }

    @Test
    public void leavingTheAppWhileAVideoPlaysEntersSystemPipWithThePlayerFillingTheWindow() {
        startApp();
        M4SCommands.openContent(PublicationType.VIDEO, "v1", 0);
        VideoPlayerFragment page = waitForPage(VideoPlayerFragment.class);
        waitFor("the video playing", () -> M4SPlayerPool.getCurrent() != null
                && standIn(M4SPlayerPool.getCurrent()).getState() == PlayerState.PLAYING);
        M4SPlayer player = M4SPlayerPool.getCurrent();
        View pipWindow = ((PIPOverlayFragment) activity.getSupportFragmentManager().findFragmentByTag("PIP_OVERLAY"))
                .getBinding().pipWindow;
        // The in-app window's width is saved so it can be compared after system picture in picture
        // ends.
        int width = pipWindow.getLayoutParams().width;

        // What the system does when the user leaves the app (home), then for the PIP mode.
        controller.userLeaving();
        // userLeaving alone puts the activity into picture in picture mode, before any pause.
        assertTrue(activity.isInPictureInPictureMode());
        controller.pause();
        // The mode change callback is called by hand with the current configuration, in place of
        // the system.
        activity.onPictureInPictureModeChanged(true, activity.getResources().getConfiguration());
        waitFor("the player in the PIP window", player::isInPIPWindow);
        assertSame(pipWindow, player.getPlayerView().getParent());
        assertEquals(View.VISIBLE, pipWindow.getVisibility());
        // While system picture in picture lasts, the window's width and height become
        // MATCH_PARENT, so the player fills the system window.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, pipWindow.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, pipWindow.getLayoutParams().height);
        // getSystemPIPActive reports true for as long as the system mode lasts.
        assertEquals(Boolean.TRUE, PIP.getSystemPIPActive().getValue());
        // No app controls in the system PIP (the in-app window's have a restore button).
        assertNull(player.getPlayerView().findViewById(R.id.iv_restore));

        // The user expands the PIP window back to the app.
        activity.onPictureInPictureModeChanged(false, activity.getResources().getConfiguration());
        // Resuming after the mode change to false brings the player back to its page.
        controller.resume();
        waitFor("the player back on its page", () -> !player.isInPIPWindow());
        assertSame(page.requireView().findViewById(R.id.player_container), player.getPlayerView().getParent());
        // The saved width returns, so the in-app window keeps its size for the next time it is
        // used.
        assertEquals(width, pipWindow.getLayoutParams().width);
        assertEquals(View.GONE, pipWindow.getVisibility());
        assertEquals(Boolean.FALSE, PIP.getSystemPIPActive().getValue());
        // Playback continues through the whole round trip.
        assertEquals(PlayerState.PLAYING, standIn(player).getState());
    }
}
