/*
 * Keeps one shared featured-cover interest per key; each interest loads the cover's sections
 * through a GraphQL query, puts a breaking-news header section in front of them and re-checks the
 * cover on a timer. Screens get an interest from createOrGetInterest and register
 * FeaturedInterestObserver callbacks on it. When an interest's last observer leaves, it is parked
 * for five seconds on a single-thread scheduler, so a quick return can reuse it. Expired or
 * dropped interests are finalized by moving their own lifecycle to DESTROYED. The loader follows
 * the app process: each start makes a new scheduler, and each stop shuts it down and drops parked
 * interests at once.
 */
package me.belnovo.m4.data;

import android.annotation.SuppressLint;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import me.belnovo.m4.api_23.type.DisplayImageType;
import me.belnovo.m4.data_23.BreakingNewsStore;
import me.belnovo.m4.data_23.MenuRepository;
import me.belnovo.m4.graphql.framework_bridge.ListSectionsTask23;
import me.belnovo.m4.graphql.framework_old.GraphQLQuery;
import me.belnovo.m4.graphql.queries.FindCoverStateTask;
import me.belnovo.m4.model_23.BreakingNews;
import me.belnovo.m4.models.ContentModelMapperKt;
import me.belnovo.m4.models.CoverModel;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.SectionModel;
import me.belnovo.m4.models.SectionType;
import me.belnovo.m4.utils.AwareObserverSet;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Scheduler;
import me.belnovo.m4.utils.Utils;

public class FeaturedContentLoader implements LifecycleObserver {

    /**
     * One cover key's loaded state, shared by every observer of that key. It is its own
     * LifecycleOwner, and the breaking-news observation, the query result listener and the refresh
     * scheduler are registered against it until the loader marks it DESTROYED. As an inner class
     * it writes publications into the loader's store and hands its key back to the loader once its
     * observers are gone.
     */
    public class FeaturedContentInterest
            implements
            LifecycleOwner,
            AwareObserverSet.EmptySetListener, GraphQLQuery.QueryResultListener<CoverModel>
    {
        /**
         * This interest is the set's empty-set listener, so losing the last observer leads to
         * parking through onObserverSetEmpty.
         */
        private final AwareObserverSet<FeaturedInterestObserver> featuredInterestEvents = new AwareObserverSet<>();
        private final LifecycleRegistry interestLifecycle;
        private final String key;
        private final GraphQLQuery<?, CoverModel> query;
        // refreshes the cover once a minute while the interest is alive
        private final Scheduler refreshScheduler = new Scheduler(
                this::refresh)
                .withLifecycle(this);
        private final Observer<? super BreakingNews> breakingNewsObserver = this::handleBreakingNews;
        /**
         * Breaking news currently in the header, or null; its content is compared so that a
         * repeated item is skipped.
         */
        private BreakingNews breakingNews = null;
        /**
         * After any cover result, index 0 holds the breaking-news header section (possibly with no
         * publication) and the cover's sections follow, so a cover with 3 sections gives 4
         * entries.
         */
        public final ArrayList<SectionModel> sectionList = new ArrayList<>();
        /**
         * Latest cover sections without the header, kept so that a breaking-news change can
         * rebuild sectionList without a new query; null until the first result.
         */
        private ArrayList<SectionModel> sectionListCandidate;
        /**
         * Hash of the last loaded cover state; while it is null, refresh runs the full query
         * instead of the lighter state check.
         */
        public String stateHash = null;

        @Override
        public void onResult(final CoverModel coverModel) {
            Utils.forEach(
                    coverModel.getSectionModels(),
                    this::addSectionPublications);
            sectionListCandidate = new ArrayList<>(coverModel.getSectionModels());
            stateHash = coverModel.getStateHash();
            mergeAndReport(0);
        }

        @SuppressLint("CheckResult")
        public FeaturedContentInterest(
                String key,
                GraphQLQuery<?, CoverModel> query
        ) {
            this.key = key;
            interestLifecycle = new LifecycleRegistry(this);
            // Set to RESUMED at once, so everything registered against this owner below is active
            // from the start.
            interestLifecycle.setCurrentState(Lifecycle.State.RESUMED);
            this.query = query;
            BreakingNewsStore.INSTANCE.observe(this, breakingNewsObserver);
            // A failed load still tells the observers that the query finished.
            query.onResult(this, error -> featuredInterestEvents.post(FeaturedInterestObserver::featuredQueryComplete));
            featuredInterestEvents.setOnEmptySetListener(this);
            refreshScheduler.schedule(60 * 1000L, 60 * 1000L);
        }

        /**
         * Ignored for covers whose menu does not include breaking news. An item with equal content
         * is dropped, but a change to or from null always goes through. A new item reports
         * breakingNewsAdded(1), and a cleared one reports featuredContentLoaded.
         */
        private void handleBreakingNews(BreakingNews news) {
            if (!MenuRepository.coverIncludesBreakingNews(key))
                return;
            if (this.breakingNews != null && news != null
                    && Objects.equals(this.breakingNews.getContent(), news.getContent()))
                return;
            this.breakingNews = news;
            mergeAndReport(news != null ? 1 : 0);
        }

        void addSectionPublications(final SectionModel sectionModel) {
            final List<PublicationModel> publications = sectionModel.getPublications();
            Utils.forEach(
                    publications,
                    publicationStore::put);
        }

        Object findCoverState(Continuation<? super String> continuation) {
            return FindCoverStateTask.invoke(key, continuation);
        }

        /**
         * A null hash fails the instanceof test, so null always leads to a full query. Equal
         * hashes only report completion and leave sectionList as it is.
         */
        void checkRefreshedState(String stateHash) {
            if (stateHash instanceof String
                    && this.stateHash.contentEquals(stateHash)) {
                Console.log(() -> "Cover state unchanged");
                featuredInterestEvents.post(FeaturedInterestObserver::featuredQueryComplete);
            }
            else {
                Console.log(() -> "Cover state changed, reloading");
                query.execute();
            }
        }

        private String nullResult(Throwable throwable) {
            // A failed state check reloads the full query, as a changed state does.
            checkRefreshedState(null);
            return null;
        }

        /**
         * featuredQueryComplete is posted on every call, even before any cover has arrived. The
         * list is rebuilt and announced only once sectionListCandidate exists. skipHeader 1 means
         * a breaking-news item was just inserted at index 0; 0 means a full reload.
         */
        private void mergeAndReport(final int skipHeader) {
            featuredInterestEvents.post(FeaturedInterestObserver::featuredQueryComplete);
            if (sectionListCandidate != null) {
                // Cleared and refilled in place because the field is public and final.
                sectionList.clear();
                sectionList.add(createBreakingNewsSection(breakingNews));
                sectionList.addAll(sectionListCandidate);
                if (skipHeader > 0) {
                    featuredInterestEvents.post(
                            observer -> observer.breakingNewsAdded(
                                    skipHeader
                            ));
                }
                else
                    featuredInterestEvents.post(FeaturedInterestObserver::featuredContentLoaded);
            }
        }

        public void addObserver(
                LifecycleOwner lifecycleOwner,
                FeaturedInterestObserver observer
        ) {
            featuredInterestEvents.addObserver(lifecycleOwner, observer);
            // A late observer missed the earlier post, so it is told at once when a list is
            // already loaded.
            if (!sectionList.isEmpty()) {
                observer.featuredContentLoaded();
            }
        }

        /**
         * Builds the header that sits at index 0, holding the converted breaking-news publication
         * or none when news is null. Either way the cover sections start at index 1.
         */
        private SectionModel createBreakingNewsSection(BreakingNews news) {
            PublicationModel publication = null;
            if (news != null) {
                publication = ContentModelMapperKt.convertToApi21Model(
                        news.getContent(),
                        news.getDisplayOptions(),
                        null
                );
            }
            return new SectionModel(
                    "",
                    SectionType.REGULAR,
                    false,
                    publication != null
                            ? CollectionsKt.arrayListOf(publication)
                            : new ArrayList<>(),
                    true,
                    DisplayImageType.IMAGE,
                    false
            );
        }

        @Override
        public Lifecycle getLifecycle() {
            return interestLifecycle;
        }

        public boolean isLoaded() {
            return !sectionList.isEmpty();
        }

        /**
         * Runs the query only until a first result exists; later updates come from refresh.
         */
        public void load() {
            if (isLoaded())
                return;
            query.execute();
        }

        @Override
        public void onObserverSetEmpty() {
            abandonInterest(key);
        }

        /**
         * Also asks the breaking-news store to refresh now. With a known hash, only the cover's
         * state hash is fetched through a coroutine, and checkRefreshedState decides whether the
         * full query is needed. Failures go to nullResult.
         */
        public void refresh() {
            BreakingNewsStore.INSTANCE.getRefresh().invokeNow();
            if (stateHash != null) {
                CoroutineBridge.<String>suspend(
                        this::findCoverState,
                        this::checkRefreshedState,
                        this::nullResult
                );
            }
            else {
                Console.log(() -> "No cover state yet, reloading");
                query.execute();
            }
        }
    }

    /**
     * Not final: it is replaced on every process start because stop shuts it down, and a shut-down
     * executor takes no new tasks.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final PublicationStore publicationStore;
    private final Map<String, FeaturedContentInterest> interestMap = new ConcurrentHashMap<>();
    /**
     * Pending five-second removal task for each parked key.
     */
    private final Map<String, ScheduledFuture<?>> parkedInterestMap = new ConcurrentHashMap<>();

    /**
     * Parks instead of removing: the interest stays in interestMap for five seconds, so
     * createOrGetInterest can cancel the removal and reuse it. If the executor is already shut
     * down, the task runs right away and still finishes on the main thread.
     */
    private void abandonInterest(String key) {
        final FeaturedContentInterest interest = interestMap.get(key);
        final Runnable task = () -> {
            Console.log(() -> "Parked interest expired");
            parkedInterestMap.remove(key);
            // Only the interest that was parked is removed, never one created for the key later.
            Utils.postMain(() -> {
                if (interestMap.remove(key, interest)) {
                    finalizeInterest(interest);
                }
            });
        };
        if (!executor.isShutdown()) {
            final ScheduledFuture<?> future = executor.schedule(
                    task,
                    5L,
                    TimeUnit.SECONDS
            );
            parkedInterestMap.put(key, future);
            Console.log(() -> "Interest parked");
        }
        else {
            task.run();
        }
    }

    /**
     * Ends a parked key's wait at once. The posted removal has no identity check, so it removes
     * whatever interest is mapped to the key when it runs.
     */
    void removeParkedInterestNow(String key) {
        Console.log(() -> "Parked interest expired");
        parkedInterestMap.remove(key);
        Utils.postMain(() -> removeInterestNow(key));
    }

    void removeInterestNow(String key) {
        Utils.with(
                interestMap.remove(key),
                this::finalizeInterest);
    }

    private void finalizeInterest(FeaturedContentInterest interest) {
        // Ends the lifecycle that this interest's registrations were tied to; by now the interest
        // is out of interestMap.
        interest.interestLifecycle.setCurrentState(Lifecycle.State.DESTROYED);
    }

    private FeaturedContentInterest createNewInterest(final String key) {
        return new FeaturedContentInterest(
                key,
                new ListSectionsTask23(key));
    }

    public FeaturedContentLoader(final PublicationStore publicationStore) {
        this.publicationStore = publicationStore;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * A live interest is reused unless its parked removal cannot be cancelled. cancel(false)
     * returns false once the removal task has run or started; a new interest then replaces the old
     * one, and the old task's remove(key, interest) no longer matches. The parked entry is cleared
     * in every case because the key is in use again.
     */
    public final FeaturedContentInterest createOrGetInterest(String key) {
        ScheduledFuture<?> removeTaskFuture = parkedInterestMap.get(key);
        FeaturedContentInterest interest = interestMap.get(key);
        if (interest == null || (removeTaskFuture != null && !removeTaskFuture.cancel(false))) {
            interest = createNewInterest(key);
            interestMap.put(key, interest);
            Console.log(() -> "Interest created");
        }
        else {
            Console.log(() -> "Interest reused");
        }
        parkedInterestMap.remove(key);
        return interest;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_ANY)
    public void onLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Receives the events of the whole app process, registered on ProcessLifecycleOwner in the
        // constructor.
        switch (event) {
        case ON_START: {
            executor = Executors.newSingleThreadScheduledExecutor();
            break;
        }
        case ON_STOP: {
            // shutdownNow discards queued removal tasks, so each parked key's interest is removed
            // and finalized here instead; interests that still have observers are kept.
            executor.shutdownNow();
            for (String key :
                    parkedInterestMap.keySet()) {
                Utils.with(
                        interestMap.remove(key),
                        this::finalizeInterest);
                Console.log(() -> "Parked interest dropped");
            }
            parkedInterestMap.clear();
            break;
        }
        default:
            break;
        }
        Console.log(() -> "Lifecycle event handled");
    }

    /**
     * featuredContentLoaded follows a full list rebuild. featuredQueryComplete follows every
     * merge, an unchanged state check or a failed query. breakingNewsAdded carries the number of
     * header entries just inserted at the top.
     */
    public interface FeaturedInterestObserver {
        void featuredContentLoaded();

        void featuredQueryComplete();

        void breakingNewsAdded(final int skipCount);
    }
}
