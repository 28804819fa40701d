/*
 * Loads one channel's programs for one day: invoke builds GetProgramsArgs, takes the task for them
 * from the public taskMap, and calls load, and convert maps each program fragment to
 * ProgramItem23.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.GetProgramsQuery
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.model_23.ProgramItem23
import me.belnovo.m4.utils.OnDemandMap
import me.belnovo.m4.utils.toAWSDate
import org.threeten.bp.LocalDate

class GetProgramsTask private constructor(private val args: GetProgramsArgs) :
    GraphQLQuery<GetProgramsQuery.Data, List<ProgramItem23>>() {

    companion object {
        @JvmStatic
        suspend operator fun invoke(channelId: String, date: LocalDate) =
            taskMap(GetProgramsArgs(channelId, date)).load()

        val taskMap = OnDemandMap { args: GetProgramsArgs -> GetProgramsTask(args) }
    }

    override fun provideQuery() =
        GetProgramsQuery.builder().channelId(args.channelId).date(args.date.toAWSDate()!!).build()!!

    override fun convert(data: GetProgramsQuery.Data) =
        data.getPrograms()!!.map { it.fragments().tProgramItem() }.map(ProgramItem23::of)
}
