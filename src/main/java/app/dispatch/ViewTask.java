package app.dispatch;

import me.belnovo.m4.page_galleries.GalleryPageFragment;
import me.belnovo.m4.views.RecyclerViewScroller;

/**
 * Pairs a target with an int for a later call. Kind picks the static method, and target must match
 * the type that branch casts to. Any other kind does nothing.
 */
public final class ViewTask implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;

    public ViewTask(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                RecyclerViewScroller.runScrollToItem((RecyclerViewScroller) this.target, this.value);
                return;
            case 3:
                GalleryPageFragment.onImageHeightChangedLater((GalleryPageFragment) this.target, this.value);
                return;
        }
    }
}
