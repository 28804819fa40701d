/*
 * Loads the F1 team list: invoke takes the task from an OnDemand holder and calls load, and
 * convert maps each team fragment to an F1Team.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.GetF1TeamsQuery
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.model_23.F1Team
import me.belnovo.m4.utils.OnDemand

class GetF1TeamsTask private constructor() :
    GraphQLQuery<GetF1TeamsQuery.Data, List<F1Team>>() {

    companion object {
        suspend operator fun invoke() = task().load()

        private val task = OnDemand { GetF1TeamsTask() }
    }

    override fun provideQuery() = GetF1TeamsQuery.builder().build()!!

    override fun convert(data: GetF1TeamsQuery.Data) =
        data.getF1Teams()?.map { it.fragments().tF1Team() }?.map(F1Team::of).orEmpty()
}
