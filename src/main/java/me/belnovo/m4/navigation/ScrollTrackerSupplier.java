/*
 * No-argument function bound to one MainContentScrollTracker. On each call it passes the tracker
 * to showMenuFromScroll when id is 0, and to hideMenuFromScroll for any other id.
 */
package me.belnovo.m4.navigation;

import kotlin.jvm.functions.Function0;

public final class ScrollTrackerSupplier implements Function0 {
    public final MainContentScrollTracker scrollTracker;
    public final int id;

    @Override
    public final Object invoke() {
        Object mainContentScrollTracker;
        switch (id) {
            case 0:
                mainContentScrollTracker = MainContentScrollTracker.showMenuFromScroll(scrollTracker);
                break;

            default:
                mainContentScrollTracker = MainContentScrollTracker.hideMenuFromScroll(scrollTracker);
                break;
        }
        return mainContentScrollTracker;
    }

    /**
     * The tracker comes first and the id second.
     */
    public ScrollTrackerSupplier(MainContentScrollTracker mainContentScrollTracker, int i) {
        this.id = i;
        this.scrollTracker = mainContentScrollTracker;
    }

}
