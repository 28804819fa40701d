/*
 * Routes a checklist completion to AdSegment.onLayoutComplete. The call passes the segment
 * captured at construction and the checklist arguments unchanged.
 */
package app.ui.listeners;

import me.belnovo.m4.data.AdUnitIdLoader;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.views.AdSegment;

public final class AdSegmentCompleteListener implements Checklist.OnCompleteListener, AdUnitIdLoader.AdUnitIdListener {

    public final AdSegment segment;

    @Override
    public void onComplete(Checklist.ChecklistArguments arguments) {
        AdSegment.onLayoutComplete(this.segment, arguments);
    }

    public AdSegmentCompleteListener(AdSegment segment) {
        this.segment = segment;
    }
}
