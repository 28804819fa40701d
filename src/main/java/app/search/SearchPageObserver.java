/*
 * Adapts a Boolean LiveData observer to SearchPageFragment. The id fixed at construction decides
 * which static fragment handler receives each change, and the fragment is passed explicitly
 * because both handlers are static.
 */
package app.search;

import androidx.lifecycle.Observer;

import me.belnovo.m4.page_search.SearchPageFragment;

public final class SearchPageObserver implements Observer<Boolean> {
    public final SearchPageFragment searchPageFragment;
    /**
     * Never changes after construction, so every value this observer sees goes to the same
     * handler.
     */
    public final int observedFieldId;

    public SearchPageObserver(final SearchPageFragment searchPageFragment, final int observedFieldId) {
        this.searchPageFragment = searchPageFragment;
        this.observedFieldId = observedFieldId;
    }

    @Override
    public void onChanged(final Boolean value) {
        // Id 0 drives handleCompletenessChange; any other id, not only 1, drives
        // handleProgressChange. A null Boolean is passed on unchanged.
        switch (this.observedFieldId) {
            case 0: {
                SearchPageFragment.handleCompletenessChange(this.searchPageFragment, value);
            }
            break;
            default: {
                SearchPageFragment.handleProgressChange(this.searchPageFragment, value);
            }
            break;
        }
    }
}
