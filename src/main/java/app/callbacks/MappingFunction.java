/*
 * Bridges a stored Kotlin Function1 to java.util.function.Function so it can be passed to Java
 * APIs. apply hands the Function1 and the incoming value to one of twelve static or companion
 * helpers, picked by mappingType. Each helper expects a particular Function1 subclass. If
 * mappingType and the stored function do not match, the cast in the chosen branch throws
 * ClassCastException.
 */
package app.callbacks;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

import app.callbacks3.M4SPlayerKeyFunction;
import me.belnovo.m4.data_23.KeyValueStore;
import me.belnovo.m4.data_23.MenuRepository;
import me.belnovo.m4.media.M4SPlayerPool;
import me.belnovo.m4.page_video_player.BadgeKeyMapper;
import me.belnovo.m4.page_video_player.CustomRelatedContentTab;
import me.belnovo.m4.page_video_player.PlayerPageScrollTracker;
import me.belnovo.m4.page_video_player.RelatedContentBadge;
import me.belnovo.m4.page_video_player.VideoDetailsFragment;
import me.belnovo.m4.page_video_player.content_webview.RelatedContentWebViewStore;
import me.belnovo.m4.utils.DateTimeUtilsKt;
import me.belnovo.m4.utils.OnDemandMap;
import me.belnovo.m4.views.HeightObservingViewPager;

import page.related.DeferredBindingFunction;
import data.dispatch.MenuRepositoryFunction;

// Adapts a Kotlin Function1 to java.util.function.Function, routed by mappingType.
public final class MappingFunction implements Function {
    /**
     * Picks the branch in apply. Values 0 to 10 have their own cases, and every other value goes
     * to the MenuRepository branch.
     */
    public final int mappingType;
    public final Function1 function;

    public MappingFunction(int mappingType, Function1 function) {
        this.mappingType = mappingType;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        Object obj2;
        int mappingType = this.mappingType;
        Function1 fn = function;
        switch (mappingType) {
            case 0:
                CustomRelatedContentTab.Companion companion = null;
                // Branches 0 and 9 both expect an IntegerFunction. The same function type can
                // therefore be used with two mappingType values, reaching either the related-tab
                // companion or the view pager.
                obj2 = companion.applyFunction((IntegerFunction) fn, obj);
                break;
            case 1: obj2 = PlayerPageScrollTracker.invokeScrollLiveDataFactory((ScrollTrackerFunction) fn, obj); break;
            case 2:
                RelatedContentBadge.Companion companion2 = null;
                // Branches 2 and 3 both take a BadgeKeyMapper. 2 sends it to the badge-set factory
                // and 3 to the single-badge factory, so only mappingType tells them apart.
                obj2 = companion2.invokeBadgeSetFactory((BadgeKeyMapper) fn, obj);
                break;
            case 3:
                RelatedContentBadge.Companion companion3 = null;
                obj2 = companion3.invokeBadgeFactory((BadgeKeyMapper) fn, obj);
                break;
            case 4:
                // Branches 4 and 7 share ValueFactoryFunction. 4 goes to the scroll position
                // factory and 7 to the date-time formatter helper.
                obj2 = VideoDetailsFragment.invokeScrollPositionFactory((ValueFactoryFunction) fn, obj);
                break;
            case 5:
                obj2 = M4SPlayerPool.invokePlayerFactory((M4SPlayerKeyFunction) fn, obj);
                break;
            case 6:
                RelatedContentWebViewStore.Companion companion5 = null;
                // Branches 6, 8 and 10 all take a DeferredBindingFunction but hand it to different
                // stores. The destination depends on mappingType, not on the function's class.
                obj2 = companion5.applyFunction((DeferredBindingFunction) fn, obj);
                break;
            case 7: {
                obj2 = DateTimeUtilsKt.applyFormatterFunction((ValueFactoryFunction) fn, obj);
                break;
            }
            case 8:
                obj2 = OnDemandMap.invokeFunction((DeferredBindingFunction) fn, obj);
                break;
            case 9:
                obj2 = HeightObservingViewPager.invokeObserverFunction((IntegerFunction) fn, obj);
                break;
            case 10:
                obj2 = KeyValueStore.applyItemStoreFunction((DeferredBindingFunction) fn, obj);
                break;
            default:
                // For example, mappingType 11, 12 or -1 all arrive here and need a
                // MenuRepositoryFunction.
                obj2 = MenuRepository.applyMediatorFunction((MenuRepositoryFunction) fn, obj);
                break;
        }
        return obj2;
    }
}
