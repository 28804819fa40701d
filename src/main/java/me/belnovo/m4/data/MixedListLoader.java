/*
 * Loads lists that mix articles, galleries and videos for a ListLoaderKey. createNewInterest
 * builds a paged query from the key and registers the new interest as an observer of all three
 * content subscriptions, so each created element from any of them reaches the interest.
 * finalizeInterest removes it from the same three subscriptions. No item is filtered out on the
 * client.
 */
package me.belnovo.m4.data;

import me.belnovo.m4.graphql.ArticleSubscription;
import me.belnovo.m4.graphql.GQLContentSubscription;
import me.belnovo.m4.graphql.GallerySubscription;
import me.belnovo.m4.graphql.GraphQLExpandableQuery;
import me.belnovo.m4.graphql.GraphQLPageableQuery;
import me.belnovo.m4.graphql.MixedPublicationTypeBySportTask;
import me.belnovo.m4.graphql.MixedPublicationTypeTask;
import me.belnovo.m4.graphql.VideoSubscription;
import me.belnovo.m4.models.PublicationModel;

/**
 * MixedListLoader is a list loader that can load mixed types together - articles, galleries, videos.
 * The LoaderKey is the key that determines which list to use.
 */
public class MixedListLoader extends GQLPublicationListLoader {

    public final ArticleSubscription articleSubscription;
    public final GallerySubscription gallerySubscription;
    public final VideoSubscription videoSubscription;

    public MixedListLoader(PublicationStore publicationStore,
                           ArticleSubscription articleSubscription,
                           GallerySubscription gallerySubscription,
                           VideoSubscription videoSubscription) {
        super(publicationStore);

        this.articleSubscription = articleSubscription;
        this.gallerySubscription = gallerySubscription;
        this.videoSubscription = videoSubscription;
    }

    @Override
    public PublicationListInterest createNewInterest(Object key) {
        // Keys are expected to be ListLoaderKey instances; any other key fails this cast.
        ListLoaderKey listLoaderKey = (ListLoaderKey) key;

        // Only MIXED_TYPE_BY_SPORT also sends the root category; every other list instance queries
        // by categoryId alone.
        boolean mixedTypeBySport = (listLoaderKey.listInstance == ListLoaderKey.ListInstance.MIXED_TYPE_BY_SPORT);

        GraphQLPageableQuery query = mixedTypeBySport
                ? new MixedPublicationTypeBySportTask(listLoaderKey.categoryId, listLoaderKey.rootCategoryId)
                : new MixedPublicationTypeTask(listLoaderKey.categoryId);

        MixedListInterest interest = new MixedListInterest(listLoaderKey, query);
        // Registering with all three subscriptions lets one list pick up newly created articles,
        // galleries and videos; finalizeInterest must undo each of these registrations.
        articleSubscription.addObserver(interest);
        gallerySubscription.addObserver(interest);
        videoSubscription.addObserver(interest);

        return interest;
    }

    @Override
    public boolean filterItem(Object key, PublicationModel item) {
        ListLoaderKey listLoaderKey = (ListLoaderKey) key;
        //TODO: filter items on client
        return filterItem();
    }

    @Override
    public void finalizeInterest(PublicationListInterest interest) {
        // Mirrors the three registrations in createNewInterest; the cast assumes this loader
        // created the interest, and any subscription left out would keep its reference to the
        // finished interest.
        articleSubscription.removeObserver((MixedListInterest)interest);
        gallerySubscription.removeObserver((MixedListInterest)interest);
        videoSubscription.removeObserver((MixedListInterest)interest);
    }

    public boolean filterItem() {
        //TODO: filter items on client
        return true;
    }

    /**
     * An inner class, so each interest belongs to the loader that created it; it receives elements
     * from the subscriptions and passes them on as new list elements.
     */
    public class MixedListInterest extends GQLPublicationListLoader<ListLoaderKey, PublicationModel>.GQLInterest
            implements GQLContentSubscription.ContentSubscriptionObserver {
        public MixedListInterest(ListLoaderKey listLoaderKey,
                            GraphQLExpandableQuery query) {
            super(listLoaderKey, query);
        }

        @Override
        public void onElementCreated(PublicationModel element) {
            // Elements arrive as PublicationModel, which matches this interest's element type, so
            // no cast is needed.
            this.newElement(element);
        }
    }
}
