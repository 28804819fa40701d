/*
 * Builds the rows for a channel's upcoming programs, with a date separator before each new day.
 * Loading starts in the constructor. It gets a ProgramGuide for the channel's live model and asks
 * for upcoming items, passing programItemCount and 7. mediate then turns the result into
 * descriptors and publishes them as value. keyFor matches program rows by program id so
 * copyStatefulProperties can keep each row's itemDetailsVisibility across updates; separators have
 * no key.
 */
package me.belnovo.m4.page_video_player.content_epg

import me.belnovo.m4.epg.ProgramGuide
import me.belnovo.m4.model_23.Channel
import me.belnovo.m4.models.LiveVideoModel
import me.belnovo.m4.models.ProgramItem
import me.belnovo.m4.page_program_guide.ProgramGuideItemVH
import me.belnovo.m4.page_program_guide.ProgramItemVM
import me.belnovo.m4.utils.sublist
import me.belnovo.m4.views.adapters.ListItemDescriptor
import me.belnovo.m4.views.adapters.ListMediator
import org.threeten.bp.LocalDate

class RelatedEPGListMediator(private val channel: Channel) : ListMediator<ListItemDescriptor>() {

    init {
        loadItems()
    }

    override fun keyFor(descriptor: ListItemDescriptor): String? =
        if (descriptor is ProgramItemVM) descriptor.programItem.id else null

    /**
     * Thumbnails are used only when showImage is exactly true; missing config falls back to the
     * plain flavour.
     */
    private fun getFlavour(): ProgramGuideItemVH.Flavour =
        if (channel.tabConfig?.epgTabConfig?.showImage == true)
            ProgramGuideItemVH.Flavour.RELATED_EPG_THUMBS
        else ProgramGuideItemVH.Flavour.RELATED_EPG


    /**
     * Falls back to 0 when the tab or EPG config is missing. The same value is both requested and
     * passed to sublist.
     */
    private val programItemCount: Int
        get() = channel.tabConfig?.epgTabConfig?.displayedItems ?: 0

    private fun loadItems() {
        ProgramGuide.getInstance(LiveVideoModel.fromChannel(channel), true) { guide ->
            guide.loadUpcoming(programItemCount, 7, this::mediate)
        }
    }

    private fun mediate(programItems: List<ProgramItem>) {
        // Starting at today means items starting today get no header. For example, today 20:00
        // then tomorrow 06:00 gives [program, separator(tomorrow), program].
        var previousDay: LocalDate = LocalDate.now()
        val result = arrayListOf<ListItemDescriptor>()
        var previousItemVM: ProgramItemVM? = null
        programItems.sublist(programItemCount).forEach { programItem ->
            if (programItem.start.toLocalDate() != previousDay) {
                // The last program before a day change hides its own separator because a header
                // follows it.
                previousItemVM?.apply { this.separatorVisibility = false }
                previousDay = programItem.start.toLocalDate()
                result.add(EPGSeparatorVM(previousDay))
            }
            previousItemVM = ProgramItemVM(programItem, channel.streamId, getFlavour())
            result.add(previousItemVM!!)
        }
        value = result
    }

    override fun copyStatefulProperties(
        oldDescriptor: ListItemDescriptor,
        newDescriptor: ListItemDescriptor
    ): ListItemDescriptor =
        if (newDescriptor is ProgramItemVM) {
            // Keeps the expanded or collapsed details state of a row when a new list replaces it.
            newDescriptor.apply { itemDetailsVisibility = (oldDescriptor as ProgramItemVM).itemDetailsVisibility }
        } else {
            super.copyStatefulProperties(oldDescriptor, newDescriptor)
        }
}
