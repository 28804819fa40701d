package me.belnovo.m4.page_f1_teams

import androidx.lifecycle.MutableLiveData
import me.belnovo.m4.box_utca_common.BoxUtcaContext
import me.belnovo.m4.data_23.F1TeamRepository
import me.belnovo.m4.model_23.F1Team
import me.belnovo.m4.views.adapters.ListMediator

/**
 * Mediator for pager-related data and interactions.
 */
class F1TeamsPagerMediator() : ListMediator<F1TeamsPagerVM>() {

    /** Id of the team the pager should show when no page has been selected. */
    val requestedTeamId = MutableLiveData<Int?>(null)

    /** An index of a team that the pager has to adapt to on various state changes. */
    val relevantTeamIndex = MutableLiveData<Int?>()

    /**
     * A change in any source recomputes both the list and the relevant index.
     */
    init {
        addSource(requestedTeamId) { mediate() }
        addSource(F1TeamRepository.teamsWithActiveDrivers) { mediate() }
        addSource(BoxUtcaContext.selectedTeamPage) { mediate() }
    }

    private fun mediate() {
        // A repository without a value yet is treated as having no teams.
        val currentTeams: List<F1Team> = F1TeamRepository.teamsWithActiveDrivers.value ?: emptyList()
        val requestedId: Int? = requestedTeamId.value

        /* Transform active teams into view models (and set the mediator's value) */
        val currentTeamViewModels = currentTeams.map { F1TeamsPagerVM(it) }
        // The list is set before the empty check, so an empty repository still clears the pager.
        value = currentTeamViewModels

        // With no teams no index is posted, and relevantTeamIndex keeps its previous value.
        if (value.isNullOrEmpty()) return

        /* Prefer the selected page, then the requested team's index, then the first page. */
        val pendingPageNumber = BoxUtcaContext.selectedTeamPage.value ?: requestedId?.let { id ->
            currentTeams.indexOfFirst { it.id == id }.takeIf { it >= 0 }
        } ?: 0

        /* Post the new index */
        relevantTeamIndex.postValue(pendingPageNumber)
    }
}
