package me.belnovo.m4.data;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.AwareObserverSet;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.PublicationListDiffUtil;
import me.belnovo.m4.utils.Utils;

/**
 * Keeps one list interest per key. When its last observer leaves, the interest is parked for five
 * seconds before release, so a quick re-subscribe reuses it.
 */
public abstract class PublicationListLoader<T_Key, T_Publication extends PublicationModel>
        implements LifecycleObserver {

    protected PublicationStore publicationStore;
    /**
     * A single thread runs the delayed releases. It is shut down on process ON_STOP and replaced
     * on ON_START.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public PublicationListLoader(PublicationStore publicationStore) {
        this.publicationStore = publicationStore;
        // Follows the process lifecycle, so parking tracks the app going to and from the
        // background rather than any one screen.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private void abandonInterest(T_Key key) {

        PublicationListInterest abandoned = interestMap.get(key);
        Runnable abandoner = () -> releaseParkedInterestNow(key, abandoned);

        // Once the executor has been shut down nothing can be scheduled, so the release runs
        // immediately on this thread.
        if (! executor.isShutdown()) {

            // The parked interest stays in interestMap meanwhile; createOrGetInterest can still
            // revive it by cancelling this future.
            ScheduledFuture parkFuture = executor.schedule(abandoner, 5, TimeUnit.SECONDS);

            parkedInterestMap.put(key, parkFuture);

            Console.log(() -> String.valueOf(key));
        } else {
            abandoner.run();
        }
    }

    private void finalizeParkedInterestNow(PublicationListInterest interest) {
        finalizeInterest(interest);
    }

    private void releaseParkedInterestNow(T_Key key, PublicationListInterest parkedInterest) {

        Console.log(() -> String.valueOf(key));

        // Only the interest that was parked is released, never one created for the key later.
        if (parkedInterest != null && interestMap.remove(key, parkedInterest)) {
            parkedInterestMap.remove(key);
            // finalizeInterest runs on the main thread, while the scheduled release runs on the
            // executor thread.
            Utils.postMain(() -> finalizeParkedInterestNow(parkedInterest));
        }
    }

    public abstract PublicationListInterest createNewInterest(T_Key key);

    public final PublicationListInterest createOrGetInterest(T_Key key) {
        ScheduledFuture parkedInterestFuture = parkedInterestMap.get(key);
        PublicationListInterest interest = interestMap.get(key);

        // True means the existing interest is reused: either it is not parked, or its pending
        // release was cancelled in time. If cancel fails, the release has started, so a new
        // interest is built.
        boolean reuseExisting = (interest != null) && ((parkedInterestFuture == null) || parkedInterestFuture.cancel(
                false));

        if (reuseExisting) {

            Console.log(() -> String.valueOf(key));

        } else {
            interest = createNewInterest(key);
            interestMap.put(key, interest);
            Console.log(() -> String.valueOf(key));

        }
        // In both branches the key is no longer parked afterwards.
        parkedInterestMap.remove(key);
        return interest;
    }

    private Map<T_Key, PublicationListInterest> interestMap = new ConcurrentHashMap<>();
    private Map<T_Key, ScheduledFuture> parkedInterestMap = new
            ConcurrentHashMap<>();

    /**
     * Subclass hook that does nothing by default. It is called on the main thread after a delayed
     * release, or directly during ON_STOP.
     */
    public void finalizeInterest(PublicationListInterest interest) { }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event){

        switch (event) {
            case ON_STOP:
                // shutdownNow drops pending releases, so every parked interest is finalized here
                // instead.
                executor.shutdownNow();
                for (final T_Key key : parkedInterestMap.keySet()) {
                    PublicationListInterest parkedInterest = interestMap.remove(key);
                    Utils.with(parkedInterest, this::finalizeInterest);
                    Console.log(() -> String.valueOf(key));
                }
                parkedInterestMap.clear();
                break;
            case ON_START:
                executor = Executors.newSingleThreadScheduledExecutor();
                break;
        }

        Console.log(() -> "");

    }

    public void storePublication(T_Publication publication){
        publicationStore.add(publication);
    }

    /**
     * Whether an item pushed to a list of this key (newElement) belongs to it. Keeps every item
     * unless a loader overrides it.
     */
    public boolean filterItem(T_Key key, T_Publication publication) {
        return true;
    }

    public interface ListInterestObserver {

        void newElementsAtEnd(int totalAvailableItems, boolean wasEmpty);

        /**
         * Items were put before the first one, as a pushed new element is. Observers that only
         * append may ignore it.
         */
        default void newElementsAtStart(int count) {
        }

        void onNoMoreElements();

    }

    public abstract
    class PublicationListInterest implements AwareObserverSet.EmptySetListener {

        protected final T_Key key;
        public final ArrayList<T_Publication> publications = new ArrayList<>();
        /**
         * Items shown or asked for so far; a refresh reloads this many. Read by list pages to
         * decide between asking for a page and refreshing.
         */
        public int requestedMinimumItemCount = 0;
        protected boolean isComplete = false;
        protected boolean isRefreshing = false;

        protected final AwareObserverSet<ListInterestObserver> listInterestEvents = new AwareObserverSet<>();

        public PublicationListInterest(T_Key key) {
            this.key = key;
            listInterestEvents.setOnEmptySetListener(PublicationListInterest.this);
        }

        private void notifyCurrentElements(ListInterestObserver observer) {
            // Reports the whole list with wasEmpty true, so observers rebuild from scratch.
            observer.newElementsAtEnd(publications.size(), true);
        }

        private void notifyReplaced(ArrayList<T_Publication> items,
                                    final ListInterestObserver observer) {
            observer.newElementsAtEnd(items.size(), true);
        }

        private void notifyEmptyElements(ListInterestObserver observer) {
            // Reports no new elements; this is posted after a refresh when the first item
            // survived.
            observer.newElementsAtEnd(0, false);
        }

        /**
         * A late observer immediately gets the current contents and the completion state, without
         * waiting for the next post.
         */
        public void addObserver(LifecycleOwner owner, ListInterestObserver observer) {

            listInterestEvents.addObserver(owner, observer);

            if (!publications.isEmpty()) {
                observer.newElementsAtEnd(publications.size(), true);
            }

            if (isComplete) {
                observer.onNoMoreElements();
            }
        }

        public void loadMore(int minimumItemCount) {
            // override and implement me (transparently)
        }

        /**
         * Loads the first itemCount items again; refresh() calls it with isRefreshing set, so the
         * answer replaces the list. A loader that cannot page loads what it has (loadMore).
         */
        public void loadFromStart(int itemCount) {
            loadMore(itemCount);
        }

        /**
         * Counts items requested but not yet arrived: with 10 loaded and 30 requested,
         * hasAtLeast(25) is true.
         */
        public boolean hasAtLeast(int itemCount) {
            return Math.max(publications.size(), requestedMinimumItemCount) >= itemCount;
        }

        /**
         * Asks only for the shortfall: with 10 loaded and itemCount 30 this calls loadMore(20).
         * Nothing is asked for when that many are loaded or already requested.
         */
        public void loadAtLeast(int itemCount) {
            int totalRequested = Math.max(publications.size(), requestedMinimumItemCount);
            if (totalRequested < itemCount) {
                requestedMinimumItemCount = itemCount;
                loadMore(itemCount - publications.size());
            }
        }

        /**
         * Reloads as many items as were shown or requested. Completion is cleared first, because
         * loaders request nothing while the list is complete.
         */
        public void refresh() {
            int loadEventSize = Math.max(publications.size(), requestedMinimumItemCount);
            isComplete = false;
            isRefreshing = true;
            loadFromStart(loadEventSize);
        }

        /**
         * Puts a pushed item before the others, if the loader's filterItem accepts it for this
         * key, and tells observers newElementsAtStart(1).
         */
        public void newElement(T_Publication publication) {
            if (publication == null || !filterItem(key, publication)) {
                return;
            }
            storePublication(publication);
            publications.add(0, publication);
            listInterestEvents.post(observer -> observer.newElementsAtStart(1));
        }

        public void expand(ArrayList<T_Publication> publications,
                           final boolean complete) {

            if (publications == null) {
                // A query that answered nothing still ends the request (and may complete the list).
                expand(new ArrayList<>(), complete);
                return;
            }
            // Each item is also put into the shared PublicationStore, which never replaces a
            // cached non-bookmark entry.
            Utils.forEach(publications, PublicationListLoader.this::storePublication);

            this.isComplete = complete;

            // After a refresh the batch replaces the list instead of being appended.
            if (isRefreshing) {
                isRefreshing = false;
                // The old list is compared with the answer, to tell whether its first item is
                // still first.
                final ArrayList<T_Publication> previous = new ArrayList<>(this.publications);
                this.publications.clear();
                this.publications.addAll(publications);

                final DiffUtil.Callback diffCallback = new PublicationListDiffUtil(
                        new ArrayList<PublicationModel>(previous),
                        new ArrayList<PublicationModel>(publications));

                final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

                if (!previous.isEmpty() && !this.publications.isEmpty()
                        && diffResult.convertOldPositionToNew(0) == 0) {

                    // first item on list is still present

                    listInterestEvents.post(observer
                            -> PublicationListInterest.this.notifyEmptyElements(observer));

                } else {

                    // first item on list is not present; replace entire list

                    listInterestEvents.post(observer
                            -> PublicationListInterest.this.notifyCurrentElements(observer));

                }
            } else {
                // Decided now, not when the observers run: later pages may have been added by
                // then.
                final boolean wasEmpty = this.publications.isEmpty();
                final int count = publications.size();
                this.publications.addAll(publications);

                listInterestEvents.post(observer -> observer.newElementsAtEnd(count, wasEmpty));

            }
            // Posted after the element notice, so observers see the last items before
            // onNoMoreElements.
            if (complete) {

                listInterestEvents.post(observer -> observer.onNoMoreElements());

            }
        }

        /**
         * Replaces the list wholesale and cancels a pending refresh. Observers get the new count
         * with wasEmpty true.
         */
        public void replaceContent(ArrayList<T_Publication> publications,
                                   boolean complete) {

            Utils.forEach(publications, PublicationListLoader.this::storePublication);

            this.isComplete = complete;
            this.isRefreshing = false;

            this.publications.clear();
            this.publications.addAll(publications);

            listInterestEvents.post(observer
                    -> PublicationListInterest.this.notifyReplaced(publications, observer));
        }

        @Override
        public void onObserverSetEmpty() {
            // The last observer is gone. The interest is parked rather than dropped, so re-adding
            // within five seconds gets the same one.
            abandonInterest(key);
        }

    }




}
