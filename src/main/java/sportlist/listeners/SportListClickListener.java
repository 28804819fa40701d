/*
 * Handles clicks for two adapter classes: the index picks SportListAdapter or
 * WidgetSportListAdapter, and the bound position and the clicked view go to that class's static
 * onItemClick.
 */
package sportlist.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.page_sport_selector.skin_paris_24.SportListAdapter;
import me.belnovo.m4.page_sport_selector.skin_paris_24.WidgetSportListAdapter;

/// Click listener for sport list items
public final class SportListClickListener implements View.OnClickListener {
    public final int index;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public SportListClickListener(RecyclerView.Adapter adapter, int position, int index) {
        this.index = index;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The adapter field has the general RecyclerView.Adapter type, so it must be an instance
        // of the class the index selects, or the cast throws ClassCastException.
        switch (index) {
            case 0 -> SportListAdapter.onItemClick((SportListAdapter) this.adapter, this.position, view);
            default -> WidgetSportListAdapter.onItemClick((WidgetSportListAdapter) this.adapter, this.position, view);
        }
    }
}
