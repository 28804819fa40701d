package me.belnovo.m4.navigation;

import kotlin.jvm.functions.Function1;

/**
 * The expected input depends on id: 0 and 1 take a PageStackInterceptor, 2 to 4 a
 * MenuConfiguration, and 5 or above, or a negative id, a String. Any other type throws
 * ClassCastException.
 */
public final class MenuActionFunction implements Function1 {
    public final int id;


    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2;
        switch (id) {

            case 0:
                obj2 = PageStack$pushDisplaySetup$1.interceptorCoroutineFactory((PageStackInterceptor) obj);
                break;
            case 1:
                obj2 = PageStack$replaceDisplaySetup$1.interceptorCoroutineFactory((PageStackInterceptor) obj);
                break;

            case 2:
                obj2 = MenuContext.topIdOf((MenuConfiguration) obj);
                break;
            case 3:
                obj2 = MenuContext.bottomIdOf((MenuConfiguration) obj);
                break;
            case 4:
                obj2 = MenuContext.secondaryIdOf((MenuConfiguration) obj);
                break;
            case 5:
                obj2 = MenuContext.isTopMenuPanelVisible((String) obj);
                break;
            case 6:
                obj2 = MenuContext.isBottomMenuVisible((String) obj);
                break;
            default:
                obj2 = MenuContext.isSecondaryMenuVisible((String) obj);
                break;
        }

        return obj2;
    }
    public MenuActionFunction(int i) {
        this.id = i;
    }

}
