/*
 * Asks the server whether a stream uses DRM: invoke gets a task for the stream id from taskMap and
 * loads it, returning a Boolean.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.CheckDrmQuery
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.utils.OnDemandMap

class CheckDRMTask private constructor(private val args: CheckDRMArgs) : GraphQLQuery<CheckDrmQuery.Data, Boolean>() {
    override fun provideQuery() = CheckDrmQuery.builder().streamId(args.streamId).build()!!

    /**
     * A null checkDrm answer is read as false.
     */
    override fun convert(data: CheckDrmQuery.Data) = data.checkDrm() ?: false

    companion object {
        private val taskMap = OnDemandMap(::CheckDRMTask)

        @JvmStatic
        suspend operator fun invoke(streamId: String): Boolean {
            return taskMap(
                CheckDRMArgs(streamId)
            ).load()
        }
    }
}
