/*
 * Wraps a program guide entry with its stream id and display flavour. It adds mutable on-air,
 * separator and details-visibility state that list code may change after construction.
 */
package me.belnovo.m4.page_program_guide

import android.view.View
import me.belnovo.m4.models.ProgramItem
import me.belnovo.m4.views.adapters.ListItemDescriptor

class ProgramItemVM(
    val programItem: ProgramItem,
    val streamId: String?,
    val flavour: ProgramGuideItemVH.Flavour
) : ListItemDescriptor() {

    /**
     * Evaluated once when the item is built, and it changes only if reassigned.
     */
    var isOnAir: Boolean = programItem.isOnAir()

    var separatorVisibility: Boolean = true

    var itemDetailsVisibility: Int = View.GONE

    override fun areItemsTheSame(other: ListItemDescriptor): Boolean {
        return programItem.id == (other as ProgramItemVM).programItem.id
    }

    override fun areContentsTheSame(other: ListItemDescriptor): Boolean {
        // Only the ProgramItem is compared, so changes to the mutable flags do not count as
        // content changes.
        return programItem == (other as ProgramItemVM).programItem
    }
}
