/*
 * Dispatches arrow clicks in a SportsWidget to static helpers, each of which receives the layout
 * manager, the widget and the clicked view. Kind 0 calls onSportPrevClick, 1 onSportNextClick, 2
 * onParticipantPrevClick, and any other value onParticipantNextClick.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import me.belnovo.m4.views.SportsWidget;

public final class SportsWidgetClickListener implements View.OnClickListener {

    public final int kind;
    public final LinearLayoutManager manager;
    public final SportsWidget widget;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SportsWidget.onSportPrevClick(this.manager, this.widget, view);
                return;
            }
            case 1: {
                SportsWidget.onSportNextClick(this.manager, this.widget, view);
                return;
            }
            case 2: {
                SportsWidget.onParticipantPrevClick(this.manager, this.widget, view);
                return;
            }
            // Any kind other than 0 to 2, for example 3, reaches the participant next handler.
            default: {
                SportsWidget.onParticipantNextClick(this.manager, this.widget, view);
            }
        }
    }

    public SportsWidgetClickListener(LinearLayoutManager manager, SportsWidget widget, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.widget = widget;
    }

    /**
     * Takes the same arguments as the first constructor in swapped order. Both constructors set
     * identical fields, so a call site may use either order and get the same behaviour.
     */
    public SportsWidgetClickListener(SportsWidget widget, LinearLayoutManager manager, int kind) {
        this.kind = kind;
        this.widget = widget;
        this.manager = manager;
    }
}
