/*
 * Wraps one F1Team as a list item that is keyed by team id.
 */
package me.belnovo.m4.page_f1_teams

import me.belnovo.m4.model_23.F1Team
import me.belnovo.m4.views.adapters.ListItemDescriptor

class F1TeamsPagerVM(
    val team: F1Team
) : ListItemDescriptor() {

    override fun areContentsTheSame(other: ListItemDescriptor): Boolean {
        // Always false, so a differ treats a matching team as changed and rebinds it.
        return false
    }

    override fun areItemsTheSame(other: ListItemDescriptor): Boolean {
        // The cast throws if other is a different descriptor type.
        return team.id == (other as F1TeamsPagerVM).team.id
    }
}
