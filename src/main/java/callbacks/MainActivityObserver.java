package callbacks;

import androidx.lifecycle.Observer;

import kotlin.Pair;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.model_23.Menu;
import me.belnovo.m4.navigation.DisplaySetup;

/**
 * LiveData observer bound to one MainActivity. Mode fixes both the handler and the expected value
 * type, so each observer needs the mode that matches its data.
 */
public final class MainActivityObserver implements Observer {
    public final int mode;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        // Modes 0 to 2 take a Menu, 3 an AppearanceSetting, 4 a DisplaySetup, 5 to 8 a Boolean,
        // and 9 upward a Pair. A mismatch throws ClassCastException.
        switch (mode) {
            case 0:
                MainActivity.onMenuChanged(mainActivity, (Menu) obj);
                return;
            case 1:
                MainActivity.onMenuUpdated(mainActivity, (Menu) obj);
                return;
            case 2:
                MainActivity.onMenuLoaded(mainActivity, (Menu) obj);
                return;
            case 3:
                MainActivity.onAppearanceChanged(mainActivity, (AppearanceSetting) obj);
                return;
            case 4:
                MainActivity.onDisplaySetupChanged(mainActivity, (DisplaySetup) obj);
                return;
            case 5:
                MainActivity.onStateChanged(mainActivity, (Boolean) obj);
                return;
            case 6:
                MainActivity.onToggleChanged(mainActivity, (Boolean) obj);
                return;
            case 7:
                MainActivity.onEnabledChanged(mainActivity, (Boolean) obj);
                return;
            case 8:
                MainActivity.onActiveChanged(mainActivity, (Boolean) obj);
                return;
            case 9:
                MainActivity.onPairChanged(mainActivity, (Pair) obj);
                return;
            case 10:
                MainActivity.onPairUpdated(mainActivity, (Pair) obj);
                return;
            default:
                MainActivity.onPairReceived(mainActivity, (Pair) obj);
                return;
        }
    }
}
