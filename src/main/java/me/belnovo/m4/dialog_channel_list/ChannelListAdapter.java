/*
 * Feeds the channel list into a RecyclerView of ChannelItemVH rows. It creates each row from the
 * layout named by a theme attribute and binds it by calling attach with the channel at that
 * position. When attached, it keeps the RecyclerView and sets its height from the theme's row
 * count for the current orientation. It also registers with ScreenOrientation, so the same sizing
 * runs again on each orientation change.
 */
package me.belnovo.m4.dialog_channel_list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.belnovo.m4.R;
import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.utils.ScreenOrientation;
import me.belnovo.m4.utils.ViewUtils;

public class ChannelListAdapter extends RecyclerView.Adapter<ChannelItemVH> implements ScreenOrientation.Listener {

    private       List<LiveVideoModel> channelList;
    private final ChannelItemVH.Listener listener;
    @Nullable
    private       RecyclerView recyclerView;

    public ChannelListAdapter(
        List<LiveVideoModel> channelList,
        ChannelItemVH.Listener listener
    ) {
        this.channelList = channelList;
        this.listener = listener;
    }

    /**
     * Does nothing until onAttachedToRecyclerView has stored the view.
     */
    private void setRowCount(ScreenOrientation orientation) {

        // Set LayoutParams based on screen orientation
        if (recyclerView != null) {
            int rowCount = orientation.isPortrait() ?
                ViewUtils.intFromAttr(recyclerView.getContext(), R.attr.channel_dialog_row_count_portrait) :
                ViewUtils.intFromAttr(recyclerView.getContext(), R.attr.channel_dialog_row_count_landscape);

            // Height covers the row count plus a quarter of an extra row, capped at the item count
            ViewGroup.LayoutParams rvChannelListLayoutParams = recyclerView.getLayoutParams();
            float itemHeight = ViewUtils.dimenFromAttr(recyclerView.getContext(), R.attr.channel_dialog_item_height);
            // For example, with a row count of 5, an item height of 60 px and 10 channels, the
            // height is 5.25 × 60 = 315 px, which shows part of a sixth row; with only 3 channels
            // it is 3 × 60 = 180 px.
            rvChannelListLayoutParams.height = (int) (Math.min(rowCount + 0.25f, channelList.size()) * itemHeight);
            recyclerView.setLayoutParams(rvChannelListLayoutParams);
        }

    } // setRowCount

    @NonNull
    @Override
    public ChannelItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = ViewUtils.resIdFromAttr(parent.getContext(), R.attr.channel_dialog_item_layout);
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ChannelItemVH(itemView, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelItemVH holder, int position) {
        holder.attach(channelList.get(position));
    }

    @Override
    public int getItemCount() {
        return channelList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored before setRowCount is called, because setRowCount reads it.
        this.recyclerView = recyclerView;

        // Set RecyclerView height depending on orientation
        setRowCount(ScreenOrientation.get(recyclerView.getContext()));

        // Update RecyclerView height when screen orientation changes
        ScreenOrientation.addListener(this);
    }

    @Override
    public void onOrientationChanged(ScreenOrientation orientation) {
        setRowCount(orientation);
    }

} // ChannelListAdapter
