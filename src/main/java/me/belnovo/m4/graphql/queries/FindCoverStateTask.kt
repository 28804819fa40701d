/*
 * Fetches a cover's state for an id through GraphQL and returns only its state hash string. The
 * companion's invoke wraps the id in FindCoverStateArgs, gets a task from taskMap, and awaits
 * load.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.FindCoverStateQuery
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.utils.OnDemandMap

internal class FindCoverStateTask(private val args: FindCoverStateArgs) : GraphQLQuery<FindCoverStateQuery.Data, String>() {

    override fun provideQuery(): FindCoverStateQuery =
            FindCoverStateQuery.builder()
                    .id(args.id)
                    .build()

    override fun convert(data: FindCoverStateQuery.Data): String {
        // All other cover data in the response is dropped. The !! throws when findCover() is null.
        return data.findCover()!!.fragments().tCoverState().stateHash()
    }

    companion object {

        val taskMap = OnDemandMap(::FindCoverStateTask)

        @JvmStatic
        suspend operator fun invoke(id: String): String {
            return taskMap(FindCoverStateArgs(id)).load()
        }
    }
}
