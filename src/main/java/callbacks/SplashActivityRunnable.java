package callbacks;

import me.belnovo.m4.SplashActivity;

/**
 * Runnable bound to one SplashActivity. Modes 0 to 3 run initialize, runDelayedInitialize,
 * displayDataPlanWarning and selectSkinAndProceed in that order, and any other value runs proceed.
 */
public final class SplashActivityRunnable implements Runnable {
    public final int mode;
    public final SplashActivity activity;

    public SplashActivityRunnable(SplashActivity splashActivity, int mode) {
        this.mode = mode;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        switch (mode) {
            case 0:
                splashActivity.initialize();
                return;
            case 1:
                splashActivity.runDelayedInitialize();
                return;
            case 2:
                splashActivity.displayDataPlanWarning();
                return;
            case 3:
                splashActivity.selectSkinAndProceed();
                return;
            default:
                splashActivity.proceed();
        }
    }
}
