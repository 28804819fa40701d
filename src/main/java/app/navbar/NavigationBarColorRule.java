/*
 * Picks a navigation bar item's tint from a fixed integer id. getColorFor maps that id to one
 * getter on NavigationBarSetup_Default and returns that getter's Integer for the given context and
 * selection state.
 */
package app.navbar;

import android.content.Context;

import me.belnovo.m4.views.navigation_bar.NavigationBarItem;
import me.belnovo.m4.views.navigation_bar.configurations.NavigationBarSetup_Default;

public final class NavigationBarColorRule implements NavigationBarItem.ColorRule {
    /**
     * Set once in the constructor and read on every getColorFor call, so one instance always uses
     * the same getter.
     */
    public final int id;

    public NavigationBarColorRule(int id) {
        this.id = id;
    }

    @Override
    public Integer getColorFor(Context context, boolean selected) {
        // Ids 0 to 6 each select a distinct getter. Any other id, including a negative one, falls
        // back to the theme main color. For example, id 6 with selected true returns
        // getTransparent(context, true), and id 9 returns getThemeMainColor(context, true).
        switch (this.id) {
            case 0: {
                return NavigationBarSetup_Default.getHighContrastTint(context, selected);
            }
            case 1: {
                return NavigationBarSetup_Default.getEuro24Tint(context, selected);
            }
            case 2: {
                return NavigationBarSetup_Default.getClTint(context, selected);
            }
            case 3: {
                return NavigationBarSetup_Default.getFina23Logo(context, selected);
            }
            case 4: {
                return NavigationBarSetup_Default.getWa23Logo(context, selected);
            }
            case 5: {
                return NavigationBarSetup_Default.getBottomNavigationTint(context, selected);
            }
            case 6: {
                return NavigationBarSetup_Default.getTransparent(context, selected);
            }
            default: {
                return NavigationBarSetup_Default.getThemeMainColor(context, selected);
            }
        }
    }
}
