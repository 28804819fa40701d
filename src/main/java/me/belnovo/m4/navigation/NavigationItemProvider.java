/*
 * Builds the NavigationItem for one menu configuration entry.
 */
package me.belnovo.m4.navigation;

import me.belnovo.m4.model_23.MenuItem;

public interface NavigationItemProvider {
    NavigationItem provideItem(MenuItem configItem);
}
