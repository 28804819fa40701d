package me.belnovo.m4.page_program_guide;

import androidx.fragment.app.Fragment;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.views.HeaderSegment;

/**
 * Describes the reminder list page for navigation: the fragment it shows, a sub-page header, a
 * visible navigation bar and its analytics title. Navigation id and root status are inherited from
 * DisplaySetup.
 */
public class ReminderListPageSetup extends DisplaySetup {

    @Override
    public Fragment getFragment() {
        return new ReminderListFragment();
    }

    @Override
    public HeaderSegment.HeaderMode headerMode() {
        return HeaderSegment.HeaderMode.SUB_PAGE;
    }

    @Override
    public MainActivity.NavigationBarMode navigationBarMode() {
        return MainActivity.NavigationBarMode.VISIBLE;
    }

    @Override
    public String analyticsTitle() {
        return "Emlékeztetők";
    }
}
