package me.belnovo.m4.epg;

import java.util.concurrent.ScheduledFuture;

import me.belnovo.m4.utils.Utils;

/**
 * Schedules, cancels or reschedules the events of a ProgramGuideItem, or cancels a ScheduledFuture, depending on the mode.
 */
public final class ProgramGuideAction
implements Utils.Action {
    /**
     * Mode 1 schedules an item's events, 2 cancels them and 3 reschedules them. Any other value
     * cancels a ScheduledFuture. The object must match the mode's type.
     */
    public final int mode;

    public ProgramGuideAction(int mode) {
        this.mode = mode;
    }

    @Override
    public void apply(Object object) {
        switch (this.mode) {
            default: {
                ((ScheduledFuture)object).cancel(false);
                return;
            }
            case 2: {
                ((ProgramGuideItem)object).cancelEvents();
                return;
            }
            case 1: {
                ((ProgramGuideItem)object).scheduleEvents();
                return;
            }
            // Case 3 falls out of the switch into rescheduleEvents below.
            case 3: 
        }
        ((ProgramGuideItem)object).rescheduleEvents();
    }
}
