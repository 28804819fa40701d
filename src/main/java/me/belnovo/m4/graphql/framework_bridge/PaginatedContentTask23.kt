/*
 * Requests one page of items for a menu item through PageRepository.queryPaginatedItems, passing
 * the menu item id and the page number. convert turns the response paginator into a
 * PageQueryResult of PublicationModel, converting items in two steps as the category task does.
 */
package me.belnovo.m4.graphql.framework_bridge

import me.belnovo.m4.api_23.GetPaginatedItemsQuery
import me.belnovo.m4.data_23.PageRepository
import me.belnovo.m4.model_23.convert
import me.belnovo.m4.models.PublicationModel
import me.belnovo.m4.models.convertToApi21Model

class PaginatedContentTask23(private val menuItemId: String)
    : GraphQLPageableQuery23<GetPaginatedItemsQuery.Data, PublicationModel>() {

    override fun convert(data: GetPaginatedItemsQuery.Data): PageQueryResult<PublicationModel> {
        var list = data.paginatedItems?.fragments()?.tPaginator()?.items()?.map {
            it.fragments().tAnyContent()
        }?.map{
            it.convert()
        }?.mapNotNull{
            it.convertToApi21Model(null, null)
        } ?: listOf()

        // Without paginator data, the result falls back to page 1, page size 1 and total 0. A
        // missing item list gives an empty list.
        val page = data.paginatedItems?.fragments()?.tPaginator()?.currentPage() ?: 1
        val perPage = data.paginatedItems?.fragments()?.tPaginator()?.perPage() ?: 1
        val total = data.paginatedItems?.fragments()?.tPaginator()?.total() ?: 0
        return PageQueryResult(ArrayList(list), page, perPage, total)
    }

    override fun execute(itemCount: Int, page: Int) {
        PageRepository.queryPaginatedItems(menuItemId, page, this)
    }

}
