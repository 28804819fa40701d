/*
 * Creates one page per valid date. Each page is a PARIS_24 schedule variant fragment for that
 * date, carrying the filter string given by the owning pager fragment.
 */
package me.belnovo.m4.page_schedule.tokyo_21;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.page_schedule.euro_21.GenericSchedulePageFragmentEuro24;
import me.belnovo.m4.utils.DateValidator;

import org.threeten.bp.LocalDate;

class OlympicSchedulePagerAdapter extends FragmentPagerAdapter {

    private final LocalDate dateArray[];
    private final String filter;

    public OlympicSchedulePagerAdapter(@NonNull FragmentManager fm, String filter, DateValidator dateValidator) {
        // With this behaviour only the visible page reaches RESUMED, while neighbouring pages stay
        // at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.filter = filter;
        // The dates are taken once, at construction, so the page set is fixed for this adapter's
        // life. For example, five valid dates give getCount 5 and positions 0 to 4.
        this.dateArray = dateValidator.createValidDateArray();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public Fragment getItem(int position) {
        // The pager only requests positions below getCount, so the index stays within the array.
        LocalDate date = dateArray[position];
        return GenericSchedulePageFragmentEuro24.createScheduleVariant(Skin.PARIS_24, date, filter);
    }

    @Override
    public int getCount() {
        return dateArray.length;
    }
}
