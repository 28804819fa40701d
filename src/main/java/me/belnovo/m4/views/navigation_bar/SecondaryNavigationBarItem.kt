/*
 * Tab model that pairs a navigation id with a display label. of() builds one from a menu item and
 * uses an empty label when the item's name is null.
 */
package me.belnovo.m4.views.navigation_bar

import me.belnovo.m4.model_23.MenuItem
import me.belnovo.m4.navigation.NavigationDependencies

data class SecondaryNavigationBarItem(
    val navigationId: String,
    val label: String,
) {

    companion object {

        @JvmStatic
        fun of(menuItem: MenuItem) = SecondaryNavigationBarItem(
            navigationId = NavigationDependencies.navigationIdOf(menuItem),
            label = menuItem.name.orEmpty(),
        )
    }
}
