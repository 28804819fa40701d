package app.search;

import androidx.lifecycle.Observer;

import me.belnovo.m4.page_search.SearchPageFragment;

public final class SearchPageObserver implements Observer<Boolean> {
    public final SearchPageFragment searchPageFragment;
    public final int observedFieldId;

    public SearchPageObserver(final SearchPageFragment searchPageFragment, final int observedFieldId) {
        this.searchPageFragment = searchPageFragment;
        this.observedFieldId = observedFieldId;
    }

    @Override
    public void onChanged(final Boolean bool) {
        // Id 0 drives onPrimaryFlagChanged; any other id, not only 1, drives
        // onSecondaryFlagChanged. A null Boolean is passed on unchanged.
        switch (this.observedFieldId) {
            case 0: {
                SearchPageFragment.onPrimaryFlagChanged(this.searchPageFragment, bool);
            }
            break;
            default: {
                SearchPageFragment.onSecondaryFlagChanged(this.searchPageFragment, bool);
            }
            break;
        }
    }
}
