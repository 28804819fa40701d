/*
 * One ViewTreeObserver.OnPreDrawListener class serves three owners, and the kind selects both the
 * cast of the target and the static handler. Each handler's boolean becomes the pre-draw result,
 * and Android cancels the current drawing pass when that result is false.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import me.belnovo.m4.navigation.ResizableContainerScrollableContentCallbacks;
import me.belnovo.m4.views.ScrollableTabView;
import me.belnovo.m4.views.inflater.ExtensionInterceptor;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0: {
                return ScrollableTabView.checkRecyclerViewPreDraw(
                        (ScrollableTabView) this.target);
            }
            case 1: {
                return ResizableContainerScrollableContentCallbacks.shouldDrawFrame(
                        (ResizableContainerScrollableContentCallbacks) this.target);
            }
            // Any kind other than 0 and 1 treats the target as a View, so a target that is not a
            // View throws ClassCastException here.
            default: {
                return ExtensionInterceptor.hideIfVisible((View) this.target);
            }
        }
    }

    public PreDrawListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
