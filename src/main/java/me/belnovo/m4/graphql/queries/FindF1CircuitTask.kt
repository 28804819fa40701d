/*
 * Loads an F1 circuit together with its rankings by id through GraphQL. The private constructor
 * means tasks come only from taskMap, which builds them from FindF1CircuitArgs. The companion's
 * invoke then awaits load on that task.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.FindF1CircuitQuery
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.model_23.Circuit
import me.belnovo.m4.utils.Console
import me.belnovo.m4.utils.OnDemandMap

internal class FindF1CircuitTask private constructor(private val args: FindF1CircuitArgs) : GraphQLQuery<FindF1CircuitQuery.Data, Circuit>() {

    override fun provideQuery(): FindF1CircuitQuery =
            FindF1CircuitQuery.builder().id(args.circuitId).build()!!.also { Console.log { "FindF1CircuitQuery built" } }

    override fun convert(data: FindF1CircuitQuery.Data): Circuit =
            Circuit.of(data.findF1Circuit()!!.fragments().tCircuit(), data.findF1Circuit()!!.fragments().tCircuitRankings())

    companion object {

        private val taskMap = OnDemandMap(::FindF1CircuitTask)

        // Without @JvmStatic, Java code reaches this only through the Companion object.
        suspend operator fun invoke(id: String): Circuit {
            return taskMap(FindF1CircuitArgs(id)).load()
        }
    }
}
