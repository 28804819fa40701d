/*
 * Loads article lists keyed by ListLoaderKey through paged GraphQL queries and keeps them live.
 * Each new interest gets either a mixed-category query filtered to articles or a single-category
 * query. It is then registered with the article subscription, so created articles are pushed into
 * its list. finalizeInterest unregisters it, so every interest from createNewInterest must be
 * finalized to stop receiving pushes.
 */
package me.belnovo.m4.data;

import androidx.annotation.NonNull;

import me.belnovo.m4.graphql.ArticleListTask;
import me.belnovo.m4.graphql.ArticleSubscription;
import me.belnovo.m4.graphql.GQLContentSubscription;
import me.belnovo.m4.graphql.GraphQLExpandableQuery;
import me.belnovo.m4.graphql.GraphQLPageableQuery;
import me.belnovo.m4.graphql.MixedCategoryTask;
import me.belnovo.m4.models.ArticleModel;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.PublicationType;

public class ArticleListLoader extends GQLPublicationListLoader<ListLoaderKey, ArticleModel> {

    public final ArticleSubscription articleSubscription;

    public ArticleListLoader(PublicationStore publicationStore, ArticleSubscription articleSubscription) {
        super(publicationStore);
        this.articleSubscription = articleSubscription;
    }

    @Override @NonNull public ArticleListInterest createNewInterest(@NonNull ListLoaderKey key) {
        GraphQLPageableQuery<?, ArticleModel> query;
        // A mixed key queries by rootCategoryId, restricted to PublicationType.ARTICLE; otherwise
        // the query uses categoryId.
        if (key.isMixedCategory()) {
            query = new MixedCategoryTask<>(PublicationType.ARTICLE, key.rootCategoryId);
        } else {
            query = new ArticleListTask(key.categoryId);
        }
        final ArticleListInterest articleListInterest = new ArticleListInterest(key, query);
        // Registration happens after construction, once the GQLInterest constructor has wired the
        // query's listeners.
        articleSubscription.addObserver(articleListInterest);
        return articleListInterest;
    }

    /**
     * Accepts every item, whatever the key.
     */
    @Override public boolean filterItem(@NonNull ListLoaderKey key, @NonNull ArticleModel item) {
        return filterItem();
    }

    public boolean filterItem() {
        return true;
    }

    @Override public void finalizeInterest(@NonNull PublicationListInterest interest) {
        // The cast assumes the interest was created by this loader; any other type throws
        // ClassCastException.
        articleSubscription.removeObserver((ArticleListInterest) interest);
    }

    public class ArticleListInterest
            extends GQLInterest
            implements GQLContentSubscription.ContentSubscriptionObserver {
        public ArticleListInterest(@NonNull ListLoaderKey key, GraphQLExpandableQuery<?, ArticleModel> query) {
            super(key, query);
        }

        @Override
        public void onElementCreated(@NonNull PublicationModel newRecord) {
            // Records from the subscription must be ArticleModel; any other type throws
            // ClassCastException.
            newElement((ArticleModel) newRecord);
        }
    }
}
