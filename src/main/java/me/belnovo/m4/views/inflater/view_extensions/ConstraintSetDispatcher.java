/*
 * Forwards a ConstraintSet callback to one of two static handlers, chosen by the kind fixed at
 * construction. The stored listener is cast to that handler's type, so the listener and kind
 * passed in must match.
 */
package me.belnovo.m4.views.inflater.view_extensions;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import me.belnovo.m4.utils.ViewUtils;

public final class ConstraintSetDispatcher implements ViewUtils.ConstraintSetAction {
    public final int kind;
    public final View.OnAttachStateChangeListener listener;

    public ConstraintSetDispatcher(View.OnAttachStateChangeListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void apply(int viewId, ConstraintSet cs) {
        // Kind 0 goes to NoContentLabelPosition.AttachListener, and every other value, not just 1,
        // goes to SectionTitleSlopeMargin.
        switch (this.kind) {
            case 0:
                NoContentLabelPosition.AttachListener.applyConstraints((NoContentLabelPosition.AttachListener) this.listener, viewId, cs);
                return;
            default:
                SectionTitleSlopeMargin.applyMaxWidth((SectionTitleSlopeMargin) this.listener, viewId, cs);
                return;
        }
    }
}
