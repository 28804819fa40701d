/*
 * One java.util.Comparator class covers three orderings, chosen by kind. Kinds 0 and 1 hand a
 * SportsWidgetComparatorFunction target to SportsWidget static helpers. Any other kind compares
 * OlympicSport titles through SportListAdapter, using a Collator target. The target must match its
 * kind, or the cast in compare throws ClassCastException.
 */
package app.ui.listeners;

import java.text.Collator;
import java.util.Comparator;

import me.belnovo.m4.model_23.OlympicSport;
import me.belnovo.m4.page_sport_selector.skin_paris_24.SportListAdapter;
import me.belnovo.m4.views.SportsWidget;

public final class ComparatorAdapter implements Comparator {

    public final int kind;
    public final Object target;

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                return SportsWidget.invokeParticipantComparator(
                        (SportsWidgetComparatorFunction) this.target, object, object2);
            }
            case 1: {
                return SportsWidget.invokeSportComparator(
                        (SportsWidgetComparatorFunction) this.target, object, object2);
            }
            // Every kind except 0 and 1 lands here, for example 2 or -1. A kind outside 0 and 1
            // paired with a SportsWidgetComparatorFunction target therefore fails at the Collator
            // cast.
            default: {
                return SportListAdapter.compareSportsByTitle((Collator) this.target,
                        (OlympicSport) object, (OlympicSport) object2);
            }
        }
    }

    public ComparatorAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
