/*
 * Describes the program guide page for navigation: the fragment it shows, its navigation id, a
 * root-level main-page header, a visible navigation bar and its analytics title. It can reset the
 * shared date offset to 0 on construction, so the guide opens on the base day.
 */
package me.belnovo.m4.page_program_guide;

import androidx.fragment.app.Fragment;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.views.HeaderSegment;

public class ProgramGuidePageSetup extends DisplaySetup {
    private final String navigationId;

    /**
     * Uses "EPG" as the navigation id.
     */
    public ProgramGuidePageSetup(boolean resetDateOffset) {
        this(resetDateOffset, "EPG");
    }

    public ProgramGuidePageSetup(boolean resetDateOffset, String navigationId) {
        this.navigationId = navigationId;
        if (resetDateOffset) {
            // Writes to the process-wide context, so this also changes the offset that any later
            // reader sees.
            ProgramGuidePageSetupContext.get().dateOffset(0);
        }
    }

    @Override
    public Fragment getFragment() {
        return new ProgramGuideFragment();
    }

    @Override
    public boolean isRootPageSetup() {
        return true;
    }

    @Override
    public String navigationId() {
        return navigationId;
    }

    @Override
    public HeaderSegment.HeaderMode headerMode() {
        return HeaderSegment.HeaderMode.MAIN_PAGE;
    }

    @Override
    public MainActivity.NavigationBarMode navigationBarMode() {
        return MainActivity.NavigationBarMode.VISIBLE;
    }

    @Override
    public String analyticsTitle() {
        return "Műsorújság";
    }

}
