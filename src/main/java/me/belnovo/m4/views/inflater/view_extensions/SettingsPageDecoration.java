/*
 * Gives a view side margins, a themed background color and elevation, but only under the TOKYO_21
 * skin. The constructor resolves every value once from the context's theme and dimension
 * resources. attachAsExtension registers a listener that applies them each time the view is
 * attached to a window.
 */
package me.belnovo.m4.views.inflater.view_extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.inflater.ViewExtension;

public class SettingsPageDecoration implements ViewExtension {

    final int color;
    final int horizontalMargin;
    final int elevation;
    final boolean enabled;

    public SettingsPageDecoration(Context context) {
        // The skin is checked once per instance. With any other skin, attachAsExtension adds no
        // listener and the view stays untouched.
        enabled = Skin.forContext(context) == Skin.TOKYO_21;
        color = ViewUtils.colorFromAttr(context, R.attr.theme_editor_background);
        horizontalMargin = (int) ViewUtils.dimen(context, R.dimen.spacing_medium);
        // The dimensions are truncated to whole pixels.
        elevation = (int) ViewUtils.dimen(context, R.dimen.spacing_default);
    }

    @Nullable
    @Override
    public Integer getExtensionId() {
        return null;
    }

    @Override
    public void setupExtension(@Nullable AttributeSet attrs) {

    }

    @Override
    public void attachAsExtension(View view) {
        if (enabled) {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(@NonNull View v) {
                    // This assumes margin-based layout params, and other types make the cast
                    // throw. Setting the params back makes the new left and right margins take
                    // effect on the next layout.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                    layoutParams.leftMargin = layoutParams.rightMargin = horizontalMargin;
                    v.setLayoutParams(layoutParams);
                    v.setBackgroundColor(color);
                    v.setElevation(elevation);
                }

                @Override
                public void onViewDetachedFromWindow(@NonNull View v) {

                }
            });
        }
    }
}
