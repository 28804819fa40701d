package callbacks;

import me.belnovo.m4.MainActivity;

/**
 * Runnable bound to one MainActivity. Mode 0 runs runPendingTask, 1 runs runDeferredTask, and any
 * other value runs runPostedTask.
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
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0:
                MainActivity.runPendingTask(mainActivity);
                return;
            case 1:
                MainActivity.runDeferredTask(mainActivity);
                return;
            default:
                MainActivity.runPostedTask(mainActivity);
                return;
        }
    }
}
