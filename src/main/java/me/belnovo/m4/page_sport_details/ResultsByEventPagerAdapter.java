/*
 * Supplies one web view page for each event result of olympicSport, and each page loads the
 * sport's event base URL followed by that event's id.
 */
package me.belnovo.m4.page_sport_details;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import me.belnovo.m4.models.OlympicSport;
import me.belnovo.m4.pages_common.WebViewPageFragment;
import me.belnovo.m4.views.adapters.NavigableFragmentPagerAdapter;

public class ResultsByEventPagerAdapter extends NavigableFragmentPagerAdapter {

    /**
     * While this is null, getCount returns 0, so the pager asks for no items.
     */
    public OlympicSport olympicSport;

    public ResultsByEventPagerAdapter(FragmentManager fm) {
        // Only the visible page is moved to the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return olympicSport != null ? olympicSport.getEventResults().size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // The URL is plain concatenation, so a base of "/events/" and an id of "42" give
        // "/events/42", and the base must already end with any separator it needs.
        return new WebViewPageFragment.BasicAccessibilityWebViewFragment(
                olympicSport.getEventBaseUrl() + olympicSport.getEventResults().get(position).getEventId()
        );
    }
}
