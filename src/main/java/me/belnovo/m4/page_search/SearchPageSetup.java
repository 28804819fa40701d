/*
 * Describes how the search page is shown: which fragment to create, a visible navigation bar, a
 * sub-page header, and the analytics title. The constructor chosen fixes whether it is a text or a
 * tag search. All three values are passed to the fragment as arguments.
 */
package me.belnovo.m4.page_search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.views.HeaderSegment;

public class SearchPageSetup extends DisplaySetup {

    private final boolean isTagSearch;
    private final String tagName;
    private final String query;

    /**
     * Text search: the tag name is "" and the tag flag is false.
     */
    public SearchPageSetup(String query) {
        this.query = query;
        this.tagName = "";
        this.isTagSearch = false;
    }

    /**
     * Always a tag search, even when the given tag name is empty.
     */
    public SearchPageSetup(String query, String tagName) {
        this.query = query;
        this.tagName = tagName;
        this.isTagSearch = true;
    }

    @Override
    public String analyticsTitle() {
        // Built from the query alone, so a tag search is reported under its query rather than its
        // tag name.
        return "Keresés: " + query;
    }

    @Override
    public Fragment getFragment() {
        // Each call creates a new fragment. The keys written here are the ones
        // SearchPageFragment.onCreate reads back.
        Fragment searchPageFragment = new SearchPageFragment();
        Bundle args = new Bundle();
        args.putString("AK_QUERY", query);
        args.putString("AK_TAG_NAME", tagName);
        args.putBoolean("AK_IS_TAG_SEARCH", isTagSearch);
        searchPageFragment.setArguments(args);
        return searchPageFragment;
    }

    @Override
    public MainActivity.NavigationBarMode navigationBarMode() {
        return MainActivity.NavigationBarMode.VISIBLE;
    }

    @Override
    public HeaderSegment.HeaderMode headerMode() {
        return HeaderSegment.HeaderMode.SUB_PAGE;
    }
}
