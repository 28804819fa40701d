package me.belnovo.m4.navigation;

import kotlin.jvm.functions.Function2;

/**
 * Id 0 expects a Boolean as the second argument; every other id expects an Integer.
 */
public final class MenuConfigFunction implements Function2 {
    public final int id;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object obj;
        switch (id) {
            case 0:
                obj = MenuContext.isTopMenuVisible((MenuConfiguration)p1, (Boolean)p2);
                break;
            default:
                obj = MenuContext.topMenuHiddenPixelsOf((MenuConfiguration)p1, (Integer)p2);
                break;
        }
        return obj;
    }

    public MenuConfigFunction(int i) {
        this.id = i;
    }

}
