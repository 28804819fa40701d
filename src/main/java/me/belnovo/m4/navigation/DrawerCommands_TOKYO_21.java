/*
 * Drawer entries for the TOKYO_21 setup. The list fills itself in its constructor, so each entry's
 * index follows the order of the add calls.
 */
package me.belnovo.m4.navigation;

import g.a.a.l1.g_2;
import g.a.a.l1.h;
import g.a.a.l1.i;
import g.a.a.l1.j;
import g.a.a.l1.k;
import g.a.a.l1.l;

import java.util.ArrayList;

import me.belnovo.m4.DisplaySetup;

public class DrawerCommands_TOKYO_21 extends ArrayList<NavigationItem> {
    /**
     * Refers to position 0, the entry that the first add call creates.
     */
    public final static int DEFAULT_INDEX = 0;

    public DrawerCommands_TOKYO_21() {
        // The first entry uses the two-argument overload with an empty string. The five after it
        // each wrap a MainPageSetup with a title and a navigation id.
        add(NavigationItem.create(i.a, ""));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(l.a, "Hírek", "NID_NEWS")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(j.a, "Magyar csapat", "NID_TEAM_PAGE")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(k.a, "Résztvevők", "NID_PARTICIPANTS")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(h.a, "Galériák", "NID_GALLERIES")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(g_2.a, "Mentett tartalmak", "NID_BOOKMARKS")));
    }
}
