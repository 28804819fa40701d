/*
 * A Runnable for VisitedPublicationHistory background work. Kind 6 loads the stored visit history
 * using the given Context, and other kinds write the given visit model to the database. target and
 * argument stay untyped and are cast only in run, so their types must fit the kind.
 */
package me.belnovo.m4.data;

import android.content.Context;

import me.belnovo.m4.models.VisitedPublicationModel;

public final class StoreTaskRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public StoreTaskRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs on whatever thread starts it; VisitedPublicationHistory starts each instance on a new
     * Thread, so the database work leaves the caller's thread.
     */
    public final void run() {
        switch (this.kind) {
            case 6:
                VisitedPublicationHistory.runLoadHistory((VisitedPublicationHistory) this.target, (Context) this.argument);
                return;
            // Every kind but 6 lands here. VisitedPublicationHistory passes 7 to persist a visit.
            default:
                VisitedPublicationHistory.runRegisterVisitInDb((VisitedPublicationHistory) this.target, (VisitedPublicationModel) this.argument);
                return;
        }
    }
}
