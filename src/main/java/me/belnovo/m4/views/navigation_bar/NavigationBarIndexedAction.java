package me.belnovo.m4.views.navigation_bar;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicBoolean;

import me.belnovo.m4.utils.Utils;

/**
 * Forwards an indexed view callback to one decoration routine, chosen by mode.
 */
public final class NavigationBarIndexedAction implements Utils.IndexedAction {
    // selects which decoration callback apply() forwards to
    public final int mode;
    public final NavigationBar.NavigationBarDecoration decoration;
    public final RecyclerView recyclerView;
    public final Object extra;

    public NavigationBarIndexedAction(final NavigationBar.NavigationBarDecoration decoration, final RecyclerView recyclerView, final Object extra, final int mode) {
        this.mode = mode;
        this.decoration = decoration;
        this.recyclerView = recyclerView;
        this.extra = extra;
    }

    @Override
    public final void apply(final int index, final Object child) {
        // Modes 0 and 1 need extra to be a Canvas, and any other mode needs an AtomicBoolean. child
        // must be a View in every mode, or the cast throws.
        switch (this.mode) {
            case 0:
                this.decoration.drawDividerLine(this.recyclerView, (Canvas) this.extra, index, (View) child);
                return;
            case 1:
                this.decoration.drawSeparatorLine(this.recyclerView, (Canvas) this.extra, index, (View) child);
                return;
            default:
                this.decoration.updateCursorBounds(this.recyclerView, (AtomicBoolean) this.extra, index, (View) child);
                return;
        }
    }
}
