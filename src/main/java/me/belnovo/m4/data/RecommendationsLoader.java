/*
 * Loads recommendations for a publication id as a single-page list interest: the related-content
 * query starts in the interest's constructor, and its answer is expanded as complete.
 */
package me.belnovo.m4.data;

import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.RelatedContentHost;

public class RecommendationsLoader
        extends PublicationListLoader<String, PublicationModel> {

    private final RelatedContentStore relatedContentStore;

    public RecommendationsLoader(PublicationStore publicationStore,
                                 RelatedContentStore relatedContentStore) {
        super(publicationStore);
        this.relatedContentStore = relatedContentStore;
    }

    @Override
    public PublicationListInterest createNewInterest(String key) {
        return new RecommendationsInterest(key);
    }

    public
    class RecommendationsInterest extends PublicationListInterest {

        public RecommendationsInterest(String key) {
            super(key);

            // The publication type comes from the store, so it is null when the publication is not
            // cached.
            relatedContentStore.getAsyncForPublication(
                    key,
                    publicationStore.getType(key),
                    host -> expandHostRecommendations(host));
        }

        private void expandHostRecommendations(RelatedContentHost host) {
            // Marks the list complete at once, so observers get onNoMoreElements after this one
            // page.
            expand(host.getRecommendations(), true);
        }

    }
}
