/*
 * Loads the breaking-news list of mixed publication types and keeps it in step with featured-event
 * notifications. It also answers, for each publication id, whether that publication is currently
 * the breaking item. Each list interest observes FeaturedEventSubscription: an added record goes
 * to newElement unless it is already first, and a removal empties the list and resets paging.
 * BreakingNewsItemObserver is a repository of booleans keyed by publication id. Each of its item
 * interests observes one shared list interest, reached through a fixed key, and posts true when
 * its id matches the first publication.
 */
package me.belnovo.m4.data;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import g.a.a.e1.p0;

import me.belnovo.m4.graphql.FeaturedEventSubscription;
import me.belnovo.m4.graphql.GraphQLExpandableQuery;
import me.belnovo.m4.graphql.MixedPublicationTypeTask;
import me.belnovo.m4.models.PublicationModel;

public class BreakingNewsLoader extends GQLPublicationListLoader<ListLoaderKey, PublicationModel> {

    public final FeaturedEventSubscription featuredEventSubscription;

    public BreakingNewsLoader(PublicationStore publicationStore, FeaturedEventSubscription featuredEventSubscription) {
        super(publicationStore);
        this.featuredEventSubscription = featuredEventSubscription;
    }

    @Override @NonNull public BreakingNewsInterest createNewInterest(@NonNull ListLoaderKey key) {
        // Only categoryId is used; unlike the article and gallery loaders, there is no
        // mixed-category branch.
        MixedPublicationTypeTask query = new MixedPublicationTypeTask(key.categoryId);
        final BreakingNewsInterest breakingNewsInterest = new BreakingNewsInterest(key, query);
        featuredEventSubscription.addObserver(breakingNewsInterest);
        return breakingNewsInterest;
    }

    @Override public void finalizeInterest(@NonNull PublicationListInterest interest) {
        featuredEventSubscription.removeObserver((BreakingNewsInterest) interest);
    }

    public class BreakingNewsInterest
            extends GQLInterest
            implements FeaturedEventSubscription.FeaturedEventObserver {
        public BreakingNewsInterest(@NonNull ListLoaderKey key, GraphQLExpandableQuery<?, PublicationModel> query) {
            super(key, query);
        }

        @Override
        public void onBreakingAdded(@NonNull PublicationModel newRecord) {
            // Only the current first element is checked for duplicates. For example, with list [A,
            // B], an incoming A is skipped, while an incoming B is passed to newElement.
            if (publications.isEmpty() || !publications.get(0).getId().equals(newRecord.getId())) {
                newElement(newRecord);
            }
        }

        @Override
        public void onBreakingRemoved() {
            // Clears the list and the completion and refresh flags, then posts p0.a to
            // listInterestEvents. It also drops nextToken so the next page request starts from the
            // beginning.
            publications.clear();
            isComplete = false;
            isRefreshing = false;
            listInterestEvents.post(p0.a);
            query.nextToken = null;
        }
    }

    public KeyValueRepository<String, Boolean>.Interest createOrGetItemInterest(String publicationId) {
        // Class.cast checks the repository's result at runtime and throws ClassCastException if it
        // is not a BreakingNewsItemInterest.
        return BreakingNewsItemObserver.BreakingNewsItemInterest.class
                .cast(breakingNewsItemObserver.createOrGetInterest(publicationId));
    }

    public final BreakingNewsItemObserver breakingNewsItemObserver = new BreakingNewsItemObserver();

    public class BreakingNewsItemObserver extends KeyValueRepository<String, Boolean> {

        /**
         * Every item interest uses this single key, so they all watch the same list interest.
         */
        public final ListLoaderKey listLoaderKey =
                new ListLoaderKey(null, "ca178a94-5495-45ab-916f-ef28d08a307f", ListLoaderKey.ListInstance.BREAKING_NEWS);
        /**
         * Fetched lazily and shared by all item interests; it stays null until the first item
         * interest is created or finalized.
         */
        public PublicationListLoader<ListLoaderKey, PublicationModel>.PublicationListInterest breakingListInterest;

        @Override public Interest createNewInterest(@NonNull String publicationId) {
            return new BreakingNewsItemInterest(publicationId);
        }

        /**
         * Fetches the list interest if needed, unhooks this item interest from listInterestEvents,
         * and then moves its lifecycle to DESTROYED.
         */
        @Override @UiThread public void finalizeInterest(@NonNull Interest interest) {
            if (breakingListInterest == null) {
                breakingListInterest = BreakingNewsLoader.this.createOrGetInterest(listLoaderKey);
            }
            BreakingNewsItemInterest breakingNewsItemInterest = (BreakingNewsItemInterest) interest;
            breakingListInterest.listInterestEvents.removeObserver(breakingNewsItemInterest, breakingNewsItemInterest);
            breakingNewsItemInterest.lifecycleRegistry.moveToState(Lifecycle.State.DESTROYED);
        }

        public class BreakingNewsItemInterest
                extends Interest
                implements ListInterestObserver,
                LifecycleOwner {

            /**
             * Gives each item interest its own lifecycle, so it can act as the LifecycleOwner when
             * it registers with the list interest.
             */
            public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

            public BreakingNewsItemInterest(@NonNull String publicationId) {
                super(publicationId);

                // Moved to RESUMED before registering; it leaves that state only when
                // finalizeInterest moves it to DESTROYED.
                lifecycleRegistry.moveToState(Lifecycle.State.RESUMED);

                if (breakingListInterest == null) {
                    breakingListInterest = BreakingNewsLoader.this.createOrGetInterest(listLoaderKey);
                }

                // The item interest passes itself in both roles: as lifecycle owner and as list
                // observer.
                breakingListInterest.addObserver(this, this);

                // Posts an initial value right away, so the answer reflects the current list
                // before any list event arrives.
                refreshValue();
            }

            @Override
            public void newElementsAtStart(int i) {
                // An insertion at the start can change the first element, so the value is
                // recomputed.
                refreshValue();
            }

            @Override
            public void newElementsAtEnd(int i, boolean b) {
                // Recomputed here too; this only matters when the list was empty and additions at
                // the end become its first element.
                refreshValue();
            }

            /**
             * Reaching the end of the list does not change the first element, so nothing is
             * posted.
             */
            @Override
            public void onNoMoreElements() {
            }

            @NonNull @Override public Lifecycle getLifecycle() {
                return lifecycleRegistry;
            }

            public final void refreshValue() {
                if (breakingListInterest == null) {
                    breakingListInterest = BreakingNewsLoader.this.createOrGetInterest(listLoaderKey);
                }

                // True only when the list is non-empty and its first id equals this interest's
                // key. For example, with list [X, Y] and key Y, the result is false.
                postValue(
                        !breakingListInterest.publications.isEmpty()
                                && breakingListInterest.publications.get(0).getId().equals(key));
            }
        }
    }
}
