/*
 * Looks up one sport by id and builds an OlympicSport from its fragment. The companion invoke
 * wraps the id in FindSportArgs, gets a task from taskMap and calls load.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.FindSportQuery
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.model_23.OlympicSport
import me.belnovo.m4.utils.OnDemandMap

class FindSportTask(
  private val args: FindSportArgs
) : GraphQLQuery<FindSportQuery.Data, OlympicSport>() {

  override fun provideQuery() = FindSportQuery.builder()
    .id(args.id)
    .build()

  override fun convert(data: FindSportQuery.Data): OlympicSport {
    // A missing sport makes this line throw NullPointerException.
    val findSport = data.findSport()!!
    val sport = findSport.fragments().tSport()

    return OlympicSport.of(sport)
  }

  companion object {
    val taskMap = OnDemandMap(::FindSportTask)

    @JvmStatic
    suspend operator fun invoke(id: String) =
      (taskMap(FindSportArgs(id)).load())
  }
}
