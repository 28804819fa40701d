/*
 * Function that creates a fragment through one of seven static factories in
 * DefaultNavigationItemProvider, NavigationDependencies or PageStack. The id passed to the
 * constructor picks the factory.
 */
package me.belnovo.m4.navigation;

import androidx.arch.core.util.Function;

public final class NavigationProviderFunction implements Function {
    public final int id;


    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        Object fragment;
        switch (id) {
            case 0:
                fragment = DefaultNavigationItemProvider.createSportSelectorFragment((Void) obj);
                break;
            case 1:
                fragment = DefaultNavigationItemProvider.createBookmarksFragment((Void) obj);
                break;
            case 2:
                fragment = DefaultNavigationItemProvider.createCountryDetailsFragment((Void) obj);
                break;
            case 3:
                fragment = DefaultNavigationItemProvider.createDailyResultsFragment((Void) obj);
                break;
            case 4:
                fragment = NavigationDependencies.sportSelectorPage((Void) obj);
                break;
            case 5:
                fragment = PageStack.noConnectionFragmentForNetworkState((Void) obj);
                break;
            // Catches id 6 and any unexpected id alike, so every such id gets the display-setup
            // variant of the no-connection fragment.
            default:
                fragment = PageStack.noConnectionFragmentForDisplaySetup((Void) obj);
                break;
        }

        return fragment;
    }
    public NavigationProviderFunction(int i) {
        this.id = i;
    }

}
