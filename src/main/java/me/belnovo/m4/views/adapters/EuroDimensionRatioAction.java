/*
 * Adapts the EURO 24 holder's static ratio routine to the ConstraintSetAction interface, passing
 * the view id and constraint set through unchanged.
 */
package me.belnovo.m4.views.adapters;

import androidx.constraintlayout.widget.ConstraintSet;

import me.belnovo.m4.utils.ViewUtils;

public final class EuroDimensionRatioAction implements ViewUtils.ConstraintSetAction {
    @Override
    public final void apply(int viewId, ConstraintSet constraintSet) {
        PublicationVH_EURO_24.applyEuroRatio(viewId, constraintSet);
    }
}
