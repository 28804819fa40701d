/*
 * Fetches every F1 circuit with an argument-free query and maps each one to a Circuit. invoke
 * loads whatever the private task holder returns.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.GetF1CircuitsQuery
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.model_23.Circuit
import me.belnovo.m4.utils.OnDemand

class GetF1CircuitsTask private constructor() : GraphQLQuery<GetF1CircuitsQuery.Data, List<Circuit>>() {

  override fun provideQuery() = GetF1CircuitsQuery.builder().build()!!

  /**
   * A null circuit list yields an empty list.
   */
  override fun convert(data: GetF1CircuitsQuery.Data) =
    data.getF1Circuits()
      ?.map { Circuit.of(it.fragments().tCircuit(), null) }
      .orEmpty()

  companion object {
    private val task = OnDemand(::GetF1CircuitsTask)

    suspend operator fun invoke() = task().load()
  }
}
