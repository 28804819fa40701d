/*
 * Loads lists that hold only video publications for a ListLoaderKey. A key with no category gets a
 * mixed-category query limited to videos under the root category, and any other key gets a video
 * query for its category. Each interest observes the video subscription until finalizeInterest
 * detaches it. Client-side filtering lets every item through.
 */
package me.belnovo.m4.data;

import me.belnovo.m4.graphql.GQLContentSubscription;
import me.belnovo.m4.graphql.GraphQLExpandableQuery;
import me.belnovo.m4.graphql.GraphQLPageableQuery;
import me.belnovo.m4.graphql.MixedCategoryTask;
import me.belnovo.m4.graphql.VideoListTask;
import me.belnovo.m4.graphql.VideoSubscription;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.models.VideoModel;

/**
 * VideoListLoader is a generic loader in which it can load only video publications.
 */
public class VideoListLoader extends GQLPublicationListLoader {

    public final VideoSubscription videoSubscription;

    public VideoListLoader(PublicationStore publicationStore,
                           VideoSubscription videoSubscription) {
        super(publicationStore);

        this.videoSubscription = videoSubscription;
    }

    @Override
    public PublicationListInterest createNewInterest(Object key) {
        ListLoaderKey listLoaderKey = (ListLoaderKey) key;

        // For example, a key made with the two-argument constructor has an empty categoryId, so it
        // takes the MixedCategoryTask path with its rootCategoryId.
        GraphQLPageableQuery query = (listLoaderKey.isMixedCategory())
                ? new MixedCategoryTask(PublicationType.VIDEO, listLoaderKey.rootCategoryId)
                : new VideoListTask(listLoaderKey.categoryId);

        VideoListInterest interest = new VideoListInterest(listLoaderKey, query);
        // Only the video subscription is observed, so new articles or galleries never reach these
        // lists.
        videoSubscription.addObserver(interest);

        return interest;
    }

    @Override
    public boolean filterItem(Object key, PublicationModel item) {
        ListLoaderKey listLoaderKey = (ListLoaderKey) key;
        // Items passed here must be VideoModel instances, or this cast throws.
        VideoModel videoModel = (VideoModel) item;
        //TODO: filter items on client
        return filterItem();
    }

    @Override
    public void finalizeInterest(PublicationListInterest interest) {
        // Undoes the registration made in createNewInterest; the cast assumes this loader created
        // the interest.
        videoSubscription.removeObserver((VideoListInterest)interest);
    }

    public boolean filterItem() {
        //TODO: filter items on client
        return true;
    }

    public class VideoListInterest extends GQLPublicationListLoader<ListLoaderKey, VideoModel>.GQLInterest
            implements GQLContentSubscription.ContentSubscriptionObserver {
        public VideoListInterest(ListLoaderKey listLoaderKey,
                          GraphQLExpandableQuery query) {
            super(listLoaderKey, query);
        }

        @Override
        public void onElementCreated(PublicationModel element) {
            // The cast relies on the video subscription reporting only VideoModel elements.
            this.newElement((VideoModel)element);
        }
    }
}
