/*
 * Supplies SportsWidget comparisons as a Kotlin Function2. Kind 0 compares two OlympicSport values
 * by title, and any other value compares two Participant values by name. Both go through
 * SportsWidget static methods that also receive the widget. ComparatorAdapter kinds 0 and 1 take
 * an instance of this class as their target.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function2;

import me.belnovo.m4.model_23.OlympicSport;
import me.belnovo.m4.model_23.Participant;
import me.belnovo.m4.views.SportsWidget;

public final class SportsWidgetComparatorFunction implements Function2 {

    public final int kind;
    public final SportsWidget widget;

    public SportsWidgetComparatorFunction(SportsWidget widget, int kind) {
        this.kind = kind;
        this.widget = widget;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                return SportsWidget.compareSportsByTitle(widget,
                        (OlympicSport) object, (OlympicSport) object2);
            }
            default: {
                return SportsWidget.compareParticipantsByName(widget,
                        (Participant) object, (Participant) object2);
            }
        }
    }
}
