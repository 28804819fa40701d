/*
 * Binds a ProgramGuideEvents object, a ProgramItem and an index so that one of three static
 * ProgramGuideEvents tasks can run later as a plain Runnable; each task gets the item first and
 * the events object second.
 */
package epg.callbacks;

import me.belnovo.m4.epg.ProgramGuideEvents;
import me.belnovo.m4.models.ProgramItem;

/// Runnable implementations for ProgramGuideEvents
public final class ProgramGuideEventRunnable implements Runnable {
    public final ProgramGuideEvents events;
    public final ProgramItem item;
    public final int index;

    public ProgramGuideEventRunnable(ProgramGuideEvents events, ProgramItem item, int index) {
        this.index = index;
        this.events = events;
        this.item = item;
    }

    @Override
    public final void run() {
        // Indices 0 and 1 pick the first two tasks; every other index, negative included, runs the
        // third.
        switch (index) {
            case 0 -> ProgramGuideEvents.runFirstItemTask(this.item, this.events);
            case 1 -> ProgramGuideEvents.runSecondItemTask(this.item, this.events);
            default -> ProgramGuideEvents.runThirdItemTask(this.item, this.events);
        }
    }
}
