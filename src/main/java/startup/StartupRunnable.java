/*
 * Runs one Context-based startup task as a Runnable, with the mode choosing between two
 * ProfileInstallerInitializer helpers and the alarm task.
 */
package startup;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

import me.belnovo.m4.alarm.AlarmReceiver;

public final class StartupRunnable implements Runnable {
    public final int mode;
    public final Context context;

    public StartupRunnable(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Context context = this.context;
        // The Context is held until run, so the one given at construction is the one every branch
        // receives.
        switch (mode) {
            case 0:
                ProfileInstallerInitializer.b(context);
                return;
            case 1:
                ProfileInstallerInitializer.a(context);
                return;
            default:
                AlarmReceiver.runAlarmTask(context);
                return;
        }
    }
}
