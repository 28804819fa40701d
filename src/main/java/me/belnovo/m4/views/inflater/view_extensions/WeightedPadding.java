/*
 * Sets a view's padding as fractions of its own size, with left and right scaling by width and top
 * and bottom by height. setupExtension reads the weights from ve_padding_weights.
 * attachAsExtension applies them once with the measured size, then again from a pre-draw listener
 * whenever the view's size differs from the last size seen.
 */
package me.belnovo.m4.views.inflater.view_extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ResourceUtils;
import me.belnovo.m4.views.inflater.ViewExtension;

public class WeightedPadding implements ViewExtension, View.OnLayoutChangeListener {

    private final Context context;
    private View view;
    private int currentWidth = 0;
    private int currentHeight = 0;
    /**
     * The order is left, top, right, bottom. All weights are zero if the attribute is absent.
     */
    private float[] paddingWeights = {0, 0, 0, 0};

    public WeightedPadding(Context context) {
        this.context = context;
    }

    /**
     * Sets padding as fractions of the given size: left and right of the width, top and bottom of the height.
     */
    private void applyPadding(View v, int width, int height) {
        // A zero size, such as before measuring, keeps the existing padding. Example: width 300
        // with weight 0.1 gives 30 px, and the cast truncates.
        if(height > 0 && width > 0) {
            v.setPadding(
                    (int) (width * paddingWeights[0]),
                    (int) (height * paddingWeights[1]),
                    (int) (width * paddingWeights[2]),
                    (int) (height * paddingWeights[3])
            );
        }
    }

    private boolean onPreDraw() {
        if (currentWidth == view.getWidth() && currentHeight == view.getHeight()) {
            return true;
        } else {
            this.currentWidth = view.getWidth();
            this.currentHeight = view.getHeight();
            this.applyPadding(view, view.getWidth(), view.getHeight());
            // Returning false cancels this draw so the new padding is laid out first.
            return false;
        }
    }

    @Nullable
    @Override
    public Integer getExtensionId() {
        return null;
    }

    @Override
    public void setupExtension(@Nullable AttributeSet attrs) {
        String weights = ResourceUtils.resolveString(this.context, attrs, R.attr.ve_padding_weights);

        if (weights != null) {
            String[] parts = weights.split(";");

            for (int i = 0; i < 4; i++) {
                // Parts split on ';' repeat in a cycle: "0.1;0.2" gives left and right 0.1 and top
                // and bottom 0.2. A non-numeric part throws NumberFormatException.
                paddingWeights[i] = Float.parseFloat(parts[i % parts.length]);
            }
        }
    }

    @Override
    public void attachAsExtension(View view) {
        this.view = view;

        this.applyPadding(view, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.getViewTreeObserver().addOnPreDrawListener(this::onPreDraw);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            this.applyPadding(v, right - left, bottom - top);
        }
    }
}
