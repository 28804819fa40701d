/*
 * Applies one styling value to a Fifa22HexagonBackground, with the kind given at construction
 * choosing which property receives it.
 */
package me.belnovo.m4.views.inflater.view_extensions;

import me.belnovo.m4.utils.Utils;

public final class HexagonBackgroundAction implements Utils.Action {
    public final int kind;
    public final Fifa22HexagonBackground background;

    public HexagonBackgroundAction(Fifa22HexagonBackground background, int kind) {
        this.kind = kind;
        this.background = background;
    }

    @Override
    public final void apply(Object value) {
        // Kind 0 expects an Integer fill color, kind 1 an Integer stroke color, and any other kind
        // a Float stroke width. A value of another type throws ClassCastException, and null fails
        // on unboxing.
        switch (kind) {
            case 0:
                int fillColor = (Integer)value;
                this.background.setFillColor(fillColor);
                return;
            case 1:
                int strokeColor = (Integer)value;
                this.background.setStrokeColor(strokeColor);
                return;
            default:
                float strokeWidth = (Float)value;
                this.background.setStrokeWidth(strokeWidth);
                return;
        }
    }
}
