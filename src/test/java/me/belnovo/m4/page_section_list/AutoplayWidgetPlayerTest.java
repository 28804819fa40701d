package me.belnovo.m4.page_section_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.view.PlainPlayer;

import me.belnovo.m4.R;
import me.belnovo.m4.content.ContentPageTest;
import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.media.M4SPlayerPool;
import me.belnovo.m4.page_video_player.VideoPageSetupContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sample cover's autoplay widget ("Most nézd", its last section) plays its video muted in
 * place, and pauses when the user scrolls the row off the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoplayWidgetPlayerTest extends ContentPageTest {

    @Test
    public void theWidgetPlaysMutedInTheCoverAndPausesWhenScrolledAway() {
        // The sound choice is kept per publication for the process; an earlier test may have played v1 aloud.
        VideoPageSetupContext.setVideoMuted("v1", true);
        startApp();
        SectionListPageFragment page = waitForPage(SectionListPageFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.rv_main_list);
        waitFor("the cover's rows", () -> list.getAdapter().getItemCount() > 0);

        // The user scrolls down to the widget; its row attaches a player and plays.
        int position = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(position);
        waitFor("the widget's player", () -> M4SPlayerPool.getCurrent() != null
                && standIn(M4SPlayerPool.getCurrent()).getState() == PlayerState.PLAYING);
        assertShows(list.findViewHolderForAdapterPosition(position).itemView, "A forduló összefoglalója");
        AutoplayFragment widget = (AutoplayFragment) page.getChildFragmentManager().findFragmentByTag("fragment_" + position);
        M4SPlayer player = M4SPlayerPool.getCurrent();
        assertTrue(widget.isPlaying());
        assertTrue(player.getPlayerKey().getWidget());
        assertTrue(standIn(player).getMute());

        // The user scrolls up until the widget's row is just below the screen: its player pauses.
        RecyclerView.LayoutManager layout = list.getLayoutManager();
        int away = list.getHeight() - layout.getDecoratedTop(layout.findViewByPosition(position));
        list.scrollBy(0, -away);
        waitFor("the widget to pause", () -> !widget.isPlaying());
        assertEquals(PlayerState.PAUSED, standIn(player).getState());
        assertTrue(standIn(player).getMute());

        // Scrolled back, the row plays again.
        list.scrollBy(0, away);
        waitFor("the widget to play again", widget::isPlaying);
        assertEquals(PlayerState.PLAYING, standIn(player).getState());
    }

    private static PlainPlayer standIn(M4SPlayer player) {
        return (PlainPlayer) player.getPlayerHost().jwPlayer;
    }
}
