/*
 * Looks up one channel by id: invoke gets a task from taskMap and loads it, and convert turns the
 * reply's channel fragment into a Channel.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.FindChannelQuery
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.model_23.Channel
import me.belnovo.m4.utils.OnDemandMap

class FindChannelTask private constructor(private val args: FindChannelArgs) : GraphQLQuery<FindChannelQuery.Data, Channel>() {
    override fun provideQuery() =
        FindChannelQuery
            .builder()
            .channelId(args.channelId)
            .build()!!

    /**
     * The !! throws NullPointerException when the reply holds no channel, so a missing channel
     * shows up as an error, not as null.
     */
    override fun convert(data: FindChannelQuery.Data) =
        data.findChannel()!!.fragments()
            .tChannel()
            .let { Channel.of(it) }

    companion object {
        val taskMap = OnDemandMap(::FindChannelTask)

        suspend operator fun invoke(channelId: String): Channel {
            return taskMap(FindChannelArgs(channelId)).load()
        }
    }
}
