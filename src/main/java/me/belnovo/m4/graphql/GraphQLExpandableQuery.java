/*
 * Base for queries whose results arrive in pages. Each page result stores the server's next token,
 * requests the following page through execute() while more remain, and reports the page's items to
 * expandableQueryListener. A null or empty token marks the whole result as complete.
 */
package me.belnovo.m4.graphql;

import com.apollographql.apollo.api.Operation;

import java.util.ArrayList;

public abstract class GraphQLExpandableQuery<T_GQLQueryData extends Operation.Data, T_Result>
        extends GraphQLQuery<T_GQLQueryData, GraphQLExpandableQuery.PageQueryResult<T_Result>>
        implements GraphQLQuery.QueryResultListener<GraphQLExpandableQuery.PageQueryResult<T_Result>> {

    public static class PageQueryResult<T_Item> {
        public final ArrayList<T_Item> items;
        public final String nextToken;

        public PageQueryResult(ArrayList<T_Item> items, String nextToken) {
            this.items = items;
            this.nextToken = nextToken;
        }
    }

    public interface ExpandableQueryListener<T_Item> {
        void onResult(ArrayList<T_Item> result, boolean canExpand, boolean isFullResult);
    }

    public ExpandableQueryListener<T_Result> expandableQueryListener;
    public String nextToken;

    public final boolean isComplete() {
        // Both null and "" count as finished. For example, a token of "abc" means the result is
        // not complete.
        return (nextToken == null || nextToken.isEmpty());
    }

    public boolean canExpand(GraphQLExpandableQuery.PageQueryResult<T_Result> result) {
        // This method can be overridden; the default expands whenever the stored token is
        // non-empty.
        return !isComplete();
    }

    @Override
    public void onResult(GraphQLExpandableQuery.PageQueryResult<T_Result> result) {
        // The token must be stored before canExpand and execute run, because execute reads it to
        // request the following page.
        this.nextToken = result.nextToken;
        boolean canExpand = canExpand(result);
        if (canExpand) {
            // The next page is requested before the listener hears about this one.
            execute();
        }
        // expandableQueryListener must be set before results arrive, or this line throws
        // NullPointerException.
        this.expandableQueryListener.onResult(result.items, canExpand, isComplete());
    }
}
