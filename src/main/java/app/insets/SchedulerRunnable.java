package app.insets;

import me.belnovo.m4.utils.Scheduler;

/**
 * Turns a Scheduler into a Runnable whose action is fixed at construction: kind 0 calls
 * Scheduler.runScheduled and any other kind calls Scheduler.runCancel, each with the scheduler as
 * its only argument.
 */
public final class SchedulerRunnable implements Runnable {
    public final int kind;
    public final Scheduler scheduler;

    public SchedulerRunnable(Scheduler scheduler, int i) {
        this.kind = i;
        this.scheduler = scheduler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Scheduler.runScheduled(this.scheduler);
                return;
            default:
                Scheduler.runCancel(this.scheduler);
                return;
        }
    }
}
