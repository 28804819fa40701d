/*
 * Loads gallery lists keyed by ListLoaderKey through paged GraphQL queries and keeps them live.
 * Each new interest gets either a mixed-category query filtered to galleries or a single-category
 * query. It is then registered with the gallery subscription, so created galleries are pushed into
 * its list. finalizeInterest unregisters it, so every interest from createNewInterest must be
 * finalized to stop receiving pushes.
 */
package me.belnovo.m4.data;

import androidx.annotation.NonNull;

import me.belnovo.m4.graphql.GQLContentSubscription;
import me.belnovo.m4.graphql.GalleryListTask;
import me.belnovo.m4.graphql.GallerySubscription;
import me.belnovo.m4.graphql.GraphQLExpandableQuery;
import me.belnovo.m4.graphql.GraphQLPageableQuery;
import me.belnovo.m4.graphql.MixedCategoryTask;
import me.belnovo.m4.models.GalleryModel;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.PublicationType;

public class GalleryListLoader extends GQLPublicationListLoader<ListLoaderKey, GalleryModel> {

    public final GallerySubscription gallerySubscription;

    public GalleryListLoader(PublicationStore publicationStore, GallerySubscription gallerySubscription) {
        super(publicationStore);
        this.gallerySubscription = gallerySubscription;
    }

    @Override @NonNull public GalleryListInterest createNewInterest(@NonNull ListLoaderKey key) {
        GraphQLPageableQuery<?, GalleryModel> query;
        // A mixed key queries by rootCategoryId, restricted to PublicationType.GALLERY; otherwise
        // the query uses categoryId.
        if (key.isMixedCategory()) {
            query = new MixedCategoryTask<>(PublicationType.GALLERY, key.rootCategoryId);
        } else {
            query = new GalleryListTask(key.categoryId);
        }
        final GalleryListInterest galleryListInterest = new GalleryListInterest(key, query);
        // Registration happens after construction, once the GQLInterest constructor has wired the
        // query's listeners.
        gallerySubscription.addObserver(galleryListInterest);
        return galleryListInterest;
    }

    /**
     * Accepts every item, whatever the key.
     */
    @Override public boolean filterItem(@NonNull ListLoaderKey key, @NonNull GalleryModel item) {
        return filterItem();
    }

    public boolean filterItem() {
        return true;
    }

    @Override public void finalizeInterest(@NonNull PublicationListInterest interest) {
        // The cast assumes the interest was created by this loader; any other type throws
        // ClassCastException.
        gallerySubscription.removeObserver((GalleryListInterest) interest);
    }

    public class GalleryListInterest
            extends GQLInterest
            implements GQLContentSubscription.ContentSubscriptionObserver {
        public GalleryListInterest(@NonNull ListLoaderKey key, GraphQLExpandableQuery<?, GalleryModel> query) {
            super(key, query);
        }

        @Override
        public void onElementCreated(@NonNull PublicationModel newRecord) {
            // Records from the subscription must be GalleryModel; any other type throws
            // ClassCastException.
            newElement((GalleryModel) newRecord);
        }
    }
}
