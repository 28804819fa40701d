/*
 * Drawer entries for the EURO_21 setup. The list fills itself in its constructor, so each entry's
 * index is fixed by the order of the add calls.
 */
package me.belnovo.m4.navigation;

import g.a.a.l1.a;
import g.a.a.l1.c;
import g.a.a.l1.d_2;
import g.a.a.l1.e_2;
import g.a.a.l1.f_2;

import java.util.ArrayList;

import me.belnovo.m4.DisplaySetup;

public class DrawerCommands_EURO_21 extends ArrayList<NavigationItem> {
    /**
     * Refers to position 0, the first entry added in the constructor.
     */
    public final static int DEFAULT_INDEX = 0;

    public DrawerCommands_EURO_21() {
        // The first entry uses the two-argument overload with an empty string and no
        // MainPageSetup.
        add(NavigationItem.create(a.a, ""));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(d_2.a, "Tabella", "NID_RANKING_PAGE")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(c.a, "Csapatok", "NID_TEAMS_PAGE")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(e_2.a, "Galériák", "NID_GALLERIES")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(f_2.a, "Mentett tartalmak", "NID_BOOKMARKS")));
    }
}
