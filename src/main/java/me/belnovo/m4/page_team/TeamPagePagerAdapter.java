/*
 * Builds the three pages of one team's screen: participants, schedule and medals, in that order.
 * Each page shows a web view or the schedule pager when the team has the data, and otherwise a
 * LabelFragment with a fixed message. The caller must assign olympicTeam first. Until then
 * getCount reports no pages, so the pager never reaches getItem, which reads the team without a
 * null check.
 */
package me.belnovo.m4.page_team;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import me.belnovo.m4.models.OlympicTeam;
import me.belnovo.m4.page_schedule.tokyo_21.OlympicTeamSchedulePagerFragment;
import me.belnovo.m4.pages_common.WebViewPageFragment;
import me.belnovo.m4.views.LabelFragment;
import me.belnovo.m4.views.adapters.NavigableFragmentPagerAdapter;

public class TeamPagePagerAdapter extends NavigableFragmentPagerAdapter {

    /**
     * Set by the owning screen. Replacing it changes what later getItem calls build, and getCount
     * switches from 0 to 3 once it is non-null.
     */
    public OlympicTeam olympicTeam;

    public TeamPagePagerAdapter(@NonNull FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                if (olympicTeam.getParticipants() != null) {
                    fragment = new WebViewPageFragment.BasicAccessibilityWebViewFragment(olympicTeam.getParticipants());
                } else {
                    fragment = new LabelFragment("A versenyzők listája\nnem érhető el.");
                }
                break;
            case 1:
                // A missing schedule and a schedule with no dates both fall back to the label, so
                // an empty schedule pager is never built.
                if (olympicTeam.getSchedule() != null && !olympicTeam.getSchedule().getDates().isEmpty()) {
                    fragment = new OlympicTeamSchedulePagerFragment(olympicTeam.getTeamId());
                } else {
                    fragment = new LabelFragment("Ehhez a csapathoz nem\nérhetőek el események");
                }
                break;
            case 2:
                if (olympicTeam.getMedals() != null) {
                    fragment = new WebViewPageFragment.BasicAccessibilityWebViewFragment(olympicTeam.getMedals());
                } else {
                    fragment = new LabelFragment("Ehhez a csapathoz nincs\nadat az érmekről.");
                }
                break;

            default:
                // Only positions 0 to 2 are ever requested, because getCount returns 3 once a team
                // is set.
                fragment = null;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Reporting zero pages while no team is set keeps the pager from building any page.
        if (olympicTeam == null) {
            return 0;
        }
        return 3;
    }
}
