/*
 * GraphQL failure listener that passes every error to MainActivity$4.ignoreOpenContentError and
 * does nothing else.
 */
package me.belnovo.m4;

import me.belnovo.m4.graphql.framework_old.GraphQLQuery;

public final class MainActivity4FailureListener implements GraphQLQuery.QueryFailureListener {
    public MainActivity4FailureListener() {
    }

    @Override
    public final void onFailure(GraphQLQuery.GraphQLQueryError graphQLQueryError) {
        MainActivity$4.ignoreOpenContentError(graphQLQueryError);
    }
}
