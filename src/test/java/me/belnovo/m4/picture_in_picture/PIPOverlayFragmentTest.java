package me.belnovo.m4.picture_in_picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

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
 * PIP window (the PIP_OVERLAY fragment), and its restore button brings it back to its page.
 */
@RunWith(RobolectricTestRunner.class)
public class PIPOverlayFragmentTest extends ContentPageTest {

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
        M4SPlayer player = M4SPlayerPool.getCurrent();

        M4SCommands.openContent(PublicationType.ARTICLE, "a1", 0);
        waitForPage(ArticlePageFragment.class);
        View pipWindow = ((PIPOverlayFragment) activity.getSupportFragmentManager().findFragmentByTag("PIP_OVERLAY"))
                .getBinding().pipWindow;
        waitFor("the player in the PIP window", player::isInPIPWindow);
        assertSame(pipWindow, player.getPlayerView().getParent());
        assertEquals(View.VISIBLE, pipWindow.getVisibility());
        assertEquals(PlayerState.PLAYING, standIn(player).getState());

        player.getPlayerView().findViewById(R.id.iv_restore).performClick();
        VideoPlayerFragment page = waitForPage(VideoPlayerFragment.class);
        waitFor("the player back on its page", () -> !player.isInPIPWindow());
        assertSame(page.requireView().findViewById(R.id.player_container), player.getPlayerView().getParent());
        assertEquals(View.GONE, pipWindow.getVisibility());
        assertSame(player, M4SPlayerPool.getCurrent());
    }
}
