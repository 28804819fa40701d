/*
 * Fetches the active dates for one event as ActiveDates, or null. The private constructor leaves
 * taskMap, reached through invoke, as the way to get a task.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.GetActiveDatesQuery
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.model_23.ActiveDates
import me.belnovo.m4.utils.OnDemandMap

class GetActiveDatesTask private constructor(
  private val args: GetActiveDatesArgs
) : GraphQLQuery<GetActiveDatesQuery.Data, ActiveDates?>() {

  override fun provideQuery() = GetActiveDatesQuery.builder()
    .event(args.event)
    .build()!!

  override fun convert(data: GetActiveDatesQuery.Data): ActiveDates? {
    // Any null step in this chain makes convert return null rather than throw.
    return data.getActiveDates()?.fragments()?.tActiveDates()
      ?.let { ActiveDates.of(it) }
  }

  companion object {
    val taskMap = OnDemandMap(::GetActiveDatesTask)

    suspend operator fun invoke(event: String) =
      taskMap(GetActiveDatesArgs(event)).load()
  }
}
