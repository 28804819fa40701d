package me.belnovo.m4.page_section_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.jwplayer.pub.api.PlayerState;

import me.belnovo.m4.R;
import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.media.M4SPlayerPool;
import me.belnovo.m4.page_video_player.VideoPageSetupContext;
import me.belnovo.m4.page_video_player.VideoPageTestBase;
import me.belnovo.m4.page_video_player.VideoPlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The autoplay widget's player in a cover: it plays the video muted in place, without the player
 * page's related content, and pauses when its row leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoplayWidgetPlayerTest extends VideoPageTestBase {

    /** The fragment as AutoplayWidgetVH builds it for the cover's row at list position 3. */
    private static AutoplayFragment widgetFor(String videoId) {
        AutoplayFragment fragment = new AutoplayFragment();
        Bundle arguments = new Bundle();
        arguments.putString("AK_PLAYER_PAGE_MODE", VideoPlayerFragment.PlayerPageMode.PLAYER_WIDGET.name());
        arguments.putString("AK_PUBLICATION_ID", videoId);
        arguments.putString("AK_STREAM_TYPE", "VOD");
        arguments.putString("AK_PUBLICATION_TYPE", "VIDEO");
        arguments.putInt("FS_LIST_POSITION", 3);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Test
    public void theWidgetPlaysMutedInTheCoverAndPausesWhenScrolledAway() {
        // The sound choice is kept per publication for the process; v1 has not been heard here yet.
        VideoPageSetupContext.setVideoMuted("v1", true);
        AutoplayFragment widget = show(widgetFor("v1"));
        M4SPlayer player = awaitPlayer();
        await("playing", widget::isPlaying);

        assertTrue(player.getPlayerKey().getWidget());
        assertEquals(PlayerState.PLAYING, standIn(player).getState());
        // Widgets play muted, and have no drawers or related content of the player page.
        assertTrue(standIn(player).getMute());
        assertEquals(View.GONE, widget.requireView().findViewById(R.id.layout_drawer_left).getVisibility());
        assertNull(widget.getChildFragmentManager().findFragmentById(R.id.related_content_container));

        // SectionListAdapter.itemLeftViewport: the row left the screen.
        widget.pauseAndMute();
        idle();
        assertFalse(widget.isPlaying());
        assertEquals(PlayerState.PAUSED, standIn(player).getState());
        assertTrue(player.getPlayerHost().isMute());

        // Back on screen, the adapter plays it again.
        widget.play();
        idle();
        assertTrue(widget.isPlaying());
        assertEquals(M4SPlayerPool.getCurrent(), player);
    }
}
