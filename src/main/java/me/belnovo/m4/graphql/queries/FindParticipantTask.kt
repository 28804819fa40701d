/*
 * Loads a participant by id through GraphQL. The companion's invoke wraps the id in
 * FindParticipantArgs, gets a task from taskMap, and awaits load. convert maps the participant
 * fragment to Participant.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.FindParticipantQuery
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.model_23.Participant
import me.belnovo.m4.utils.OnDemandMap

internal class FindParticipantTask(private val args: FindParticipantArgs) : GraphQLQuery<FindParticipantQuery.Data, Participant>() {

    override fun provideQuery(): FindParticipantQuery =
            FindParticipantQuery.builder().id(args.id).build()

    override fun convert(data: FindParticipantQuery.Data): Participant =
            Participant.of(data.findParticipant()!!.fragments().tParticipant())

    companion object {

        // Maps each FindParticipantArgs key to a FindParticipantTask built by the constructor
        // reference.
        val taskMap = OnDemandMap(::FindParticipantTask)

        @JvmStatic
        suspend operator fun invoke(id: String): Participant {
            return taskMap(FindParticipantArgs(id)).load()
        }
    }
}
