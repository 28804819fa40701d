/*
 * Shows the related actions of one publication as a RecyclerView list. On construction the adapter
 * looks up the publication's type and, only if one is known, starts polling the related-content
 * store for as long as the given lifecycle owner allows. Each poll result goes through
 * submitRelatedActions, which builds a header row followed by action rows and hands them to
 * ListAdapter for diffing with DefaultDiffCallback. getItemViewType maps each row model to a
 * layout id, onCreateViewHolder inflates that layout and picks the matching holder, and
 * onBindViewHolder attaches the model to it.
 */
package me.belnovo.m4.page_video_player.content_actionlist

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import me.belnovo.m4.R
import me.belnovo.m4.data.DataContext
import me.belnovo.m4.models.RelatedContentHost
import me.belnovo.m4.page_program_guide.ProgramGuideItemVH
import me.belnovo.m4.utils.inflatedFor
import me.belnovo.m4.views.adapters.DefaultDiffCallback
import me.belnovo.m4.views.adapters.ListItemDescriptor

class RelatedActionListAdapter(
    private val publicationId: String,
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<ListItemDescriptor, RecyclerView.ViewHolder>(DefaultDiffCallback()), ProgramGuideItemVH.ItemListener {

    init {
        // When the store has no type for this id, no polling starts and the list stays empty.
        val type = DataContext.get().publicationStore.getType(publicationId)
        if (type != null) {
            DataContext.get().relatedContentStore.pollForPublication(
                lifecycleOwner,
                { false },
                publicationId,
                type
            ) { submitRelatedActions(this, it) }
        }
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can inflate it
     * directly; any other row model gets 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ActionListItemVM -> R.layout.segment_actionlist_item
            is ActionListHeaderVM -> R.layout.segment_actionlist_header
            else -> 0
        }
    }

    /**
     * Rebinds a single row when a row reports its own change through
     * ProgramGuideItemVH.ItemListener.
     */
    override fun itemChanged(position: Int) {
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is ActionListItemVH -> holder.attach(getItem(position) as ActionListItemVM)
            is ActionListHeaderVH -> holder.attach(getItem(position) as ActionListHeaderVM)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = viewType.inflatedFor(parent)
        // Only the two action-list layouts are accepted; view type 0 or any other id throws.
        return when (viewType) {
            R.layout.segment_actionlist_item -> ActionListItemVH(view)
            R.layout.segment_actionlist_header -> ActionListHeaderVH(view)
            else -> throw RuntimeException()
        }
    }

    companion object {
        private fun submitRelatedActions(
            adapter: RelatedActionListAdapter,
            relatedContent: RelatedContentHost
        ) {
            // With no feed or no action lists, nothing is submitted and the rows already shown
            // stay.
            val actionLists = relatedContent.dataFeed?.actionLists ?: return

            // Type matching ignores case using Locale.ROOT, and the first matching list wins. Each
            // list is copied, so the rows keep the order the feed sent.
            val featuredContent = actionLists.firstOrNull {
                it.type?.uppercase(Locale.ROOT) == "FHF"
            }?.actions?.toList()

            val similarContent = actionLists.firstOrNull {
                it.type?.uppercase(Locale.ROOT) == "SHF"
            }?.actions?.toList()

            // Row order is the header, then every similar row, then the featured rows. For
            // example, 2 similar and 3 featured actions give 6 rows, and only the last featured
            // one (row 5) has isLastItem true. Without featured actions, no row is flagged last.
            val data = mutableListOf<ListItemDescriptor>()

            data += ActionListHeaderVM(relatedContent.dataFeed)
            similarContent?.forEach { data += ActionListItemVM(it, isLastItem = false) }
            featuredContent?.apply {
                for (i in featuredContent.indices) {
                    data += ActionListItemVM(this[i], i == (featuredContent.size - 1))
                }
            }

            adapter.submitList(data)
        }
    }
}
