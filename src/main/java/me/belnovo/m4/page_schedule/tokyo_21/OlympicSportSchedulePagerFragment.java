/*
 * Pages through one sport's schedule by date. The sport id arrives as an argument, and onCreate
 * turns it into an item interest from the sport store. Both the date validator and the pager
 * adapter wait on that interest. The valid dates come from the sport's own date list, and each
 * page is filtered to that sport's id.
 */
package me.belnovo.m4.page_schedule.tokyo_21;

import android.os.Bundle;

import androidx.viewpager.widget.PagerAdapter;

import me.belnovo.m4.data.AbstractInterest;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.dialog_schedule_date.ScheduleDateValidator;
import me.belnovo.m4.model_23.OlympicSport;
import me.belnovo.m4.page_schedule.AbstractSchedulePagerFragment;
import me.belnovo.m4.utils.DateValidator;
import me.belnovo.m4.utils.Utils;

public class OlympicSportSchedulePagerFragment extends AbstractSchedulePagerFragment {
    
    /**
     * Created in onCreate. createDateValidator and createPagerAdapter both dereference it without
     * a null check, so it must be set before either is called.
     */
    AbstractInterest<String, OlympicSport> interest;

    public OlympicSportSchedulePagerFragment() {
    }

    /**
     * Puts the sport id under "AK_SPORT_ID" so it survives fragment recreation through the empty
     * constructor.
     */
    public OlympicSportSchedulePagerFragment(String sportID) {
        Bundle args = new Bundle();
        args.putString("AK_SPORT_ID", sportID);
        this.setArguments(args);
    }

    public static void postDateValidatorForSport(Utils.ValueCallback<DateValidator> callback, OlympicSport sport) {
        // Unlike the main schedule pagers, the valid dates here come only from the sport's own
        // date list.
        callback.post(ScheduleDateValidator.getForValidDates(sport.getDates()));
    }

    @Override
    public void createDateValidator(Utils.ValueCallback<DateValidator> callback) {
        // Every delivery of the sport posts a fresh validator, so the callback may run more than
        // once.
        interest.observe(this, sport -> postDateValidatorForSport(callback, sport));
    }

    @Override
    public void createPagerAdapter(DateValidator dateValidator, Utils.ValueCallback<PagerAdapter> callback) {
        // A new adapter is built on each delivery of the sport. For a sport whose id is 12, every
        // page gets the filter "sportId=12".
        interest.observe(this, sport -> callback.post(new OlympicSchedulePagerAdapter(getChildFragmentManager(), "sportId=" + sport.getId(), dateValidator)));
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // Fetched before super.onCreate so the interest exists for anything the superclass runs
        // during that call. requireArguments throws if no sport id bundle was set.
        interest = DataContext.get().olympicSportStore.createOrGetItemInterest(requireArguments().getString("AK_SPORT_ID"));
        super.onCreate(savedInstanceState);
    }
}
