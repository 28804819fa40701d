/*
 * Supplies a fixed two-page pager. Position 0 is a static content page built from the
 * EURO_21_RANKING_PAGE_URL store key, and position 1 is a Euro 21 schedule page.
 */
package me.belnovo.m4.page_tabella;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import me.belnovo.m4.data.M4SKeyValueStore;
import me.belnovo.m4.page_schedule.euro_21.GenericSchedulePageFragment_EURO_21;
import me.belnovo.m4.pages_common.StaticContentFragment;

public class TabellaPagerAdapter extends FragmentPagerAdapter {

    public TabellaPagerAdapter(FragmentManager fm) {
        // With this behavior only the visible page reaches the resumed state, and the other page
        // stays merely started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;

        switch (position) {
            case 0:
                fragment = new StaticContentFragment(M4SKeyValueStore.M4SKey.EURO_21_RANKING_PAGE_URL);
                break;
            // The default branch serves position 1, since getCount caps the pager at positions 0
            // and 1.
            default:
                fragment = new GenericSchedulePageFragment_EURO_21();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

}
