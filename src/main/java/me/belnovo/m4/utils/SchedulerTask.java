/*
 * Runs the task held by a new Scheduler.SchedulerTaskBuilder, made on every call to run.
 */
package me.belnovo.m4.utils;

public final class SchedulerTask implements Runnable {
    @Override
    public final void run() {
        new Scheduler.SchedulerTaskBuilder().getTask().run();
    }
}
