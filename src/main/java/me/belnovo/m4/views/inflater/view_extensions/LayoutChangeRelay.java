/*
 * Hands each layout change of the watched view, with all eight bounds, to a target extension whose
 * concrete type depends on kind. The target is cast to that type, so target and kind must agree.
 */
package me.belnovo.m4.views.inflater.view_extensions;

import android.view.View;

import me.belnovo.m4.views.inflater.ViewExtension;

/**
 * Routes layout changes to a handler chosen by kind.
 */
public final class LayoutChangeRelay implements View.OnLayoutChangeListener {
    public final int kind;
    public final ViewExtension target;

    public LayoutChangeRelay(ViewExtension target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        ViewExtension target = this.target;
        // Kind 0 treats the target as CardViewButtonCornerRadius. Any other kind treats it as
        // ViewPositionBinder.Broadcast, which posts the view's new window rectangle.
        switch (kind) {
            case 0:
                ((CardViewButtonCornerRadius)target).onCardViewLayout(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                ViewPositionBinder.Broadcast.publishLayout((ViewPositionBinder.Broadcast)target, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
