/*
 * Row model for a date separator. Two separators count as the same item when their dates match,
 * and their contents always match because the date is their only data.
 */
package me.belnovo.m4.page_video_player.content_epg

import me.belnovo.m4.views.adapters.ListItemDescriptor
import org.threeten.bp.LocalDate

class EPGSeparatorVM(
    val date: LocalDate
) : ListItemDescriptor() {

    /**
     * The cast requires the other item to be an EPGSeparatorVM.
     */
    override fun areItemsTheSame(other: ListItemDescriptor) = date == (other as EPGSeparatorVM).date

    override fun areContentsTheSame(other: ListItemDescriptor) = true

}
