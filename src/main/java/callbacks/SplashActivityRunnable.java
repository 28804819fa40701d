package callbacks;

import me.belnovo.m4.SplashActivity;

/**
 * Runnable bound to one SplashActivity. Modes 0 to 3 run runStartupStep, runNextStep,
 * runDelayedStep and runPendingStep in that order, and any other value runs runFinalStep.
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
        int mode = this.mode;
        SplashActivity splashActivity = this.activity;
        switch (mode) {
            case 0:
                SplashActivity.runStartupStep(splashActivity);
                return;
            case 1:
                SplashActivity.runNextStep(splashActivity);
                return;
            case 2:
                SplashActivity.runDelayedStep(splashActivity);
                return;
            case 3:
                SplashActivity.runPendingStep(splashActivity);
                return;
            default:
                SplashActivity.runFinalStep(splashActivity);
        }
    }
}
