/*
 * Fetches the channel list for an application: invoke wraps the application in ChannelListArgs,
 * gets a task from taskMap and loads it. The task builds the query and maps each returned channel
 * fragment to a Channel.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.ChannelListQuery
import me.belnovo.m4.api_23.type.Application
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.model_23.Channel
import me.belnovo.m4.utils.OnDemandMap

class ChannelListTask private constructor(private val args: ChannelListArgs) :
    GraphQLQuery<ChannelListQuery.Data, List<Channel>>() {
    override fun provideQuery() = ChannelListQuery
        .builder()
        .application(args.application)
        .build()!!

    override fun convert(data: ChannelListQuery.Data): List<Channel> {

        // A null channelList or a null channels list yields an empty list rather than an error.
        return data.channelList()
            ?.channels()
            ?.map { channel ->
                val channelFragment = channel.fragments().tChannel()
                Channel.of(channelFragment)
            }
            ?: emptyList()
    }

    companion object {
        private val taskMap = OnDemandMap(::ChannelListTask)

        suspend operator fun invoke(application: Application): List<Channel> {
            return taskMap(ChannelListArgs(application)).load()
        }
    }
}
