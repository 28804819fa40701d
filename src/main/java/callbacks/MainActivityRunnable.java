/*
 * Wraps one MainActivity call as a Runnable so it can be queued and run later; the mode given to
 * the constructor fixes the call, and each run repeats it.
 */
package callbacks;

import me.belnovo.m4.MainActivity;

/**
 * Runnable bound to one MainActivity. Mode 0 runs hitAnalytics, 1 runs
 * processNavigationArgsFromIntent, and any other value runs updateSecondaryNavigationStyle.
 */
public final class MainActivityRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        // Negative modes and modes above 1 all fall to the default, so only 0 and 1 differ from
        // updateSecondaryNavigationStyle.
        switch (mode) {
            case 0:
                mainActivity.hitAnalytics();
                return;
            case 1:
                mainActivity.processNavigationArgsFromIntent();
                return;
            default:
                mainActivity.updateSecondaryNavigationStyle();
                return;
        }
    }
}
