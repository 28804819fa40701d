/*
 * Describes a top-level page whose fragment comes from a supplied provider and is shown with a
 * visible navigation bar and the main-page header. Because isRootPageSetup() is true, every
 * instance counts as a group parent. The navigation id is fixed at construction and feeds both
 * navigationId() and key(). A skin given to the constructor takes precedence over any skin the
 * host later reports.
 */
package me.belnovo.m4.navigation;

import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;

import java.util.Objects;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.HeaderSegment;

public class MainPageSetup extends DisplaySetup {
    /**
     * Called with null on every getFragment() call, so it must not depend on its input.
     */
    private final Function<Void, Fragment> fragmentProvider;
    private final String navigationId;
    /**
     * Null when the three-argument constructor is used.
     */
    private final Skin predefinedAssociatedSkin;

    public MainPageSetup(Function<Void, Fragment> fragmentProvider, String analyticsTitle, String navigationId) {
        this(fragmentProvider, analyticsTitle, navigationId, null);
    }

    /**
     * Only the NID_F1_NEWS id gets the "Boxutca - " prefix on its analytics title. Every other id
     * keeps the passed title unchanged.
     */
    public MainPageSetup(Function<Void, Fragment> fragmentProvider, String analyticsTitle, String navigationId, Skin predefinedAssociatedSkin) {
        this.fragmentProvider = fragmentProvider;
        this.navigationId = navigationId;
        // Objects.equals keeps a null navigationId from throwing; a null id simply takes the else
        // branch.
        if (Objects.equals(navigationId, NavigationItem.NID_F1_NEWS)) {
            this.analyticsTitle = "Boxutca - " + analyticsTitle;
        } else {
            this.analyticsTitle = analyticsTitle;
        }
        this.predefinedAssociatedSkin = predefinedAssociatedSkin;
    }

    @Override
    public Skin associatedSkin() {
        // Example: with a predefined skin, a skin the host reports later is stored by the base
        // class but never returned here. Without one, the reported skin is returned, or null
        // before any report.
        return Utils.defaultIfNull(predefinedAssociatedSkin, super.associatedSkin());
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
        return HeaderSegment.HeaderMode.MAIN_PAGE;
    }

    @Override
    public boolean isRootPageSetup() {
        // Makes isGroupParent() true for every main page.
        return true;
    }

    @Override
    public String navigationId() {
        return navigationId;
    }
}
