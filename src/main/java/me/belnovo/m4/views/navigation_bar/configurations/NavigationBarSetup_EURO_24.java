/*
 * Item setup that lowercases each label and maps a few codes to their own icons, with the home
 * icon for any other code.
 */
package me.belnovo.m4.views.navigation_bar.configurations;

import me.belnovo.m4.R;
import me.belnovo.m4.views.navigation_bar.NavigationBarItem;
import me.belnovo.m4.views.navigation_bar.NavigationBarSetupFactory.NavigationBarSetup;

public class NavigationBarSetup_EURO_24 extends NavigationBarSetup {


    @Override
    public void decorate(NavigationBarItem item, String codeData) {
        // Lowercasing uses the default locale and throws on a null label; codeData is ignored.
        item.label = item.label.toLowerCase();
    }

    @Override
    public int getIconFor(String code) {
        switch (code) {
            case "NEWS":
                return R.drawable.nbi_newspaper_euro24;

            case "COVER":
                return R.drawable.nbi_home_euro24;

            case "VIDEOS":
                return R.drawable.nbi_video_euro24;

            case "LIVE":
                return R.drawable.nbi_live_euro24;

            case "SCHEDULE":
                return R.drawable.nbi_schedule_euro24;
        }

        // Unmatched codes share COVER's drawable, so 0 is never returned.
        return R.drawable.nbi_home_euro24;
    }
}
