/*
 * Drives the live channel picker from start to finish. After the bottom bar item is tapped, the
 * test waits for the dialog, lays out its list, and checks the row count and each row's programme
 * title. It then clicks the first row and checks the page stack and the dialog's state.
 * programmeOnAir returns null for a row that has no view holder yet, so the wait keeps polling and
 * does not fail.
 */
package me.belnovo.m4.dialog_channel_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.R;
import me.belnovo.m4.content.ContentPageTest;
import me.belnovo.m4.navigation.ContentPageSetup;
import me.belnovo.m4.navigation.PageStack;
import me.belnovo.m4.page_video_player.VideoPlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The channel picker, as the bottom bar's live item opens it: the channels from the stand-in server
 * with their current programmes; a tap opens the channel's live page and closes the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelListDialogTest extends ContentPageTest {

    @Test
    public void theChannelPickerListsTheChannelsAndOpensTheTappedOne() {
        startApp(sampleDataWithVideos());
        tapBottomBar("Élő");
        waitFor("the channel picker", () -> ShadowDialog.getLatestDialog() instanceof ChannelListDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();

        RecyclerView list = dialog.findViewById(R.id.rv_channel_list);
        // The rows are laid out by hand so that view holders exist for the count and the clicks
        // below.
        layoutAll(list);
        assertEquals(2, list.getAdapter().getItemCount());

        // Each row shows its channel's programme on air.
        waitFor("the programmes", () -> {
            // Laying out again on each poll binds rows whose programme data arrived after the
            // first layout.
            layoutAll(list);
            return "Egész napos sportközvetítés".equals(programmeOnAir(list, 0)) && "Tenisz".equals(programmeOnAir(list, 1));
        });

        // The first row is the channel whose id, ch-m4, must become the publication id of the
        // current content page.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForPage(VideoPlayerFragment.class);
        assertEquals("ch-m4", ((ContentPageSetup) PageStack.get().getCurrentDisplaySetup()).getPublicationId());
        // The tap must close the picker as well as open the page.
        assertFalse(dialog.isShowing());
    }

    private static String programmeOnAir(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString();
    }
}
