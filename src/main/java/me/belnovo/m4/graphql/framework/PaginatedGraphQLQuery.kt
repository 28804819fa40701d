/*
 * Narrows GraphQLQuery to queries that return a ContentPage. Subclasses only pick the paginator
 * fragment out of the data, and convert wraps it.
 */
package me.belnovo.m4.graphql.framework

import com.apollographql.apollo.api.Operation

import me.belnovo.m4.api_23.fragment.TPaginator
import me.belnovo.m4.model_23.ContentPage

abstract class PaginatedGraphQLQuery<T_Data : Operation.Data> : GraphQLQuery<T_Data, ContentPage>() {
    abstract fun pageSelector(data: T_Data): TPaginator

    public override fun convert(data: T_Data): ContentPage {
        return ContentPage.of(pageSelector(data))
    }
}
