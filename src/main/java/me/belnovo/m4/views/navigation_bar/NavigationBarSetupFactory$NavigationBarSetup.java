/*
 * Per-code hooks that adjust an item and map codes to icon resources.
 */
package me.belnovo.m4.views.navigation_bar;

public abstract class NavigationBarSetupFactory$NavigationBarSetup {

    public abstract void decorate(NavigationBarItem obj, String codeData);

    public abstract int getIconFor(String codeData);
}
