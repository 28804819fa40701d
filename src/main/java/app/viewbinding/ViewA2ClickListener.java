/*
 * Sends each click, with the bound a_2 instance and the clicked View, to a static a_2 method:
 * index 0 goes to b and every other index to a.
 */
package app.viewbinding;

import android.view.View;

import com.jwplayer.ui.views.a_2;

public final class ViewA2ClickListener implements View.OnClickListener {
    public final int index;
    public final a_2 view;

    public ViewA2ClickListener(a_2 view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0 -> a_2.b(this.view, v);
            default -> a_2.a(this.view, v);
        }
    }
}
