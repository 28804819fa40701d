/*
 * Loads one VOD subtitle by its identifier: invoke takes the task for that identifier from taskMap
 * and calls load, and convert turns the single returned fragment into one SubtitleResponse, not a
 * list.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.GetVodSubtitleQuery
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.model_23.SubtitleResponse
import me.belnovo.m4.utils.OnDemandMap

class GetVodSubtitleTask private constructor(private val args: GetVodSubtitleArgs) :
    GraphQLQuery<GetVodSubtitleQuery.Data, SubtitleResponse>() {

    companion object {
        @JvmStatic
        suspend operator fun invoke(srtIdentifier: String) =
            taskMap(GetVodSubtitleArgs(srtIdentifier)).load()

        val taskMap = OnDemandMap { args: GetVodSubtitleArgs -> GetVodSubtitleTask(args) }
    }

    override fun provideQuery() = GetVodSubtitleQuery.builder().srtIdentifier(args.srtIdentifier).build()!!

    override fun convert(data: GetVodSubtitleQuery.Data) =
        data.getVodSubtitle()!!.fragments().tSubtitleResponse().let(SubtitleResponse::of)
}
