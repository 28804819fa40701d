/*
 * Main page entries for the TOKYO_21 setup. The constructor adds five items in order, and each one
 * wraps a MainPageSetup with a title and a navigation id.
 */
package me.belnovo.m4.navigation;

import g.a.a.l1.b0;
import g.a.a.l1.c0;
import g.a.a.l1.d0;
import g.a.a.l1.e0;
import g.a.a.l1.f0;

import java.util.ArrayList;

import me.belnovo.m4.DisplaySetup;

public class MainPageArray_TOKYO_21 extends ArrayList<NavigationItem> {
    /**
     * Refers to position 0, the "NID_START_PAGE" entry added first.
     */
    public final static int DEFAULT_INDEX = 0;

    public MainPageArray_TOKYO_21() {
        // Reordering these add calls changes every entry's index and which entry sits at
        // DEFAULT_INDEX.
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(d0.a, "Címlap", "NID_START_PAGE")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(b0.a, "Videók", "NID_VIDEOS")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(f0.a, "Menetrend", "NID_SCHEDULE_PAGE")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(e0.a, "Sportágak", "NID_SPORT_SELECTOR")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(c0.a, "Éremtábla", "NID_MEDALS_PAGE")));
    }
}
