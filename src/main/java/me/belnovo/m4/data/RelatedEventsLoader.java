/*
 * Keeps the list of events related to one publication up to date for a screen. Each interest polls
 * the shared related content store under the given lifecycle, using the publication type known
 * when polling starts. The related events of every delivered host replace the held list only when
 * they differ from it.
 */
package me.belnovo.m4.data;

import androidx.lifecycle.LifecycleOwner;

import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.RelatedContentHost;

public class RelatedEventsLoader extends PublicationListLoader<String, PublicationModel> {
    private final RelatedContentStore relatedContentStore;

    public class RelatedContentInterest extends PublicationListLoader<String, PublicationModel>.PublicationListInterest {
        public void startPolling(LifecycleOwner lifecycleOwner) {
            // Polling is never cancelled early; it follows the lifecycle only
            RelatedEventsLoader.this.relatedContentStore.pollForPublication(lifecycleOwner, () -> Boolean.FALSE, key, RelatedEventsLoader.this.publicationStore.getType(key), this::applyHost);
        }

        public RelatedContentInterest(String key) {
            super(key);
        }

        /**
         * Comparing first means an unchanged events list from a poll every twenty seconds does not
         * call replaceContent again.
         */
        private void applyHost(RelatedContentHost relatedContentHost) {
            if (!this.publications.equals(relatedContentHost.getRelatedEvents())) {
                replaceContent(relatedContentHost.getRelatedEvents(), true);
            }
        }
    }

    public RelatedEventsLoader(PublicationStore publicationStore, RelatedContentStore relatedContentStore) {
        super(publicationStore);
        this.relatedContentStore = relatedContentStore;
    }

    @Override // me.belnovo.m4.data.PublicationListLoader
    public PublicationListLoader<String, PublicationModel>.PublicationListInterest createNewInterest(String key) {
        return new RelatedContentInterest(key);
    }
}
