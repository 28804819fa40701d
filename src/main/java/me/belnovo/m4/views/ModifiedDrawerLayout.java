package me.belnovo.m4.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The app's drawer layout base: androidx DrawerLayout with the three-argument constructor that
 * CustomDrawerLayout calls. DrawerListener, SimpleDrawerListener, LayoutParams (gravity),
 * LOCK_MODE_* and the open/close/lock methods are DrawerLayout's own, reached through this class
 * name by its callers.
 */
public class ModifiedDrawerLayout extends DrawerLayout {

    public ModifiedDrawerLayout(@NonNull Context context) {
        super(context);
    }

    public ModifiedDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ModifiedDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
