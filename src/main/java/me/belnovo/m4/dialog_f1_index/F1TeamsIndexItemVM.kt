/*
 * Shows one team as a row titled by its short name, with no subtitle. The highlight is fixed when
 * F1IndexMediator builds the row.
 */
package me.belnovo.m4.dialog_f1_index

import androidx.lifecycle.MutableLiveData

import me.belnovo.m4.box_utca_common.BoxUtcaContext
import me.belnovo.m4.model_23.F1Team
import me.belnovo.m4.views.adapters.ListItemDescriptor

class F1TeamsIndexItemVM(private val team: F1Team, isHighlighted: Boolean) : F1IndexItemVM() {
    override val title: String
        get() = team.shortName
    override val subtitle: String?
        get() = null
    override val subject: F1Team
        get() = team
    override val isHighlighted: Boolean = isHighlighted
    /**
     * This is shared with the mediator's team source, so a selection written here causes the list
     * to be rebuilt.
     */
    override val selectionTracker: MutableLiveData<Int?> = BoxUtcaContext.selectedTeamPage

    /**
     * Rows match by team id, whatever their highlight.
     */
    override fun areItemsTheSame(other: ListItemDescriptor): Boolean {
        return team.id == (other as F1TeamsIndexItemVM).team.id
    }
}
