/*
 * Sets one property of a RoundRectBackground from a boxed value, with the property chosen by the
 * kind given at construction.
 */
package me.belnovo.m4.views.inflater.view_extensions;

import me.belnovo.m4.utils.Utils;

public final class RoundRectBackgroundAction implements Utils.Action {
    public final int kind;
    public final RoundRectBackground background;

    public RoundRectBackgroundAction(RoundRectBackground background, int kind) {
        this.kind = kind;
        this.background = background;
    }

    @Override
    public final void apply(Object value) {
        // Kinds 0, 1 and 3 unbox an Integer for fill color, stroke color and corner flags. Kind 2
        // unboxes a Float stroke width, and any other kind a Float base corner radius. A
        // mismatched type throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.background.setFillColor(((Integer) value).intValue());
                return;
            case 1:
                this.background.setStrokeColor(((Integer) value).intValue());
                return;
            case 2:
                this.background.setStrokeWidth(((Float) value).floatValue());
                return;
            case 3:
                this.background.setCornerFlags(((Integer) value).intValue());
                return;
            default:
                this.background.setBaseCornerRadius(((Float) value).floatValue());
                return;
        }
    }
}
