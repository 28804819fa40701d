/*
 * Main page entries for the EURO_21 setup. The constructor adds five items in order, so each
 * item's index is fixed by the order of the add calls.
 */
package me.belnovo.m4.navigation;

import g.a.a.l1.a0;
import g.a.a.l1.g0;
import g.a.a.l1.x;
import g.a.a.l1.y;
import g.a.a.l1.z;

import java.util.ArrayList;

import me.belnovo.m4.DisplaySetup;

public class MainPageArray_EURO_21 extends ArrayList<NavigationItem> {
    /**
     * Refers to position 0, the "NID_START_PAGE" entry.
     */
    public final static int DEFAULT_INDEX = 0;

    public MainPageArray_EURO_21() {
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(a0.a, "Címlap", "NID_START_PAGE")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(y.a, "Hírek", "NID_NEWS")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(x.a, "Videók", "NID_VIDEOS")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(z.a, "Menetrend", "NID_SCHEDULE_PAGE")));
        // The last entry, at index 4, uses the two-argument overload with only a navigation id and
        // no MainPageSetup.
        add(NavigationItem.create(g0.a, "NID_LIVE_PLAYER"));
    }
}
