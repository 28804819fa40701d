/*
 * Describes the schedule destination for the navigation layer. The page shows the navigation bar
 * and the main-page header, and it reports the analytics title it was given. The parent's key is
 * extended with the page URL, so setups with different URLs get different keys. The fragment is
 * chosen from the skin that is current when getFragment runs, not from the skin passed to the
 * constructor.
 */
package me.belnovo.m4.page_schedule;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.page_schedule.tokyo_21.OlympicTabSchedulePagerFragment;
import me.belnovo.m4.views.HeaderSegment;

/**
 * Invoke this when you want to navigate to a schedule page.
 */
public class SchedulePageSetup extends DisplaySetup {

    private final String url;
    private final String analyticsTitle;
    private final String navigationId;

    @Nullable
    @Override
    public String navigationId() {
        return navigationId;
    }

    public SchedulePageSetup(String pageUrl,
                             String navigationKey,
                             String analyticsTitle,
                             Skin associatedSkin) {
        this.url = pageUrl;
        this.navigationId = navigationKey;
        this.analyticsTitle = analyticsTitle;
        // associatedSkin is inherited from DisplaySetup, and this class never reads it.
        this.associatedSkin = associatedSkin;
    }

    @Nullable
    @Override
    public MainActivity.NavigationBarMode navigationBarMode() {
        return MainActivity.NavigationBarMode.VISIBLE;
    }

    @Nullable
    @Override
    public HeaderSegment.HeaderMode headerMode() {
        return HeaderSegment.HeaderMode.MAIN_PAGE;
    }

    @Override
    public String analyticsTitle() {
        return analyticsTitle;
    }

    @Override
    public String key() {
        // With a parent key of K and a pageUrl of p, the result is K/p. url is used nowhere else
        // in this class.
        return super.key() + "/" + url;
    }

    @Nullable
    @Override
    public Fragment getFragment() {
        final Skin configuredSkin = DataContext.currentSkin();
        // PARIS_24 gets the Olympic tab pager, and every other skin, the FIFA ones included, goes
        // through GenericSchedulePagerFragment.createFor.
        if (configuredSkin == Skin.PARIS_24) {
            return new OlympicTabSchedulePagerFragment();
        } else {
            return GenericSchedulePagerFragment.createFor(configuredSkin);
        }
    }
}
