package me.belnovo.m4.data;

import android.content.Context;

import me.belnovo.m4.models.VisitedPublicationModel;

/**
 * kind selects the operation and, with it, the types that target and argument must have. A
 * mismatch throws ClassCastException only when run() executes, not at construction.
 */
public final class StoreTaskRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public StoreTaskRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                AbstractFixedListStore.removeAbandonedListInterest((AbstractFixedListStore) this.target, this.argument);
                return;
            case 1:
                AbstractFixedListStore.callFinalizeListInterest((AbstractFixedListStore) this.target, (AbstractInterest) this.argument);
                return;
            case 2:
                AbstractKeyValueStore.removeAbandonedItemInterest((AbstractKeyValueStore) this.target, this.argument);
                return;
            case 3:
                AbstractKeyValueStore.callFinalizeItemInterest((AbstractKeyValueStore) this.target, (AbstractInterest) this.argument);
                return;
            case 4:
                PublicationListLoader.releaseParkedInterest((PublicationListLoader) this.target, this.argument);
                return;
            case 5:
                PublicationListLoader.finalizeParkedInterest((PublicationListLoader) this.target, (PublicationListLoader.PublicationListInterest) this.argument);
                return;
            case 6:
                VisitedPublicationHistory.runLoadHistory((VisitedPublicationHistory) this.target, (Context) this.argument);
                return;
            // Every kind outside 0 to 6 lands here. VisitedPublicationHistory passes 7 to persist
            // a visit.
            default:
                VisitedPublicationHistory.runRegisterVisitInDb((VisitedPublicationHistory) this.target, (VisitedPublicationModel) this.argument);
                return;
        }
    }
}
