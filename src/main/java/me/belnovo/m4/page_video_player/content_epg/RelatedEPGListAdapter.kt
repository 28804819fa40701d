/*
 * Shows a channel's upcoming program guide entries, grouped under day headers, in a RecyclerView.
 * Inside launchOnMainScope the constructor looks up the channel by id. If one is found, it builds
 * a RelatedEPGListMediator and observes it for the lifecycle owner's lifetime, submitting each
 * emitted list. If none is found, the list stays empty. View types are layout resource ids, so
 * getItemViewType and onCreateViewHolder must map the same ids. Program rows receive the adapter
 * as their ItemListener so they can ask for a rebind.
 */
package me.belnovo.m4.page_video_player.content_epg

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import me.belnovo.m4.R
import me.belnovo.m4.data_23.ChannelRepository
import me.belnovo.m4.page_program_guide.ProgramGuideItemVH
import me.belnovo.m4.page_program_guide.ProgramItemVM
import me.belnovo.m4.utils.inflatedFor
import me.belnovo.m4.utils.launchOnMainScope
import me.belnovo.m4.views.adapters.DefaultDiffCallback
import me.belnovo.m4.views.adapters.ListItemDescriptor

class RelatedEPGListAdapter(
    private val channelId: String,
    private val lifecycleOwner: LifecycleOwner,
) : ListAdapter<ListItemDescriptor, RecyclerView.ViewHolder>(DefaultDiffCallback()),
    ProgramGuideItemVH.ItemListener
{
    init {
        launchOnMainScope {
            ChannelRepository.loadByChannelId(channelId)?.let { channel ->
                RelatedEPGListMediator(channel).observe(lifecycleOwner) {
                    submitList(it)
                }
            }
        }
    }

    // A descriptor that is neither type gets 0, which onCreateViewHolder rejects with a
    // RuntimeException.
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ProgramItemVM -> R.layout.item_program_guide_item_v2
            is EPGSeparatorVM -> R.layout.segment_section_title
            else -> 0
        }

    // Called back by program rows; rebinds the row at that position.
    override fun itemChanged(position: Int) {
        notifyItemChanged(position)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having picked the holder type for the same item;
        // holders of other types are left unbound.
        when(holder) {
            is ProgramGuideItemVH -> holder.attachShow(getItem(position) as ProgramItemVM)
            is EPGSeparatorVH -> holder.attach(getItem(position) as EPGSeparatorVM)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        inflatedFor(viewType, parent).let { view ->
            when(viewType) {
                R.layout.item_program_guide_item_v2 -> ProgramGuideItemVH(view, this)
                R.layout.segment_section_title -> EPGSeparatorVH(view)
                else -> throw RuntimeException()
            }
        }
}
