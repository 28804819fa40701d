/*
 * Shows one circuit as a schedule row, with the country as the title and the city plus the
 * formatted start as the subtitle. The highlight is fixed when F1IndexMediator builds the row, so
 * a selection change produces new rows.
 */
package me.belnovo.m4.dialog_f1_index

import androidx.lifecycle.MutableLiveData

import me.belnovo.m4.box_utca_common.BoxUtcaContext
import me.belnovo.m4.model_23.Circuit
import me.belnovo.m4.utils.formattedAs
import me.belnovo.m4.views.adapters.ListItemDescriptor

class F1ScheduleIndexItemVM(private val circuit: Circuit, isHighlighted: Boolean) : F1IndexItemVM() {
    override val title: String
        get() = circuit.country
    override val subtitle: String
        get() = circuit.city + " | " + circuit.start.formattedAs("MMMM dd.")
    override val subject: Circuit
        get() = circuit
    override val isHighlighted: Boolean = isHighlighted
    /**
     * This is the same selected-page LiveData that the mediator watches, so a value written here
     * rebuilds the index list while it is observed.
     */
    override val selectionTracker: MutableLiveData<Int?> = BoxUtcaContext.selectedSchedulePage

    /**
     * Rows match by circuit id, so a rebuilt row whose highlight changed still counts as the same
     * item. The other row must be a schedule row.
     */
    override fun areItemsTheSame(other: ListItemDescriptor): Boolean {
        return circuit.id == (other as F1ScheduleIndexItemVM).circuit.id
    }
}
