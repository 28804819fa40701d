/*
 * Adapts a Kotlin one-argument function over an Integer. The call also carries a source object and
 * an int param, both set at construction. operationType decides whether the three go to the
 * related-tab factory or to the height-observer factory.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

import me.belnovo.m4.model_23.RelatedContentTabConfig;
import me.belnovo.m4.page_video_player.CustomRelatedContentTab;
import me.belnovo.m4.views.HeightObservingViewPager;

public final class IntegerFunction implements Function1 {
    public final int operationType;
    public final Object source;
    public final int param;

    public IntegerFunction(Object source, int param, int operationType) {
        this.operationType = operationType;
        this.source = source;
        this.param = param;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        int operationType = this.operationType;
        // The argument is cast to Integer before the switch, so a non-Integer input fails with
        // ClassCastException on every path. A null input passes through as a null Integer.
        Integer value = (Integer) obj;
        switch (operationType) {
            case 0:
                CustomRelatedContentTab.Companion companion = null;
                obj2 = companion.createTab((RelatedContentTabConfig) this.source, this.param, value);
                break;
            default:
                // Any operationType other than 0 lands here, and source must then be a
                // HeightObservingViewPager.
                obj2 = HeightObservingViewPager.createHeightObserver((HeightObservingViewPager) this.source, this.param, value);
                return obj2;
        }
        return obj2;
    }
}
