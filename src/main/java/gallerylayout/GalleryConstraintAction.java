package gallerylayout;

import androidx.constraintlayout.widget.ConstraintSet;

import me.belnovo.m4.page_galleries.GalleryPageFragment;
import me.belnovo.m4.utils.ViewUtils;

/**
 * Constraint-set action for the gallery page. Mode 0 calls snapBottomLabelMargin and every other
 * mode calls snapTopLabelMargin. Both get the two stored arguments ahead of the index and the
 * set.
 */
public final class GalleryConstraintAction implements ViewUtils.ConstraintSetAction {
    public final int mode;
    public final int firstArg;
    public final int secondArg;

    public GalleryConstraintAction(int firstArg, int secondArg, int mode) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void apply(int viewId, ConstraintSet constraintSet) {
        int first = this.firstArg;
        int second = this.secondArg;
        switch (mode) {
            case 0:
                GalleryPageFragment.snapBottomLabelMargin(first, second, viewId, constraintSet);
                return;
            default:
                GalleryPageFragment.snapTopLabelMargin(first, second, viewId, constraintSet);
                return;
        }
    }
}
