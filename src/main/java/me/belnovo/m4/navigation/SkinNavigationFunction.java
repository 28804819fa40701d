/*
 * Function bound to a skin that builds a menu page through NavigationDependencies. It builds the
 * euro bottom menu page for id 0, the Paris bottom menu page for id 1, and the top menu page for
 * any other id.
 */
package me.belnovo.m4.navigation;

import androidx.arch.core.util.Function;

import me.belnovo.m4.appearance.Skin;

public final class SkinNavigationFunction implements Function {
    public final Skin skin;
    public final int id;

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        Object menuPage;
        switch (id) {
            case 0:
                menuPage = NavigationDependencies.euroBottomMenuPage(skin, (Void) obj);

                break;
            case 1:
                menuPage = NavigationDependencies.parisBottomMenuPage(skin, (Void) obj);

                break;

            default:
                menuPage = NavigationDependencies.topMenuPage(skin, (Void) obj);
        }

        return menuPage;
    }
    /**
     * Unlike ScrollLayoutFunction, the id is the first constructor argument here.
     */
    public SkinNavigationFunction(int i, Skin skin) {
        this.id = i;
        this.skin = skin;
    }

}
