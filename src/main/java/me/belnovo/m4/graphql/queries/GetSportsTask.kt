/*
 * Loads the Olympic sport list and maps each sport fragment to OlympicSport.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.GetSportsQuery
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.model_23.OlympicSport

class GetSportsTask private constructor() :
    GraphQLQuery<GetSportsQuery.Data, List<OlympicSport>>() {

    companion object {
        @JvmStatic
        suspend operator fun invoke() = GetSportsTask().load()
    }

    override fun provideQuery() = GetSportsQuery.builder().build()!!

    override fun convert(data: GetSportsQuery.Data) =
        data.getSports()?.map { it.fragments().tSport() }?.map(OlympicSport::of).orEmpty()
}
