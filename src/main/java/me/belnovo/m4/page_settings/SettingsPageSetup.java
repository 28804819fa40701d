/*
 * Describes the settings screen to the navigation layer: every getFragment call builds a new
 * SettingsPageFragment, shown with the SETTINGS header, a visible navigation bar and a fixed
 * analytics title.
 */
package me.belnovo.m4.page_settings;

import androidx.fragment.app.Fragment;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.views.HeaderSegment;

public class SettingsPageSetup extends DisplaySetup {
    @Override
    public Fragment getFragment() {
        return new SettingsPageFragment();
    }

    @Override
    public HeaderSegment.HeaderMode headerMode() {
        return HeaderSegment.HeaderMode.SETTINGS;
    }

    @Override
    public MainActivity.NavigationBarMode navigationBarMode() {
        return MainActivity.NavigationBarMode.VISIBLE;
    }

    @Override
    public String analyticsTitle() {
        return "Beállítások";
    }
}
