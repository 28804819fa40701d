/*
 * Looks up one sport event phase by id and maps its fragment to an OlympicEvent. Callers use the
 * companion invoke, which asks taskMap for a task and loads it.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.FindSportEventPhaseQuery
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.models.OlympicEvent
import me.belnovo.m4.utils.OnDemandMap

class FindSportEventPhaseTask(
  private val args: FindSportEventPhaseArgs
) : GraphQLQuery<FindSportEventPhaseQuery.Data, OlympicEvent>() {

  override fun provideQuery() = FindSportEventPhaseQuery.builder()
    .id(args.id)
    .build()

  override fun convert(data: FindSportEventPhaseQuery.Data): OlympicEvent {
    // The !! throws NullPointerException when the response carries no phase, so convert never
    // returns null.
    val findSportEventPhase = data.findSportEventPhase()!!
    val event = findSportEventPhase.fragments().tSportEventPhase()

    return OlympicEvent.of(event)
  }

  companion object {
    val taskMap = OnDemandMap(::FindSportEventPhaseTask)

    @JvmStatic
    suspend operator fun invoke(id: String) =
      (taskMap(FindSportEventPhaseArgs(id)).load())
  }
}
