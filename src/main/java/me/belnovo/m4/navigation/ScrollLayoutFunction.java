/*
 * Kotlin one-argument function bound to a view id, with a second id choosing the case. Ids 0 and 1
 * ask one of two scroll trackers whether a view has a parent with that id. Any other id applies
 * the tiny sublist size to a LayoutParams.
 */
package me.belnovo.m4.navigation;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import me.belnovo.m4.page_section_list.SublistAdapter;

public final class ScrollLayoutFunction implements Function1 {
    public final int id;
    public final int parentId;

    @Override
    public final Object invoke(Object p1) {
        Object mainContentScrollTracker;
        switch (id) {
            case 0:
                mainContentScrollTracker = MainContentScrollTracker.hasParentWithId(parentId, (View) p1);
                break;
            case 1:
                mainContentScrollTracker = MainContentScrollTracker2.hasParentWithId(parentId, (View) p1);
                break;
            default:
                mainContentScrollTracker = SublistAdapter.applyTinySize(parentId, (ViewGroup.LayoutParams) p1);
                break;
        }

        return mainContentScrollTracker;
    }

    /**
     * The first argument is parentId and the second is the case id, so new ScrollLayoutFunction(5,
     * 1) runs case 1 with parent id 5.
     */
    public ScrollLayoutFunction(int i, int i2) {
        this.id = i2;
        this.parentId = i;
    }

}
