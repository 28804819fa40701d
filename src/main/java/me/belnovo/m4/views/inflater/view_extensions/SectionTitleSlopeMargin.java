/*
 * Keeps the max width of the tv_title child at the host's width minus 1.6 times its height.
 * attachAsExtension stores the host and listens for attach events. While the host is attached, a
 * pre-draw listener recomputes the cap before each draw, and when the cap changes it writes it
 * into the title's ConstraintSet. applyMaxWidth lets ConstraintSetDispatcher apply the same stored
 * width.
 */
package me.belnovo.m4.views.inflater.view_extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.inflater.ViewExtension;

@Keep
public class SectionTitleSlopeMargin implements ViewExtension, ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    @SuppressWarnings("FieldCanBeLocal")
    private View parentView;

    /**
     * This is the last cap written, in pixels. It starts at 0, so a first result of 0 triggers no
     * update.
     */
    private int constrainedWidth;

    public SectionTitleSlopeMargin(Context context) {}

    // Applies the current constrained width as max width; entry point for ConstraintSetDispatcher
    public static void applyMaxWidth(SectionTitleSlopeMargin margin, int viewId, ConstraintSet constraintSet) {
        constraintSet.constrainMaxWidth(viewId, margin.constrainedWidth);
    }

    @Nullable
    @Override
    public Integer getExtensionId() {
        return null;
    }

    @Override
    public void setupExtension(@Nullable AttributeSet attrs) {}

    @Override
    public void attachAsExtension(View view) {
        parentView = view;
        view.addOnAttachStateChangeListener(this);
    }

    @Override
    public boolean onPreDraw() {
        // Example: a 400 by 100 host gives 400 - 160 = 240. The double is truncated, and a tall
        // host gives a negative value.
        int rwCheck = (int) (parentView.getWidth() - parentView.getHeight() * 1.6);
        if (constrainedWidth != rwCheck) {
            constrainedWidth = rwCheck;
            TextView title = parentView.findViewById(R.id.tv_title);
            ViewUtils.withConstraintSet(title, (id, constraintSet) -> {
                constraintSet.constrainMaxWidth(id, constrainedWidth);
            });

            title.requestLayout();

            // Returning false cancels this draw so the relayout with the new cap runs first. The
            // next pass finds the value unchanged and draws.
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        v.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Removing the listener here pairs with adding it on attach, so a detached host gets no
        // pre-draw work.
        v.getViewTreeObserver().removeOnPreDrawListener(this);
    }
}
