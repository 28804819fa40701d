/*
 * Wraps one menu item in two roles chosen by the caller. As a Function it builds the page fragment
 * for the item's identifier, with id deciding the fragment type. As a ValueCallback it shows a
 * long toast naming the item.
 */
package me.belnovo.m4.navigation;

import android.content.Context;
import android.widget.Toast;

import androidx.arch.core.util.Function;

import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.page_section_list.SectionListPageFragment;
import me.belnovo.m4.pages_common.PublicationListFragment23;
import me.belnovo.m4.utils.Utils;

public final class MenuItemCallback implements Utils.ValueCallback, Function {
    public final int id;
    public final MenuItem item;

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        Object page;
        // Only id 1 gives the publication list; every other id gives the section cover page, as
        // NavigationDependencies' paginatorPage and coverPage make them.
        switch (id) {
            case 1:
                page = new PublicationListFragment23(item.getIdentifier());

                break;

            default:
                // Reads the current skin at call time, so the same callback can yield differently
                // skinned pages.
                page = SectionListPageFragment.createFor(DataContext.currentSkin(), item.getIdentifier(), null);
                break;
        }

        return page;
    }
    @Override // me.belnovo.m4.utils.Utils.ValueCallback
    public final void post(Object obj) {
        Toast.makeText((Context) obj, "A " + item.getName() + " menüponthoz nem érhető el tartalom.", Toast.LENGTH_LONG).show();
    }

    public MenuItemCallback(MenuItem menuItem, int i) {
        this.id = i;
        this.item = menuItem;
    }
}
