/*
 * Adapts an F1SchedulePagerMediator to Kotlin's one-argument function type: kind 0 passes a String
 * circuit request, 1 a List of circuits, and any other kind an Integer page. Every branch returns
 * Unit.INSTANCE, so callers get no result back.
 */
package app.f12;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.belnovo.m4.page_f1_schedule.F1SchedulePagerMediator;

public final class F1MediatorFunction implements Function1 {
    public final int kind;
    public final F1SchedulePagerMediator mediator;

    public F1MediatorFunction(F1SchedulePagerMediator f1SchedulePagerMediator, int kind) {
        this.kind = kind;
        this.mediator = f1SchedulePagerMediator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.mediator.onRequestedCircuitChanged((String) value);
                return Unit.INSTANCE;
            case 1:
                this.mediator.onCircuitsChanged((List) value);
                return Unit.INSTANCE;
            default:
                this.mediator.onSelectedPageChanged((Integer) value);
                return Unit.INSTANCE;
        }
    }
}
