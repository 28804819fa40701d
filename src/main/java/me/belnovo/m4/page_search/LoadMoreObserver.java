/*
 * Adapts a lifecycle Observer callback onto a LoadMoreButtonVH. SearchResultsAdapter creates two
 * of these per bind, one with eventType 0 and one with eventType 1, and the cast expects every
 * emitted value to be a Boolean or null.
 */
package me.belnovo.m4.page_search;

import androidx.lifecycle.Observer;

// Forwards progress (type 0) or completion (any other type) updates to the load-more button holder
public final class LoadMoreObserver implements Observer {
    public final int eventType;
    public final SearchResultsAdapter.LoadMoreButtonVH holder;

    public LoadMoreObserver(SearchResultsAdapter.LoadMoreButtonVH holder, int eventType) {
        this.eventType = eventType;
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object value) {
        // Any eventType other than 0 counts as completion, so the 1 passed by SearchResultsAdapter
        // lands in the default branch.
        switch (this.eventType) {
            case 0:
                this.holder.onProgressChanged((Boolean) value);
                return;
            default:
                this.holder.onCompleted((Boolean) value);
                return;
        }
    }
}
