/*
 * Defines a BOXUTCA command item whose action, on the main scope, loads the "M4/BOXUTCA" menu and
 * executes the navigation item built for its first entry. It does nothing if the menu is missing
 * or empty, or if no item is provided.
 */
package me.belnovo.m4.box_utca_common

import me.belnovo.m4.data_23.MenuRepository
import me.belnovo.m4.navigation.NavigationDependencies
import me.belnovo.m4.navigation.NavigationItem
import me.belnovo.m4.utils.launchOnMainScope

class BoxUtcaNavigationItem : NavigationItem.CommandItem(
    "BOXUTCA",
    {
        launchOnMainScope {
            val coverItem =
                MenuRepository.getOrLoadMenu("M4/BOXUTCA")?.items?.firstOrNull()
            if (coverItem != null) {
                val navigationItem =
                    NavigationDependencies.provideNavigationItem(coverItem)
                navigationItem?.execute()
            }
        }
    }
)
