/*
 * Wraps one F1Driver as a list item whose identity is the driver id. The cast assumes the other
 * item is the same type. Contents never count as equal, so matching items are always rebound.
 */
package me.belnovo.m4.page_f1_drivers

import me.belnovo.m4.model_23.F1Driver
import me.belnovo.m4.views.adapters.ListItemDescriptor

class F1DriversPagerVM(
    val driver: F1Driver
) : ListItemDescriptor() {

    override fun areItemsTheSame(other: ListItemDescriptor): Boolean {
        return driver.id == (other as F1DriversPagerVM).driver.id
    }

    override fun areContentsTheSame(other: ListItemDescriptor): Boolean {
        return false
    }

}
