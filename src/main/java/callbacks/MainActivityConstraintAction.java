package callbacks;

import androidx.constraintlayout.widget.ConstraintSet;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.utils.ViewUtils;

/**
 * Carries a ratio into MainActivity's constraint code. Mode 0 uses applyTopBarRatio and any
 * other mode applyBottomBarRatio, with the ratio ahead of the index and set.
 */
public final class MainActivityConstraintAction implements ViewUtils.ConstraintSetAction {
    public final int mode;
    public final double ratio;

    public MainActivityConstraintAction(int mode, double ratio) {
        this.mode = mode;
        this.ratio = ratio;
    }

    @Override
    public final void apply(int viewId, ConstraintSet constraintSet) {
        switch (mode) {
            case 0:
                MainActivity.applyTopBarRatio(ratio, viewId, constraintSet);
                return;
            default:
                MainActivity.applyBottomBarRatio(ratio, viewId, constraintSet);
                return;
        }
    }
}
