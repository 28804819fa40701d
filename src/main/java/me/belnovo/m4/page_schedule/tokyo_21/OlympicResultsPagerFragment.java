/*
 * Pages through results by date for the current skin. onCreate obtains a schedule interest before
 * the superclass runs. createDateValidator then waits for that schedule to derive the valid dates.
 * createPagerAdapter builds an OlympicSchedulePagerAdapter over those dates with the fixed
 * "results" filter.
 */
package me.belnovo.m4.page_schedule.tokyo_21;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.AbstractInterest;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.dialog_schedule_date.ScheduleDateValidator;
import me.belnovo.m4.models.Schedule;
import me.belnovo.m4.page_schedule.AbstractSchedulePagerFragment;
import me.belnovo.m4.utils.DateValidator;
import me.belnovo.m4.utils.Utils;

public class OlympicResultsPagerFragment extends AbstractSchedulePagerFragment {
    
    private AbstractInterest<Skin, Schedule> scheduleInterest;

    public static void postDateValidatorForSchedule(Utils.ValueCallback<DateValidator> callback, Schedule schedule) {
        callback.post(ScheduleDateValidator.getForSchedule(schedule));
    }

    @Override
    public void createDateValidator(Utils.ValueCallback<DateValidator> callback) {
        // With an interest, the validator is posted each time the schedule is delivered, so the
        // callback can fire more than once. Without one, a skin-based validator is posted
        // immediately.
        if (scheduleInterest != null) {
            scheduleInterest.observe(this, schedule -> postDateValidatorForSchedule(callback, schedule));
        } else {
            callback.post(ScheduleDateValidator.getFor(appliedSkin()));
        }
    }

    @Override
    public void createPagerAdapter(DateValidator dateValidator, Utils.ValueCallback<PagerAdapter> callback) {
        // The date validator passed in fixes the page count. "results" is handed unchanged to
        // every page fragment as its filter.
        callback.post(new OlympicSchedulePagerAdapter(getChildFragmentManager(), "results", dateValidator));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any superclass code run during that call already sees
        // a non-null interest.
        scheduleInterest = DataContext.get().mainScheduleStore.createOrGetItemInterest(appliedSkin());
        super.onCreate(savedInstanceState);
    }
}
