/*
 * Sets equal top and bottom padding of 12 dp on tablets and zero elsewhere.
 */
package me.belnovo.m4.views.inflater.view_extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import me.belnovo.m4.utils.ScreenSize;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.inflater.ViewExtension;

public class TinyPublicationTabletPadding implements ViewExtension {

    private final int padding;

    public TinyPublicationTabletPadding(Context context) {
        // The size is resolved once at construction, so a later change in screen class does not
        // update it.
        this.padding = ScreenSize.get(context).isTablet() ? ViewUtils.dpToPx(context, 12) : 0;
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
        // Left and right padding are always overwritten with 0.
        view.setPadding(0, padding, 0, padding);
    }
}
