/*
 * Adapts a PIPOverlayFragment to the ConstraintSetAction callback: apply forwards the incoming
 * ratio and ConstraintSet to one of two static fragment methods, picked by the kind fixed at
 * construction.
 */
package app.pip;

import androidx.constraintlayout.widget.ConstraintSet;

import me.belnovo.m4.picture_in_picture.PIPOverlayFragment;
import me.belnovo.m4.utils.ViewUtils;

public final class PIPOverlayConstraintAction implements ViewUtils.ConstraintSetAction {
    public final int kind;
    public final PIPOverlayFragment pipFragment;

    public PIPOverlayConstraintAction(PIPOverlayFragment pipFragment, int kind) {
        this.kind = kind;
        this.pipFragment = pipFragment;
    }

    @Override
    public final void apply(int dimensionRatio, ConstraintSet constraintSet) {
        // Only kind 0 reaches applyPipConstraints; every other value, negatives included, falls to
        // restoreConstraints.
        switch (this.kind) {
            case 0:
                PIPOverlayFragment.applyPipConstraints(this.pipFragment, dimensionRatio, constraintSet);
                return;
            default:
                PIPOverlayFragment.restoreConstraints(this.pipFragment, dimensionRatio, constraintSet);
                return;
        }
    }
}
