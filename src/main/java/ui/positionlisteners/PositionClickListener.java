/*
 * Binds a c instance, an item position and an index, so that a click calls one of two static c
 * methods with those values and the clicked view.
 */
package ui.positionlisteners;

import android.view.View;

import com.jwplayer.ui.views.adapters.c;

public final class PositionClickListener implements View.OnClickListener {
    public final int index;
    public final c target;
    public final int position;

    public PositionClickListener(c target, int position, int index) {
        this.index = index;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls c.c; any other index calls c.b.
        switch (index) {
            case 0 -> c.c(this.target, this.position, view);
            default -> c.b(this.target, this.position, view);
        }
    }
}
