/*
 * Keeps its own copy of the channel list and binds each LiveVideoModel into a ChannelVH, whose
 * concrete subclass is chosen from the skin read when that holder is inflated. setData replaces
 * the whole copy and rebinds every visible row.
 */
package me.belnovo.m4.page_video_player.content_channel_list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.models.LiveVideoModel;

public class ChannelListAdapter extends RecyclerView.Adapter<ChannelVH> {
	private final List<LiveVideoModel> channelList = new ArrayList<>();

	@Override
	public void onBindViewHolder(@NonNull ChannelVH holder, int position) {
		holder.attachModel(channelList.get(position));
	}

	@NonNull
	@Override
	public ChannelVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// The skin is read once per inflation, so holders that already exist keep the subclass
		// they were created with.
		return ChannelVH.create(
				LayoutInflater.from(parent.getContext())
						.inflate(R.layout.item_channel_drawer, parent, false),
				DataContext.currentSkin());
	}

	@Override
	public int getItemCount() {
		return channelList.size();
	}

	public void setData(List<LiveVideoModel> channelList) {
		this.channelList.clear();
		// The models are copied into the adapter's own list, so later edits to the caller's list
		// have no effect until setData is called again.
		this.channelList.addAll(channelList);
		notifyDataSetChanged();
	}
}
