/*
 * Wraps one Circuit as a list item identified by its id. Contents never report equal, so matching
 * items always count as changed.
 */
package me.belnovo.m4.page_f1_schedule

import me.belnovo.m4.model_23.Circuit
import me.belnovo.m4.views.adapters.ListItemDescriptor

class F1SchedulePagerVM(val circuit: Circuit) : ListItemDescriptor() {

    override fun areItemsTheSame(other: ListItemDescriptor) = circuit.id == (other as F1SchedulePagerVM).circuit.id

    override fun areContentsTheSame(other: ListItemDescriptor) = false
}
