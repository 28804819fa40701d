package me.belnovo.m4.navigation;

import android.content.Context;

import androidx.arch.core.util.Function;

import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.utils.Utils;

/**
 * One object serves two roles: a page factory (apply) and a toast on an unavailable item (post).
 */
public final class MenuItemCallback implements Utils.ValueCallback, Function {
    public final int id;
    public final MenuItem item;

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        Object page;
        // Only id 1 gives the publication list; every other id gives the section cover page.
        switch (id) {
            case 1:
                page = NavigationDependencies.publicationListPage(item, (Void) obj);

                break;

            default:
                page = NavigationDependencies.sectionCoverPage(item, (Void) obj);
                break;
        }

        return page;
    }
    @Override // me.belnovo.m4.utils.Utils.ValueCallback
    public final void post(Object obj) {
        DefaultNavigationItemProvider.showUnavailableToast(item, (Context) obj);
    }

    public MenuItemCallback(MenuItem menuItem, int i) {
        this.id = i;
        this.item = menuItem;
    }
}
