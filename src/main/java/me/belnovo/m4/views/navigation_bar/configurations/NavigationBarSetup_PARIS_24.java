/*
 * Item setup that uppercases each label and reuses icons from other sets, with the home icon for
 * unmatched codes.
 */
package me.belnovo.m4.views.navigation_bar.configurations;

import me.belnovo.m4.R;
import me.belnovo.m4.views.navigation_bar.NavigationBarItem;
import me.belnovo.m4.views.navigation_bar.NavigationBarSetupFactory.NavigationBarSetup;

public class NavigationBarSetup_PARIS_24 extends NavigationBarSetup {

    @Override
    public void decorate(NavigationBarItem item, String codeData) {
        // Uppercasing uses the default locale and throws on a null label; codeData is ignored.
        item.label = item.label.toUpperCase();
    }

    @Override
    public int getIconFor(String code) {
        // A null code throws NullPointerException; each matched case returns directly.
        switch (code) {
            case "COVER":
                return R.drawable.nbi_home_euro24;

            case "VIDEOS":
                return R.drawable.nbi_video_euro24;

            case "TABELLA":
                return R.drawable.nbi_medals_tokyo_21;

            case "SPORTS":
                return R.drawable.nbi_sports_tokyo_21;

            case "SCHEDULE":
                return R.drawable.nbi_schedule_euro24;
        }

        // The fallback is the same drawable as COVER, so every code gets a nonzero icon id.
        return R.drawable.nbi_home_euro24;
    }
}
