/*
 * Fetches every F1 driver with an argument-free query and maps each fragment to an F1Driver.
 * invoke loads whatever the private task holder returns.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.GetF1DriversQuery
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.model_23.F1Driver
import me.belnovo.m4.utils.OnDemand

class GetF1DriversTask private constructor() : GraphQLQuery<GetF1DriversQuery.Data, List<F1Driver>>() {

  override fun provideQuery() = GetF1DriversQuery.builder().build()!!

  /**
   * A null driver list yields an empty list.
   */
  override fun convert(data: GetF1DriversQuery.Data) =
    data.getF1Drivers()
      ?.map { F1Driver.of(it.fragments().tF1Driver()) }
      .orEmpty()

  companion object {
    private val task = OnDemand(::GetF1DriversTask)

    suspend operator fun invoke() = task().load()
  }
}
