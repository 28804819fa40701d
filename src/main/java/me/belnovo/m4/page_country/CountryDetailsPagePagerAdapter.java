/*
 * Supplies the country page's tab fragments by position. The number and order of tabs depend on
 * the country id, which is set after construction.
 */
package me.belnovo.m4.page_country;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import me.belnovo.m4.data.M4SKeyValueStore;
import me.belnovo.m4.page_schedule.tokyo_21.OlympicCountrySchedulePagerFragment;
import me.belnovo.m4.pages_common.StaticContentFragment;
import me.belnovo.m4.views.LabelFragment;
import me.belnovo.m4.views.adapters.NavigableFragmentPagerAdapter;

public class CountryDetailsPagePagerAdapter extends NavigableFragmentPagerAdapter {

    private String countryId;

    public CountryDetailsPagePagerAdapter(@NonNull FragmentManager fm) {
        // With this behavior only the fragment of the shown page reaches the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        // There are zero pages until setCountryId is called, so the pager shows nothing before
        // then.
        if (countryId == null) {
            return 0;
        }

        return countryId.contentEquals("HUN") ? 3 : 2;
    }

    @Override
    public Fragment getItem(int position) {
        // For "HUN" the pages are 0 participants, 1 schedule and 2 medals; for other countries
        // they are 0 participants and 1 medals. Both content pages pass a countryId query, for
        // example countryId=HUN.
        switch (position) {
            case 1:
                return countryId.contentEquals("HUN")
                        ? new OlympicCountrySchedulePagerFragment(countryId)
                        : new StaticContentFragment(
                        M4SKeyValueStore.M4SKey.PARIS24_COUNTRY_MEDALS_URL, "countryId=" + countryId, false);
            case 2:
                return new StaticContentFragment(
                        M4SKeyValueStore.M4SKey.PARIS24_COUNTRY_MEDALS_URL, "countryId=" + countryId, false);
            case 0:
                return new StaticContentFragment(
                        M4SKeyValueStore.M4SKey.PARIS24_COUNTRY_PARTICIPANTS_URL, "countryId=" + countryId, false);
            default:
                // This is reached only for a position beyond getCount, and it shows the position
                // as text.
                return new LabelFragment("" + position);
        }
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
        // Notifying the pager makes it read getCount again after the id changes.
        notifyDataSetChanged();
    }

}
