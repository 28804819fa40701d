package app.callbacks5;

import me.belnovo.m4.models.MatchModel;
import me.belnovo.m4.models.OlympicEvent;
import me.belnovo.m4.page_schedule.euro_21.GenericSchedulePageFragmentEuro24;
import me.belnovo.m4.utils.Utils;

/**
 * Appends ids into one builder shared by every call. The index is passed through unchanged to
 * the chosen appender.
 */
public final class ScheduleIndexedAction implements Utils.IndexedAction {
    public final int kind;
    public final StringBuilder builder;

    public ScheduleIndexedAction(StringBuilder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override // me.belnovo.m4.utils.Utils.IndexedAction
    public final void apply(int index, Object item) {
        switch (this.kind) {
            // Kind 1 takes an OlympicEvent. The default expects a MatchModel instead.
            case 1:
                GenericSchedulePageFragmentEuro24.appendEventId(this.builder, index, (OlympicEvent) item);
                return;
            default:
                GenericSchedulePageFragmentEuro24.appendMatchId(this.builder, index, (MatchModel) item);
                return;
        }
    }
}
