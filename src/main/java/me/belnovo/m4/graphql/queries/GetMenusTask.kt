/*
 * Loads the menus of one application: invoke wraps the application in GetMenusArgs, takes the task
 * for those args from an OnDemandMap, and calls load.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.GetMenusQuery
import me.belnovo.m4.api_23.type.Application
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.model_23.Menu
import me.belnovo.m4.utils.OnDemandMap

class GetMenusTask private constructor(private val args: GetMenusArgs) :
    GraphQLQuery<GetMenusQuery.Data, List<Menu>>() {

    companion object {
        suspend operator fun invoke(application: Application) =
            taskMap(GetMenusArgs(application)).load()

        private val taskMap = OnDemandMap { args: GetMenusArgs -> GetMenusTask(args) }
    }

    override fun provideQuery() = GetMenusQuery.builder().application(args.application).build()!!

    override fun convert(data: GetMenusQuery.Data) =
        data.applicationMenus()!!.map { it.fragments().tMenu() }.map(Menu::of)
}
