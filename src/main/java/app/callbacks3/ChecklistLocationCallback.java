/*
 * Passes a location result, together with the stored Checklist, to one of two static checks on
 * LiveInfoLoader, and variant decides which check runs.
 */
package app.callbacks3;

import me.belnovo.m4.data.LocationApi;
import me.belnovo.m4.media.LiveInfoLoader;
import me.belnovo.m4.utils.Checklist;

public final class ChecklistLocationCallback implements LocationApi.InlandAction {

    public final int variant;
    public final Checklist checklist;

    public ChecklistLocationCallback(Checklist checklist, int variant) {
        this.variant = variant;
        this.checklist = checklist;
    }

    @Override
    public final void onLocationResult (boolean isInPalma) {
        // Variant 0 takes the reload check, and every other value, negatives included, falls
        // through to checkInland.
        switch (variant) {
            case 0:
                LiveInfoLoader.checkInlandOnReload(checklist, isInPalma);
                break;
            default:
                LiveInfoLoader.checkInland(checklist, isInPalma);
                break;
        }
    }
}
