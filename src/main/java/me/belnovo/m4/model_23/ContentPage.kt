/*
 * Wraps one page of paginated API content, converting each item through TAnyContent.convert.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TPaginator

class ContentPage(private val currentPage: Int,
                  private val pageSize: Int,
                  private val listSize: Int,
                  val contents: List<Content>) {

    companion object {
        fun of(tPaginator: TPaginator): ContentPage =
                ContentPage(
                        currentPage = tPaginator.currentPage()!!,
                        pageSize = tPaginator.perPage()!!,
                        listSize = tPaginator.total() ?: Int.MAX_VALUE,
                        contents = tPaginator.items()?.mapNotNull {
                            // Unknown content types convert to null and are dropped, so a page can
                            // hold fewer items than perPage.
                            it.fragments().tAnyContent().convert()
                        }.orEmpty()
                )
    }
}
