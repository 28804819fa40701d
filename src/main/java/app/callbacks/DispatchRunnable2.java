package app.callbacks;

import android.widget.ImageView;

import me.belnovo.m4.model_23.Participant;
import me.belnovo.m4.views.ParticipantRivalsCard;

// Shared Runnable whose caseIndex selects which callback runs on target.
public final class DispatchRunnable2 implements Runnable {
    /**
     * Fixed at construction. Value 26 picks a named callback. Every other value, including
     * negatives, runs the default branch, which casts target to Participant.
     */
    public final int caseIndex;

    /**
     * Its runtime type must match the cast in the selected case, or run() throws
     * ClassCastException. A null target passes every cast.
     */
    public final Object target;

    /**
     * Target comes first, then the index. Neither is checked here, so a wrong pairing shows up
     * only when run() executes.
     */
    public DispatchRunnable2(Object target, int caseIndex) {
        this.caseIndex = caseIndex;

        this.target = target;
    }

    @Override
    public final void run() {
        // Every case returns at once and none falls through, so each call runs exactly one
        // callback.
        switch (this.caseIndex) {
            case 26:
                ((ImageView) this.target).clearColorFilter();
                return;
            // Reached for 29 and for any value not listed above.
            default:
                ParticipantRivalsCard.openDetails((Participant) this.target);
                return;
        }
    }
}
