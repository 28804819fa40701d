/*
 * Loads one page of tag-search results as a ContentPage through the paginated GraphQL query base.
 * The companion turns its call parameters into SearchByTagArgs, gets a task for them from taskMap
 * and calls load on that task.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.SearchByTagQuery
import me.belnovo.m4.api_23.fragment.TPaginator
import me.belnovo.m4.api_23.type.Application
import me.belnovo.m4.graphql.framework.PaginatedGraphQLQuery
import me.belnovo.m4.model_23.ContentPage
import me.belnovo.m4.utils.OnDemandMap

class SearchByTagTask private constructor (private val args: SearchByTagArgs) : PaginatedGraphQLQuery<SearchByTagQuery.Data>() {

    override fun provideQuery(): SearchByTagQuery =
        SearchByTagQuery.builder()
            .application(args.application)
            .tagId(args.tagId)
            .branding(args.branding)
            .page(args.page)
            .build()!!

    /**
     * Points the paginator at the searchByTag result; the !! throws if that field comes back null.
     */
    override fun pageSelector(data: SearchByTagQuery.Data): TPaginator = data.searchByTag()!!.fragments().tPaginator()

    override fun convert(data: SearchByTagQuery.Data): ContentPage = super.convert(data)

    companion object {
        // The constructor is private, so callers get tasks only through this map.
        val taskMap = OnDemandMap { args: SearchByTagArgs -> SearchByTagTask(args) }

        @JvmStatic
        suspend operator fun invoke(application: Application, tagId: String, branding: String?, page: Int): ContentPage =
            taskMap.invoke(SearchByTagArgs(application, tagId, branding, page)).load()
    }
}
