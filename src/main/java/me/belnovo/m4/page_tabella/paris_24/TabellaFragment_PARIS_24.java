/*
 * Supplies the PARIS_24 pages to the tab pager: a schedule pager, a static ranking page loaded
 * from a stored URL key, and a list of the events whose ids are in the arguments.
 */
package me.belnovo.m4.page_tabella.paris_24;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.M4SKeyValueStore;
import me.belnovo.m4.page_schedule.GenericSchedulePagerFragment;
import me.belnovo.m4.page_tabella.TabellaFragment;
import me.belnovo.m4.pages_common.StaticContentFragment;

public class TabellaFragment_PARIS_24 extends TabellaFragment {

    /**
     * An inner class, so it uses the enclosing fragment's child fragment manager and arguments and
     * must be built after the fragment is attached. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets
     * only the visible page reach the resumed state.
     */
    public class TabellaPagerAdapter extends FragmentPagerAdapter {
        public TabellaPagerAdapter() {
            super(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // if no event ids were received, skip the event schedules tab
            return requireArguments().getStringArrayList("AK_EVENT_IDS").isEmpty() ? 2 : 3;
        }

        @Override
        public Fragment getItem(final int position) {
            switch (position) {
                case 0: {
                    return GenericSchedulePagerFragment.createFor(Skin.PARIS_24, false);
                }
                case 1: {
                    return new StaticContentFragment(M4SKeyValueStore.M4SKey.PARIS_24_RANKING_PAGE_URL);
                }
                // Default falls through into case 2, so any position above 1 yields the event
                // list.
                default:
                case 2: {
                    return new TabellaEventListFragment(requireArguments().getStringArrayList("AK_EVENT_IDS"));
                }
            }
        }
    }

    @Override
    public PagerAdapter createTabellaPagerAdapter() {
        return new TabellaPagerAdapter();
    }
}
