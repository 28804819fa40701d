/*
 * Adapts RelatedContentBar.updateChildTextSize to Utils.IndexedAction, so a bar can be handed to
 * code that visits children with an index.
 */
package app.ui.listeners;

import android.view.View;

import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.RelatedContentBar;

/**
 * apply(int, Object) needs a RelatedContentBar target and a View item.
 */
public final class RelatedContentBarAction implements Utils.IndexedAction {

    public final Object target;
    public final int index;

    /**
     * Two indices reach updateChildTextSize. The field this.index, fixed at construction, comes
     * first. The parameter index, which shadows the field, comes second. The item must be a View.
     */
    @Override
    public void apply(int index, Object item) {
        RelatedContentBar.updateChildTextSize(
                (RelatedContentBar) this.target, this.index, index, (View) item);
    }

    public RelatedContentBarAction(Object target, int index) {
        this.target = target;
        this.index = index;
    }
}
