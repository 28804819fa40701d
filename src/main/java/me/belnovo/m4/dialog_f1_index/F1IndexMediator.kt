/*
 * Builds the rows of one kind of F1 index (schedule, drivers or teams) and marks which row is
 * selected. The mediator watches two sources picked by indexType: the repository list and the
 * matching selected-page value in BoxUtcaContext. Whenever either one changes, it rebuilds the
 * whole list from both. The first time the list has data, it also records the position to focus,
 * once, in initialFocusIndex.
 */
package me.belnovo.m4.dialog_f1_index

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import me.belnovo.m4.box_utca_common.BoxUtcaContext
import me.belnovo.m4.data_23.F1CircuitRepository
import me.belnovo.m4.data_23.F1DriverRepository
import me.belnovo.m4.data_23.F1TeamRepository
import me.belnovo.m4.data_23.indexOfRelevant
import me.belnovo.m4.model_23.Circuit
import me.belnovo.m4.model_23.F1Driver
import me.belnovo.m4.model_23.F1Team
import me.belnovo.m4.utils.listSize

class F1IndexMediator(private val indexType: F1IndexType) : MediatorLiveData<List<F1IndexItemVM>>(
    emptyList()
) {
    /**
     * This stays unset until the first non-empty list arrives, and it is never rewritten after
     * that, so later selection changes do not move the initial focus. Setting it to null still
     * counts as initialized.
     */
    val initialFocusIndex = MutableLiveData<Int?>()

    init {
        super.addSource(when (indexType) {
            F1IndexType.SCHEDULE -> F1CircuitRepository.circuitList
            F1IndexType.DRIVERS -> F1DriverRepository.activeDriversWithTeam
            F1IndexType.TEAMS -> F1TeamRepository.teamsWithActiveDrivers
        }) { value = mediate() }
        super.addSource(when (indexType) {
            F1IndexType.SCHEDULE -> BoxUtcaContext.selectedSchedulePage
            F1IndexType.DRIVERS -> BoxUtcaContext.selectedDriverPage
            F1IndexType.TEAMS -> BoxUtcaContext.selectedTeamPage
        }) { value = mediate() }
    }

    /**
     * This reads the current value of both sources instead of only the one that changed, so a
     * change to either source still yields rows that agree with both.
     */
    private fun mediate(): List<F1IndexItemVM> =
        when (indexType) {
            F1IndexType.SCHEDULE -> mediateSchedule(F1CircuitRepository.circuitList.getValue(),
                BoxUtcaContext.selectedSchedulePage.getValue())

            F1IndexType.DRIVERS -> mediateDrivers(F1DriverRepository.activeDriversWithTeam.getValue(),
                BoxUtcaContext.selectedDriverPage.getValue())

            F1IndexType.TEAMS -> mediateTeams(F1TeamRepository.teamsWithActiveDrivers.getValue(),
                BoxUtcaContext.selectedTeamPage.getValue())
        }

    private fun mediateDrivers(
        drivers: List<F1Driver>?,
        selectedIndex: Int?,
    ): List<F1IndexItemVM> {
        if (listSize(drivers) > 0 && !initialFocusIndex.isInitialized) {
            initialFocusIndex.value = selectedIndex
        }
        // A null list gives no rows. When selectedIndex is null, no row is highlighted.
        return drivers?.mapIndexed { index, driver ->
            F1DriversIndexItemVM(driver, selectedIndex == index)
        } ?: emptyList()
    }

    private fun mediateSchedule(
        circuits: List<Circuit>?,
        selectedIndex: Int?,
    ): List<F1IndexItemVM> {
        // When no page is selected, the index from indexOfRelevant is used instead, so the
        // schedule still highlights and focuses a row.
        var focusIndex = selectedIndex
        if (focusIndex == null) {
            focusIndex = circuits?.indexOfRelevant()
        }
        if (listSize(circuits) > 0 && !initialFocusIndex.isInitialized) {
            initialFocusIndex.value = focusIndex
        }
        // Rows are ordered by start, and the highlight compares focusIndex with the position in
        // this sorted list. For example, a focusIndex of 2 highlights the third-earliest circuit.
        return circuits?.sortedBy { it.start }?.mapIndexed { index, circuit ->
            F1ScheduleIndexItemVM(circuit, focusIndex == index)
        } ?: emptyList()
    }

    private fun mediateTeams(
        teams: List<F1Team>?,
        selectedIndex: Int?,
    ): List<F1IndexItemVM> {
        if (listSize(teams) > 0 && !initialFocusIndex.isInitialized) {
            initialFocusIndex.value = selectedIndex
        }
        return teams?.mapIndexed { index, team ->
            F1TeamsIndexItemVM(team, selectedIndex == index)
        } ?: emptyList()
    }
}
