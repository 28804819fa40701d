/*
 * Fallback setup for skins with no mapping of their own: getItemFor returns null for every item
 * and decorate changes nothing, so each slot getItemsFor fills stays null.
 */
package me.belnovo.m4.views.main_drawer.configurations;

import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.views.main_drawer.MainDrawerItem;
import me.belnovo.m4.views.main_drawer.MainDrawerSetupFactory;

public class MainDrawerSetup_Default extends MainDrawerSetupFactory.MainDrawerSetup {

    @Override
    public MainDrawerItem getItemFor(MenuItem item, String identifier) {
        return null;
    }

    @Override
    public void decorate(MainDrawerItem mainDrawerItem, String identifier) {

    }
}
