package me.belnovo.m4.views.navigation_bar;

/**
 * Holder of the navigation bar configurations (NavigationBarSetup). The setups themselves live in
 * configurations/, one per skin.
 */
public final class NavigationBarSetupFactory {

    private NavigationBarSetupFactory() {
    }

    /**
     * Maps item codes to per-item styling and to an icon drawable id, one subclass per
     * configuration.
     */
    public abstract static class NavigationBarSetup {

        public abstract void decorate(NavigationBarItem item, String codeData);

        public abstract int getIconFor(String codeData);
    }
}
