/*
 * Loads an Olympic country by id through GraphQL. The companion's invoke wraps the id in
 * FindCountryArgs, gets a FindCountryTask from taskMap, and awaits load. The response is mapped to
 * OlympicCountry in convert.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.FindCountryQuery
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.model_23.OlympicCountry
import me.belnovo.m4.utils.OnDemandMap

internal class FindCountryTask(private val args: FindCountryArgs) : GraphQLQuery<FindCountryQuery.Data, OlympicCountry>() {

    override fun provideQuery(): FindCountryQuery =
            FindCountryQuery.builder().id(args.id).build()

    override fun convert(data: FindCountryQuery.Data): OlympicCountry =
            OlympicCountry.of(data.findCountry()!!.fragments().tCountry())

    companion object {

        // The constructor reference is the factory, so each FindCountryTask is built from the
        // FindCountryArgs key it was requested with.
        val taskMap = OnDemandMap(::FindCountryTask)

        @JvmStatic
        suspend operator fun invoke(id: String): OlympicCountry {
            return taskMap(FindCountryArgs(id)).load()
        }
    }
}
