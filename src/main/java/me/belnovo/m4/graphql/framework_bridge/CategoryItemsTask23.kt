/*
 * Requests one page of items for a category and its subcategories through PageRepository, passing
 * the category id, the optional content type, the item count and the page number. convert turns
 * the paginator in the response into a PageQueryResult by mapping each item's content fragment to
 * the model_23 type and then to PublicationModel.
 */
package me.belnovo.m4.graphql.framework_bridge

import me.belnovo.m4.api_23.GetCategoryAndSubCategoryItemsQuery
import me.belnovo.m4.data_23.PageRepository
import me.belnovo.m4.model_23.ContentType
import me.belnovo.m4.model_23.convert
import me.belnovo.m4.models.PublicationModel
import me.belnovo.m4.models.convertToApi21Model

class CategoryItemsTask23(private val categoryId: String, private val contentType: ContentType?)
    : GraphQLPageableQuery23<GetCategoryAndSubCategoryItemsQuery.Data, PublicationModel>() {

    override fun convert(data: GetCategoryAndSubCategoryItemsQuery.Data): PageQueryResult<PublicationModel> {
        // A missing paginator or item list yields an empty list. Items whose convertToApi21Model
        // returns null are dropped, so a page can hold fewer than perPage entries.
        var list = data.categoryAndSubCategoryItems?.fragments()?.tPaginator()?.items()?.map {
            it.fragments().tAnyContent()
        }?.map{
            it.convert()
        }?.mapNotNull {
            it.convertToApi21Model(null, null)
        } ?: listOf()

        // Without a paginator, the result reads as page 1 of size 1 with total 0.
        val page = data.categoryAndSubCategoryItems?.fragments()?.tPaginator()?.currentPage() ?: 1
        val perPage = data.categoryAndSubCategoryItems?.fragments()?.tPaginator()?.perPage() ?: 1
        val total = data.categoryAndSubCategoryItems?.fragments()?.tPaginator()?.total() ?: 0
        return PageQueryResult(ArrayList(list), page, perPage, total)
    }

    override fun execute(itemCount: Int, page: Int) {
        PageRepository.queryCategoryItems(categoryId, contentType, itemCount, page, this)
    }
}
