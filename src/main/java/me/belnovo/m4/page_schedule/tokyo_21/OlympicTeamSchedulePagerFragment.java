/*
 * Pages one team's schedule by date. onCreate looks up the team's interest in DataContext's
 * olympicTeamStore, using the id kept in the arguments. The two factory overrides then attach
 * observers to that interest, and those observers deliver the date validator and the pager adapter
 * through the given callbacks. Each observer is added both to the interest's awareObserverSet and
 * to its valueLiveData, and both are scoped to this fragment.
 */
package me.belnovo.m4.page_schedule.tokyo_21;

import android.os.Bundle;

import androidx.viewpager.widget.PagerAdapter;

import g.a.a.r1.h.PagerAdapterObserver;
import g.a.a.r1.h.ValidatorObserver;

import me.belnovo.m4.data.AbstractInterest;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.models.OlympicTeam;
import me.belnovo.m4.page_schedule.AbstractSchedulePagerFragment;
import me.belnovo.m4.utils.DateValidator;
import me.belnovo.m4.utils.Utils;

public class OlympicTeamSchedulePagerFragment extends AbstractSchedulePagerFragment {

    public AbstractInterest<String, OlympicTeam> interest;

    /**
     * The empty constructor lets the framework re-create the fragment, and onCreate then reads the
     * team id from the restored arguments.
     */
    public OlympicTeamSchedulePagerFragment() {
    }

    public OlympicTeamSchedulePagerFragment(String teamId) {
        Bundle bundle = new Bundle();
        bundle.putString("AK_TEAM_ID", teamId);
        this.setArguments(bundle);
    }

    @Override
    public void createDateValidator(final Utils.ValueCallback<DateValidator> dateValidatorCallback) {
        ValidatorObserver validatorObserver = new ValidatorObserver(dateValidatorCallback);
        interest.valueLiveData.removeObserver(validatorObserver);
        // Registers with the interest's own observer set, tied to this fragment, in addition to
        // the lifecycle-bound LiveData observation below.
        interest.awareObserverSet.addObserver(this, validatorObserver);
        interest.valueLiveData.observe(this, validatorObserver);
    }

    @Override
    public void createPagerAdapter(
            DateValidator dateValidator, Utils.ValueCallback<PagerAdapter> pagerAdapterCallback) {

        PagerAdapterObserver pagerAdapterObserver =
                new PagerAdapterObserver(this, pagerAdapterCallback, dateValidator);
        interest.valueLiveData.removeObserver(pagerAdapterObserver);
        interest.awareObserverSet.addObserver(this, pagerAdapterObserver);
        interest.valueLiveData.observe(this, pagerAdapterObserver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no arguments were set, so an instance
        // made with the empty constructor and never given arguments fails here.
        String teamID = this.requireArguments().getString("AK_TEAM_ID");
        this.interest = DataContext
                .get()
                .olympicTeamStore
                .createOrGetItemInterest(teamID);

        // interest is assigned before super.onCreate runs, because both factory methods
        // dereference it and would throw NullPointerException while it is null.
        super.onCreate(savedInstanceState);
    }
}
