/*
 * Implements nine callback interfaces at once. Each call is routed to a static or instance method
 * elsewhere in the data layer, with target as receiver or first argument and the call's argument
 * passed on after a cast. Which handler runs depends both on the interface method the caller
 * invokes and on the selector fixed at construction. An instance therefore only works for the
 * interfaces whose cases fit its target. Neither field changes after construction.
 */
package me.belnovo.m4.data;

import androidx.arch.core.util.Function;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data_23.ChannelRepository;
import me.belnovo.m4.graphql.framework_bridge.GraphQLExpandableQuery23;
import me.belnovo.m4.model_23.SportCategory;
import me.belnovo.m4.models.BookmarkModel;
import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.RelatedContentHost;
import me.belnovo.m4.utils.AwareObserverSet;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;

import okhttp3.Response;

/**
 * Each interface method switches on selector, and target must match the cast in the chosen case.
 * Methods without a switch ignore selector and always cast target to one fixed type. perform is an
 * action given as a method reference, as Utils.Action's apply would clash with Function's.
 */
public final class MultiCallback implements
    Utils.Creator
    ,Utils.Predicate
    ,Utils.ValueCallback
    ,Function
    ,Console.LogContent
    ,AwareObserverSet.Operation
    ,GraphQLExpandableQuery23.ExpandableQueryListener
    ,CoroutineBridge.CoroutineCall
    ,AbstractInterest.StoreSetter
{
    // selects which call each callback makes on target
    public final int selector;
    /**
     * Receiver or first argument for every forwarded call. Its runtime type differs per selector,
     * for example a Response for create with selector 0.
     */
    public final Object  target;

    public MultiCallback(Object target, int selector) {
        this.selector = selector;
        this.target   = target;
    }

    /**
     * Selector 4 finalizes a featured-content interest through its loader. Every other selector
     * treats target as a PublicationStore, so selector 9, for example, adds arg to the store.
     */
    @SuppressWarnings("unchecked")
    public final void perform(Object arg) {
        switch(selector) {
            case 4: FeaturedContentLoader.callFinalizeInterest((FeaturedContentLoader)target, (FeaturedContentLoader.FeaturedContentInterest)arg); return;
            default: ((PublicationStore)target).add((PublicationModel)arg); return;
        }
    }

    /**
     * Takes no argument, so the value is built from target alone. Selector 0 reads a response
     * body, and any other selector derives a default contrast mode from a Skin.
     */
    @Override
    public final Object create() {
        switch(selector) {
            case 0: return LocationApi$1.readResponseBody((Response)target);
            default:return M4SportPreferences.AccessibilityPreferences.defaultContrastMode((Skin)target);
        }
    }

    /**
     * Selector 2 checks a live video against a ChannelStore. Every other selector tests an icon
     * entry against the SportCategory held in target.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final boolean test(Object arg) {
        switch(selector) {
            case 2: return ChannelStore.checkAvailable((ChannelStore)target, (LiveVideoModel)arg);
            default:return SportCategoryStore23.matchesIconEntry((SportCategory)target, (SportCategoryStore23.SportIconEntry)arg);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void post(Object arg) {
        // Selector 1 delivers a loaded bookmark. The nested switch runs only for other values: 11
        // and 12 pick recommendations and related content, and every remaining value, including 0,
        // falls to RelatedEventsLoader.
        switch(selector) {
            case  1: BookmarkRepository.BookmarkInstance.onBookmarkLoaded((BookmarkRepository.BookmarkInstance)target, (BookmarkModel)arg); return;
            default:
                             switch(selector) {
                                 case 11: RecommendationsLoader.RecommendationsInterest.expandFromHost((RecommendationsLoader.RecommendationsInterest)target, (RelatedContentHost)arg); return;
                                 case 12: RelatedContentLoader.RelatedContentInterest.applyHost((RelatedContentLoader.RelatedContentInterest)target, (RelatedContentHost)arg); return;
                                 default: RelatedEventsLoader.RelatedContentInterest.applyHost((RelatedEventsLoader.RelatedContentInterest)target, (RelatedContentHost)arg); return;
                             }
        }
    }

    /**
     * Ignores selector. Target must be a SportCategoryStore23, and each SportCategory arg is
     * turned into a selector item by that store.
     */
    @Override
    public final Object apply(Object arg) {
        return SportCategoryStore23.createSelectorItem((SportCategoryStore23)target, (SportCategory)arg);
    }

    /**
     * Ignores selector. Target must be a ChannelRepository.ChannelList, and the continuation is
     * handed through unchanged, with whatever getOrLoad returns passed back.
     */
    @Override
    public final Object method(Continuation cont) {
        return ((ChannelRepository.ChannelList)target).getOrLoad(cont);
    }

    @Override
    public final void execute(Object arg) {
        // Selector 9 notifies the observer about every element of a PublicationListInterest. Any
        // other value expects target to be an ArrayList holding the replaced elements instead.
        switch(selector) {
            case  9: PublicationListLoader.PublicationListInterest.notifyAllElements((PublicationListLoader.PublicationListInterest)target, (PublicationListLoader.ListInterestObserver)arg); return;
            default:PublicationListLoader.PublicationListInterest.notifyReplacedElements((ArrayList)target, (PublicationListLoader.ListInterestObserver)arg);return;
        }
    }

    /**
     * Ignores selector. Each page of results and its end flag go unchanged to the SearchInstance
     * held in target.
     */
    @Override
    public final void onResult(ArrayList list, boolean endReached) {
        SearchOperation.SearchInstance.handleSearchResults((SearchOperation.SearchInstance)target, list, endReached);
    }

    @Override
    public final void addToStore(Object key, Object value) {
        // The switch has only a default branch, so every selector caches. Key must be a Skin and
        // value an ArrayList, stored in target as an OlympicSportStore.
        switch(selector) {
            default: OlympicSportStore.cacheSportList((OlympicSportStore)target, (Skin)key, (ArrayList)value);
        }
    }
}
