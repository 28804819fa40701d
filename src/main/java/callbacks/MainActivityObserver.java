/*
 * Routes observed lifecycle values into one MainActivity, with the mode fixed at construction
 * picking which method receives every change. Modes 0 to 2 apply menus, 3 the appearance, 4 the
 * display setup, 5 to 8 visibility flags, and 9 and above the navigation bar setup pairs.
 */
package callbacks;

import androidx.lifecycle.Observer;

import kotlin.Pair;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.model_23.Menu;
import me.belnovo.m4.navigation.DisplaySetup;

public final class MainActivityObserver implements Observer {
    public final int mode;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    /**
     * Each change is cast to the type the chosen method expects, so the observed source must emit
     * Menu for 0 to 2, AppearanceSetting for 3, DisplaySetup for 4, Boolean for 5 to 8 and Pair
     * otherwise. Any mode above 10 or below 0 lands in the secondary bar setup.
     */
    @Override
    public final void onChanged(Object value) {
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0:
                mainActivity.applyTopMenu((Menu) value);
                return;
            case 1:
                mainActivity.applyBottomMenu((Menu) value);
                return;
            case 2:
                mainActivity.applySecondaryMenu((Menu) value);
                return;
            case 3:
                mainActivity.applyAppearance((AppearanceSetting) value);
                return;
            case 4:
                mainActivity.applyDisplaySetup((DisplaySetup) value);
                return;
            case 5:
                mainActivity.setTopNavigationPanelVisible((Boolean) value);
                return;
            case 6:
                mainActivity.setBottomNavigationVisible((Boolean) value);
                return;
            case 7:
                mainActivity.setSecondaryNavigationVisible((Boolean) value);
                return;
            case 8:
                mainActivity.setTopNavigationBarVisible((Boolean) value);
                return;
            case 9:
                mainActivity.invokeSetupTopNavigationBar((Pair) value);
                return;
            case 10:
                mainActivity.invokeSetupBottomNavigationBar((Pair) value);
                return;
            default:
                mainActivity.invokeSetupSecondaryNavigationBar((Pair) value);
                return;
        }
    }
}
