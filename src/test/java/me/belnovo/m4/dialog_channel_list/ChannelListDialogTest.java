package me.belnovo.m4.dialog_channel_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.page_video_player.VideoPageTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The channel picker, as the header's live button opens it: the channels from the stand-in server
 * with their current programmes; a tap opens the channel and closes the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelListDialogTest extends VideoPageTestBase {

    @Test
    public void theChannelPickerListsTheChannelsAndOpensTheTappedOne() {
        boolean[] loaded = {false};
        DataContext.get().channelStore.updateChannels(() -> loaded[0] = true);
        await("the channel list", () -> loaded[0]);

        boolean[] dismissed = {false};
        ChannelListDialog dialog = new ChannelListDialog(activity, () -> dismissed[0] = true);
        dialog.show();
        idle();

        RecyclerView list = dialog.findViewById(R.id.rv_channel_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 1800);
        assertEquals(2, list.getAdapter().getItemCount());

        // Each row shows its channel's programme on air.
        await("the programmes", () -> {
            list.layout(0, 0, 1000, 1800);
            return "Egész napos sportközvetítés".equals(programmeOnAir(list, 0)) && "Tenisz".equals(programmeOnAir(list, 1));
        });
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);

        first.itemView.performClick();
        idle();
        assertTrue(commands.toString(), commands.contains("openContent LIVE_VIDEO ch-m4"));
        assertFalse(dialog.isShowing());
        assertTrue(dismissed[0]);
    }

    private static String programmeOnAir(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString();
    }
}
