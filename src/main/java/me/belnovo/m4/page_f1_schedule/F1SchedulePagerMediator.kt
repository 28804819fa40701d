/*
 * Turns the repository's circuit list into page view models and works out which page index to
 * show. Its three sources, the requested circuit id, the repository list and the shared selected
 * page, all trigger the same full recomputation. The chosen index is posted to relevantEventIndex,
 * which the fragment watches so it can scroll.
 */
package me.belnovo.m4.page_f1_schedule

import androidx.lifecycle.MutableLiveData
import me.belnovo.m4.box_utca_common.BoxUtcaContext
import me.belnovo.m4.data_23.F1CircuitRepository
import me.belnovo.m4.data_23.indexOfRelevant
import me.belnovo.m4.model_23.Circuit
import me.belnovo.m4.utils.isNotEmptyOrNull
import me.belnovo.m4.views.adapters.ListMediator

class F1SchedulePagerMediator : ListMediator<F1SchedulePagerVM>() {

    /**
     * Stays uninitialized until a non-empty circuit list has been mediated at least once.
     */
    val relevantEventIndex = MutableLiveData<Int>()
    val requestedCircuitId = MutableLiveData("")

    init {
        addSource(requestedCircuitId, ::onRequestedCircuitChanged)
        addSource(F1CircuitRepository.circuitList, ::onCircuitsChanged)
        addSource(BoxUtcaContext.selectedSchedulePage, ::onSelectedPageChanged)
    }

    private fun mediate() {
        val circuitList = F1CircuitRepository.circuitList.value ?: emptyList()
        val requestedCircuitId = requestedCircuitId.value

        // Builds a new view-model list on every call, even when only the selected page changed.
        value = circuitList.map { F1SchedulePagerVM(it) }

        // With no circuits, no index is posted, so the last index stays as it was.
        if (!value.isNullOrEmpty()) {
            // Priority: the shared selected page, then the requested id, then the relevant event.
            // For example, a selected page of 3 wins over a requested id whose circuit sits at
            // index 5.
            val circuitIndex = when {
                BoxUtcaContext.selectedSchedulePage.value != null -> {
                    BoxUtcaContext.selectedSchedulePage.value!!
                }
                requestedCircuitId.isNotEmptyOrNull() -> {
                    // An id that no circuit has falls back to the relevant event.
                    circuitList.indexOfFirst { it.id == requestedCircuitId }.takeIf { it >= 0 } ?: circuitList.indexOfRelevant()
                }
                else -> {
                    circuitList.indexOfRelevant()
                }
            }
            // postValue delivers later on the main thread, and if several posts come before
            // delivery, only the last one is kept.
            relevantEventIndex.postValue(circuitIndex)
        }
    }

    // --------------------------------------------------------------------------------------------

    fun onCircuitsChanged(circuits: List<Circuit?>?) {
        // The three handlers ignore their arguments, and mediate reads each source's current value
        // again.
        mediate()
    }

    fun onSelectedPageChanged(selected: Int?) {
        mediate()
    }

    fun onRequestedCircuitChanged(circuitId: String?) {
        mediate()
    }

}
