/*
 * Forwards every layout-change callback of a view to one of nine handlers, chosen by the integer
 * fixed at construction, and passes the view and all eight coordinates through unchanged. The
 * untyped target is cast to whatever type the chosen branch expects, so the caller must pair
 * caseIndex and target consistently.
 */
package app.callbacks;

import android.view.View;

import app.insets.InsetObserverFunction;

import me.belnovo.m4.navigation.ResizableContainerScrollableContentCallbacks;
import me.belnovo.m4.page_video_player.VideoPageDrawerSegment;
import me.belnovo.m4.page_video_player.content_related_publications.RecommendationsSpanSizeLookup;
import me.belnovo.m4.picture_in_picture.PIPOverlayFragment;
import me.belnovo.m4.utils.InsetUtilsKt;
import me.belnovo.m4.views.MainBackgroundImageView;
import me.belnovo.m4.views.PageTitleSegment;
import me.belnovo.m4.views.adapters.PublicationVH;
import me.belnovo.m4.views.drawables.SectionTitleBackground;

// Shared layout-change listener whose caseIndex selects which handler is notified.
public final class DispatchLayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * Fixed at construction. Values 0 to 7 pick a named handler; every other value, including
     * negatives, falls to the SectionTitleBackground branch.
     */
    public final int caseIndex;

    /**
     * Cast only inside onLayoutChange, so a mismatch with caseIndex surfaces as a
     * ClassCastException at the first layout callback, not at construction.
     */
    public final Object target;

    public DispatchLayoutChangeListener(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Object obj = this.target;
        switch (this.caseIndex) {
            // No branch compares new and old bounds, so each handler gets every callback,
            // including ones where nothing moved.
            case 0:
                VideoPageDrawerSegment.onDrawerLayoutChange((VideoPageDrawerSegment) obj, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 1:
                ((RecommendationsSpanSizeLookup) obj).onRVContentLayoutChanged(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 2:
                PIPOverlayFragment.onOverlayLayoutChange((PIPOverlayFragment) obj, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 3:
                InsetUtilsKt.onInsetLayoutChange((InsetObserverFunction) obj, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 4:
                MainBackgroundImageView.onBackgroundLayoutChange((MainBackgroundImageView) obj, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 5:
                PageTitleSegment.Euro24.onTitleLayoutChange((PageTitleSegment.Euro24) obj, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 6:
                PublicationVH.onPublicationLayoutChange((PublicationVH) obj, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 7:
                ResizableContainerScrollableContentCallbacks.onContentLayoutChange((ResizableContainerScrollableContentCallbacks) obj, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            // Reached for 8 and for any unlisted value; for example, caseIndex 12 also casts
            // target to SectionTitleBackground.
            default:
                SectionTitleBackground.onTitleBackgroundLayoutChange((SectionTitleBackground) obj, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
