/*
 * Kotlin one-argument function whose behaviour is chosen by the id passed to its constructor. Ids
 * 0 and 1 hand a PageStackInterceptor to the push or the replace interceptorCoroutineFactory. Ids
 * 2 to 4 read the top, bottom or secondary menu id from a MenuConfiguration. All remaining ids
 * test a menu id string.
 */
package me.belnovo.m4.navigation;

import kotlin.jvm.functions.Function1;
import me.belnovo.m4.MainActivity;
import me.belnovo.m4.utils.TextUtilsKt;

public final class MenuActionFunction implements Function1 {
    public final int id;


    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2;
        // The argument is cast to the type the id expects, so a wrong argument type throws
        // ClassCastException.
        switch (id) {

            case 0:
                obj2 = PageStack$pushDisplaySetup$1.interceptorCoroutineFactory((PageStackInterceptor) obj);
                break;
            case 1:
                obj2 = PageStack$replaceDisplaySetup$1.interceptorCoroutineFactory((PageStackInterceptor) obj);
                break;

            case 2:
                obj2 = ((MenuConfiguration) obj).getTopMenuId();
                break;
            case 3:
                obj2 = ((MenuConfiguration) obj).getBottomMenuId();
                break;
            case 4:
                obj2 = ((MenuConfiguration) obj).getSecondaryMenuId();
                break;
            // Case 5 needs a non-empty id, any navigation bar mode other than HIDDEN, and a tablet
            // or portrait layout. Case 6 is stricter and accepts only the VISIBLE mode.
            case 5:
                obj2 = TextUtilsKt.isNotEmptyOrNull((String) obj) && MenuContext.INSTANCE.getNavigationBarMode() != MainActivity.NavigationBarMode.HIDDEN && MenuContext.INSTANCE.getTabletOrPortrait();
                break;
            case 6:
                obj2 = TextUtilsKt.isNotEmptyOrNull((String) obj) && MenuContext.INSTANCE.getNavigationBarMode() == MainActivity.NavigationBarMode.VISIBLE && MenuContext.INSTANCE.getTabletOrPortrait();
                break;
            default:
                // Every other id, such as 7 or -1, only checks that the string is non-empty.
                obj2 = TextUtilsKt.isNotEmptyOrNull((String) obj);
                break;
        }

        return obj2;
    }
    public MenuActionFunction(int i) {
        this.id = i;
    }

}
