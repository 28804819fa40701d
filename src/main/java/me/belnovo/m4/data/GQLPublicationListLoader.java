/*
 * Base loader that backs each list interest with a GraphQL expandable query. The interest installs
 * itself as the query's expandable listener and feeds returned pages to expand. Paging works only
 * for a GraphQLPageableQuery, where each load request queues a page size and runs the query.
 */
package me.belnovo.m4.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import g.a.a.i1.f_2;

import java.util.ArrayList;

import me.belnovo.m4.graphql.GraphQLExpandableQuery;
import me.belnovo.m4.graphql.GraphQLPageableQuery;
import me.belnovo.m4.models.PublicationModel;

public abstract class GQLPublicationListLoader<T_Key, T_Publication extends PublicationModel> extends PublicationListLoader<T_Key, T_Publication> {

    public GQLPublicationListLoader(PublicationStore publicationStore) {
        super(publicationStore);
    }

    public class GQLInterest
            extends PublicationListLoader<T_Key, T_Publication>.PublicationListInterest
            implements GraphQLExpandableQuery.ExpandableQueryListener<T_Publication> {

        public final GraphQLExpandableQuery<?, T_Publication> query;

        public GQLInterest(@NonNull T_Key key, GraphQLExpandableQuery<?, T_Publication> query) {
            super(key);

            this.query = query;
            // Wires the listeners: this interest receives expanded results, the query serves as
            // its own result listener, and failures go to f_2.a.
            query.expandableQueryListener = this;
            query.resultListener = query;
            query.failureListener = f_2.a;
        }

        @Override
        public void loadFromStart(int count) {
            // Clearing nextToken makes the following loadMore fetch from the first page.
            query.nextToken = null;
            loadMore(count);
        }

        @Override
        public void loadMore(int count) {
            // Calls on a non-pageable query, or on a list already marked complete, are ignored and
            // queue nothing.
            if (query instanceof GraphQLPageableQuery && !isComplete) {
                final GraphQLPageableQuery<?, T_Publication> pageableQuery = (GraphQLPageableQuery<?, T_Publication>) query;
                // The count is queued before execute so the run picks it up.
                pageableQuery.pageQueue.add(count);
                pageableQuery.execute();
            }
        }

        @Override
        public void onResult(
                @Nullable final ArrayList<T_Publication> result,
                final boolean refreshPublications,
                final boolean isComplete) {
            // refreshPublications is ignored, and a null result is passed to expand unchanged.
            expand(result, isComplete);
        }
    }
}
