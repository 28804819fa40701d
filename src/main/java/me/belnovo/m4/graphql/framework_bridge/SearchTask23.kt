/*
 * Runs a paged text search over an optional date range. execute sends query, from, to and the page
 * number to the repository with this task as receiver, and convert maps the reply into a page of
 * PublicationModel items.
 */
package me.belnovo.m4.graphql.framework_bridge

import me.belnovo.m4.api.ApiDependencies
import me.belnovo.m4.api_23.SearchQuery
import me.belnovo.m4.api_23.fragment.TPaginator
import me.belnovo.m4.data_23.PageRepository
import me.belnovo.m4.model_23.convert
import me.belnovo.m4.models.convertToApi21Model
import me.belnovo.m4.models.PublicationModel

import org.threeten.bp.LocalDate

class SearchTask23(
    private val query: String,
    private val from: LocalDate?,
    private val to: LocalDate?
) : GraphQLPageableQuery23<SearchQuery.Data, PublicationModel>() {

    override fun execute(itemCount: Int, page: Int) {
        PageRepository.querySearchResults(
            ApiDependencies.gqlApplication, query, from, to, page, this
        )
    }

    override fun convert(data: SearchQuery.Data): PageQueryResult<PublicationModel> {
        val search = data.search()
        if (search != null) {
            val fragments = search.fragments()
            if (fragments != null) {
                val tPaginator = fragments.tPaginator()
                if (tPaginator != null) {
                    val contentsList: List<TPaginator.Item>? = tPaginator.items()
                    // mapNotNull skips items that convert to null, so the returned page may hold
                    // fewer entries than perPage.
                    val convertedList: List<PublicationModel> =
                        contentsList?.mapNotNull { item: TPaginator.Item ->
                            val content = item.fragments().tAnyContent()
                            content.convert().convertToApi21Model(null, null)
                        } ?: emptyList()
                    // Missing paging fields default to page 1, page size 1 and total 0, the same
                    // values as the empty fallback below, which is used when search, its fragments
                    // or the paginator is null.
                    return PageQueryResult(
                        ArrayList(convertedList),
                        tPaginator.currentPage() ?: 1,
                        tPaginator.perPage() ?: 1,
                        tPaginator.total() ?: 0,
                    )
                }
            }
        }
        return PageQueryResult(ArrayList(), 1, 1, 0)
    }
}
