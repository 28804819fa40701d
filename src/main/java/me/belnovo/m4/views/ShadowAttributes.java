package me.belnovo.m4.views;

import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A TextView's text shadow (radius, offsets and colour), captured so it can be removed and later
 * put back.
 */
public final class ShadowAttributes {

    public final float radius;
    public final float dx;
    public final float dy;
    public final int color;

    public ShadowAttributes(float radius, float dx, float dy, int color) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.color = color;
    }

    /**
     * The shadow the view has now; a null view gives no shadow (radius 0).
     */
    public static ShadowAttributes from(@Nullable TextView textView) {
        if (textView == null) {
            return new ShadowAttributes(0f, 0f, 0f, 0);
        }
        return new ShadowAttributes(textView.getShadowRadius(), textView.getShadowDx(), textView.getShadowDy(), textView.getShadowColor());
    }

    /**
     * Clears the view's shadow (radius 0 draws none). A null view is ignored.
     */
    public static void removeShadow(@Nullable TextView textView) {
        if (textView != null) {
            textView.setShadowLayer(0f, 0f, 0f, 0);
        }
    }

    /**
     * Gives the view this shadow. A null view is ignored.
     */
    public void setTo(@Nullable TextView textView) {
        if (textView != null) {
            textView.setShadowLayer(radius, dx, dy, color);
        }
    }
}
