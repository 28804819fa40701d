/*
 * Builds the app's GraphQL queries for category items, a menu item's paginated items, tag search
 * and text search, and starts each one on the shared CoreAppSyncClient client. Every method fills
 * a generated query builder from its arguments, builds the query and enqueues it with the caller's
 * callback, so results and errors come back through that callback rather than as a return value.
 * The object keeps no state between calls.
 */
package me.belnovo.m4.data_23

import com.apollographql.apollo.GraphQLCall
import me.belnovo.m4.api_23.GetCategoryAndSubCategoryItemsQuery
import me.belnovo.m4.api_23.GetPaginatedItemsQuery
import me.belnovo.m4.api_23.SearchByTagQuery
import me.belnovo.m4.api_23.SearchQuery
import me.belnovo.m4.api_23.api.CoreAppSyncClient
import me.belnovo.m4.api_23.type.Application
import me.belnovo.m4.model_23.ContentType
import me.belnovo.m4.utils.formattedAs
import org.threeten.bp.LocalDate

object PageRepository {

    fun queryCategoryItems(
            categoryId: String,
            contentType: ContentType?,
            limit: Int?,
            page: Int?,
            callback: GraphQLCall.Callback<GetCategoryAndSubCategoryItemsQuery.Data>
    ) {
        val builder = GetCategoryAndSubCategoryItemsQuery.builder()
                .categoryId(categoryId)
                .limit(limit)
                .page(page)

        // Content type is optional: it is converted with getAsCategorizableType and set only when
        // non-null; otherwise the builder is left without it.
        contentType?.let { builder.contentType(it.getAsCategorizableType()) }
        CoreAppSyncClient.client.query(builder.build()).enqueue(callback)
    }

    /**
     * Query menu item items page.
     */
    fun queryPaginatedItems(
            menuItmId: String?,
            page: Int,
            queryCallback: GraphQLCall.Callback<GetPaginatedItemsQuery.Data>?
    ) {
        val builder = GetPaginatedItemsQuery.builder()
                .menuItemIdentifier(menuItmId)
                .page(page)

        // The callback may be null and is handed to enqueue unchanged.
        CoreAppSyncClient.client.query(builder.build()).enqueue(queryCallback)
    }

    /**
     * Query search by tag results.
     *
     * @param tagId the tag id
     * @param page the request page
     */
    fun querySearchByTagResults(
            application: Application,
            tagId: String,
            page: Int,
            callback: GraphQLCall.Callback<SearchByTagQuery.Data>
    ) {
        // The caller chooses the application, unlike MenuRepository, which always loads for
        // Application.M4.
        CoreAppSyncClient.client.query(SearchByTagQuery.builder().application(application).tagId(tagId).page(page).build())
                .enqueue(callback)
    }

    fun querySearchResults(
            application: Application,
            query: String,
            from: LocalDate?,
            to: LocalDate?,
            page: Int,
            callback: GraphQLCall.Callback<SearchQuery.Data>
    ) {
        // Each non-null date bound is sent as a "yyyy-MM-dd" string, and a null bound stays null.
        CoreAppSyncClient.client.query(
                SearchQuery
                        .builder()
                        .application(application)
                        .query(query)
                        .from(from?.formattedAs("yyyy-MM-dd"))
                        .to(to?.formattedAs("yyyy-MM-dd"))
                        .page(page)
                        .build()
        )
                .enqueue(callback)
    }
}
