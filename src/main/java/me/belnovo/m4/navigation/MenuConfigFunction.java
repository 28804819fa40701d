/*
 * Kotlin two-argument function over a MenuConfiguration and a second value, chosen by id: 0 yields
 * a Boolean and any other id yields an Integer.
 */
package me.belnovo.m4.navigation;

import kotlin.jvm.functions.Function2;

public final class MenuConfigFunction implements Function2 {
    public final int id;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object obj;
        // As MenuContext's topMenuVisibility (0) and topMenuHiddenPixels mediators.
        switch (id) {
            case 0:
                // True when a configuration exists and keeps the top menu on scroll, or when p2 is
                // Boolean.TRUE; a null p2 counts as false.
                obj = (p1 != null && !((MenuConfiguration)p1).getHideTopMenuOnContentScroll()) || Boolean.TRUE.equals((Boolean)p2);
                break;
            default:
                // The pixel value p2 passes through only when the configuration hides the top menu
                // on scroll, so 48 stays 48. With a null configuration, or one that does not hide,
                // the result is 0.
                obj = p1 != null && ((MenuConfiguration)p1).getHideTopMenuOnContentScroll() ? (Integer)p2 : Integer.valueOf(0);
                break;
        }
        return obj;
    }

    public MenuConfigFunction(int i) {
        this.id = i;
    }

}
