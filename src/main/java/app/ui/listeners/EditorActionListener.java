/*
 * One TextView.OnEditorActionListener class serves three search inputs, with the handler picked by
 * kind. Kind 0 goes to a HeaderSegment, 1 to a SearchPageFragment, and any other value to a
 * SearchQueryDialog. Each handler's boolean goes straight back to Android, where true marks the
 * editor action as consumed.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import me.belnovo.m4.page_search.SearchPageFragment;
import me.belnovo.m4.page_search.SearchQueryDialog;
import me.belnovo.m4.views.HeaderSegment;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        switch (this.kind) {
            case 0: {
                return ((HeaderSegment) this.target).handleSearchEditorAction(
                        textView, actionId, event);
            }
            case 1: {
                return SearchPageFragment.handleEditorAction(
                        (SearchPageFragment) this.target, textView, actionId, event);
            }
            default: {
                return ((SearchQueryDialog) this.target).handleEditorAction(
                        textView, actionId, event);
            }
        }
    }

    /**
     * The target is not checked here. A target of the wrong type for the kind throws
     * ClassCastException only when the first editor action arrives.
     */
    public EditorActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
