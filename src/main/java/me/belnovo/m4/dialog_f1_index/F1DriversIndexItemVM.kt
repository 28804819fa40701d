/*
 * Wraps one F1Driver as an index row, exposing its title, its team's short name, and the shared
 * driver-page selection that row touches update.
 */
package me.belnovo.m4.dialog_f1_index

import androidx.lifecycle.MutableLiveData
import me.belnovo.m4.box_utca_common.BoxUtcaContext
import me.belnovo.m4.model_23.F1Driver
import me.belnovo.m4.views.adapters.ListItemDescriptor

internal class F1DriversIndexItemVM(
        private val driver: F1Driver,
        override val isHighlighted: Boolean
) : F1IndexItemVM() {

    override val title: String?
        get() = driver.title

    /**
     * A driver with no team gives an empty string rather than null, so the view holder still shows
     * the subtitle view.
     */
    override val subtitle: String?
        get() = driver.team?.shortName ?: ""

    override val selectionTracker: MutableLiveData<Int?> = BoxUtcaContext.selectedDriverPage

    override val subject: F1Driver
        get() = driver

    override fun areItemsTheSame(other: ListItemDescriptor): Boolean {
        // The cast throws if the other row is a different item type.
        other as F1DriversIndexItemVM
        return driver.id == other.driver.id
    }
}
