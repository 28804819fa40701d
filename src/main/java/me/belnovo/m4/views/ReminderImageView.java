/*
 * Shows a reminder icon whose drawable, tint and opacity follow the reminder flag and the view's
 * enabled state.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ViewUtils;

public class ReminderImageView extends AppCompatImageView {

    private boolean isSet = false;

    public ReminderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void set(Boolean isSet) {
        this.isSet = isSet;
        this.updateImage();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateImage();
    }

    private void updateImage() {
        // A set or disabled view shows the reminder drawable, and otherwise the theme's cleared
        // icon. The tint depends only on the flag, and disabling halves the opacity to 128 of 255.
        setImageResource(isSet || !isEnabled() ? R.drawable.reminder : ViewUtils.resIdFromAttr(getContext(), R.attr.cleared_reminder_icon));

        setColorFilter(ViewUtils.colorFromAttr(getContext(), isSet ? R.attr.theme_main_color : R.attr.cleared_reminder_color));
        setImageAlpha(isEnabled() ? 255 : 128);
    }
}
