/*
 * Main page entries for the default setup. The list adds ten items in its constructor, and each
 * item's index is its position in the add sequence. Nine items wrap a MainPageSetup that carries a
 * display title and a navigation id.
 */
package me.belnovo.m4.navigation;

import g.a.a.l1.n;
import g.a.a.l1.o;
import g.a.a.l1.p;
import g.a.a.l1.q;
import g.a.a.l1.r;
import g.a.a.l1.s;
import g.a.a.l1.t;
import g.a.a.l1.u;
import g.a.a.l1.v;
import g.a.a.l1.w;

import java.util.ArrayList;

import me.belnovo.m4.DisplaySetup;

public class MainPageArray_Default extends ArrayList<NavigationItem> {
    /**
     * Refers to position 0, the "NID_START_PAGE" entry added first.
     */
    public final static int DEFAULT_INDEX = 0;

    public MainPageArray_Default() {
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(w.a, "Címlap", "NID_START_PAGE")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(p.a, "Sportágak", "NID_SPORT_SELECTOR")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(o.a, "Galériák", "NID_GALLERIES")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(u.a, "Bajnokok Ligája", "NID_CL")));
        // Index 4 is the one entry built from the two-argument overload, with a navigation id and
        // no MainPageSetup or title.
        add(NavigationItem.create(n.a, "NID_TOKYO_21"));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(r.a, "Mentett tartalmak", "NID_BOOKMARKS")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(q.a, "Videók", "NID_VIDEOS")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(v.a, "Hírek", "NID_NEWS")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(s.a, "Eredmények", "NID_RESULTS_PAGE")));
        add(NavigationItem.create(new DisplaySetup.MainPageSetup(t.a, "Műsorújság", "NID_PROGRAM_GUIDE")));
    }
}
