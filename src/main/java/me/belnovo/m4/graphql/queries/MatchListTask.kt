/*
 * Loads the soccer match list, building a new task on each call, and maps each match fragment to
 * SoccerMatch.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.GetMatchesQuery
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.model_23.SoccerMatch

class MatchListTask private constructor() :
    GraphQLQuery<GetMatchesQuery.Data, List<SoccerMatch>>() {

    companion object {
        suspend operator fun invoke() = MatchListTask().load()
    }

    override fun provideQuery() = GetMatchesQuery.builder().build()!!

    override fun convert(data: GetMatchesQuery.Data) =
        data.getSoccerMatches()?.map { it.fragments().tSoccerMatch() }?.map(SoccerMatch::of).orEmpty()
}
