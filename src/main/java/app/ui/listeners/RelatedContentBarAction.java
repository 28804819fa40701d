package app.ui.listeners;

import android.view.View;

import androidx.arch.core.util.Function;

import me.belnovo.m4.page_sport_selector.skin_paris_24.SportListAdapter;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.RelatedContentBar;

/**
 * Serves two unrelated callers. apply(Object) needs a SportListAdapter target and a Void item.
 * apply(int, Object) needs a RelatedContentBar target and a View item.
 */
public final class RelatedContentBarAction implements Function, Utils.IndexedAction {

    public final Object target;
    public final int index;

    @Override
    public Object apply(Object item) {
        return SportListAdapter.createSportDetailsFragment(
                (SportListAdapter) this.target, this.index, (Void) item);
    }

    @Override
    public void apply(int index, Object item) {
        // Both the index fixed at construction and the index supplied by the caller are passed,
        // and they need not be equal.
        RelatedContentBar.updateTabHeight(
                (RelatedContentBar) this.target, this.index, index, (View) item);
    }

    public RelatedContentBarAction(Object target, int index) {
        this.target = target;
        this.index = index;
    }
}
