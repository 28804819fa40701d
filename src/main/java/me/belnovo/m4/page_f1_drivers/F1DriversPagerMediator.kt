/*
 * Rebuilds the driver page models and a target index whenever the active drivers, the requested id
 * or the saved page changes. The index uses the saved page first, then the requested driver's
 * position, and otherwise the first page.
 */
package me.belnovo.m4.page_f1_drivers

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import me.belnovo.m4.box_utca_common.BoxUtcaContext
import me.belnovo.m4.data_23.F1DriverRepository
import me.belnovo.m4.utils.isNotEmptyOrNull
import me.belnovo.m4.views.adapters.ListMediator

@SuppressLint("LiveDataDoesntTrackLifecycle")
class F1DriversPagerMediator
    : ListMediator<F1DriversPagerVM>()
{
    val requestedDriverId = MutableLiveData("")
    val relevantDriverIndex = MutableLiveData<Int?>()

    private fun mediate()
    {
        val drivers = F1DriverRepository.activeDriversWithTeam.value ?: emptyList()
        val selectedId = requestedDriverId.value

        value = drivers.map { F1DriversPagerVM(it) }

        // No index is posted for an empty list.
        if(value.isNullOrEmpty() == false)
        {
            val relevantIndex = when
            {
                BoxUtcaContext.selectedDriverPage.value != null -> BoxUtcaContext.selectedDriverPage.value
                // Example: drivers with ids a, b and c and request "c" give 2. An unknown id gives
                // -1, which falls back to 0.
                selectedId.isNotEmptyOrNull() -> drivers.indexOfFirst { it.id == selectedId }.takeIf { it >= 0 } ?: 0
                else -> 0
            }

            // postValue delivers on the main thread later, so the index arrives after the new list
            // value.
            relevantDriverIndex.postValue(relevantIndex)
        }
    }

    init
    {
        addSource(requestedDriverId) { mediate() }
        addSource(F1DriverRepository.activeDriversWithTeam) { mediate() }
        addSource(BoxUtcaContext.selectedDriverPage) { mediate() }
    }
}
