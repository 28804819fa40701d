/*
 * Describes a secondary page whose fragment comes from a supplied provider and is shown with the
 * sub-page header and a visible navigation bar. It keeps the base defaults for everything else,
 * including not being a root page. When no navigation id is given, it falls back to the base id.
 */
package me.belnovo.m4.navigation;

import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.HeaderSegment;

public class SubPageSetup extends DisplaySetup {
    /**
     * Called with null on every getFragment() call.
     */
    private final Function<Void, Fragment> fragmentProvider;
    private final String navigationId;

    public SubPageSetup(Function<Void, Fragment> fragmentProvider, String analyticsTitle) {
        this.fragmentProvider = fragmentProvider;
        this.analyticsTitle = analyticsTitle;
        // A null id makes navigationId() return the base class's NID_NONE.
        this.navigationId = null;
    }

    public SubPageSetup(Function<Void, Fragment> fragmentProvider, String analyticsTitle, String navigationId) {
        this.fragmentProvider = fragmentProvider;
        this.analyticsTitle = analyticsTitle;
        this.navigationId = navigationId;
    }

    @Override
    public Fragment getFragment() {
        return fragmentProvider.apply(null);
    }

    @Override
    public MainActivity.NavigationBarMode navigationBarMode() {
        return MainActivity.NavigationBarMode.VISIBLE;
    }

    @Override
    public HeaderSegment.HeaderMode headerMode() {
        return HeaderSegment.HeaderMode.SUB_PAGE;
    }

    @Override
    public String navigationId() {
        // Example: built with "NEWS" this returns "NEWS". Built with the two-argument constructor
        // or a null id, it returns NID_NONE, which also becomes the middle part of key().
        return Utils.defaultIfNull(navigationId, super.navigationId());
    }
}
