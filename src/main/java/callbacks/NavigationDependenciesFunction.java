/*
 * Maps a MenuItem to a navigation object through a stored NavigationDependencies, as an androidx
 * Function that can be handed to code transforming values. Mode 0 asks for a navigation bar item
 * and any other mode for a navigation item.
 */
package callbacks;

import androidx.arch.core.util.Function;

import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.navigation.NavigationDependencies;

public final class NavigationDependenciesFunction implements Function {
    public final int mode;
    public final NavigationDependencies dependencies;

    public NavigationDependenciesFunction(NavigationDependencies navigationDependencies, int mode) {
        this.mode = mode;
        this.dependencies = navigationDependencies;
    }

    @Override
    public final Object apply(Object obj) {
        NavigationDependencies navigationDependencies = this.dependencies;
        // The cast precedes the switch, so a non-MenuItem fails whatever the mode; the provider's
        // result is returned unchanged.
        MenuItem menuItem = (MenuItem) obj;
        switch (mode) {
            case 0:
                return navigationDependencies.provideNavigationBarItem(menuItem);
            default:
                return navigationDependencies.provideNavigationItem(menuItem);
        }
    }
}
