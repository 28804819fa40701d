/*
 * Function1 feeding F1DriversPagerMediator one of three inputs by kind. Kind 0 takes a requested
 * driver String, kind 1 the drivers List, and any other kind the selected page Integer. invoke
 * returns whatever the mediator helper returns.
 */
package app.f1;

import java.util.List;

import kotlin.jvm.functions.Function1;

import me.belnovo.m4.page_f1_drivers.F1DriversPagerMediator;

public final class F1MediatorFunction implements Function1 {
    public final F1DriversPagerMediator mediator;
    public final int kind;

    public F1MediatorFunction(F1DriversPagerMediator mediator, int kind) {
        this.kind = kind;
        this.mediator = mediator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int kind = this.kind;
        F1DriversPagerMediator mediator = this.mediator;
        // value is cast per branch, so the emitting source must match the kind or invoke throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return F1DriversPagerMediator.onRequestedDriverChanged(mediator, (String) value);
            case 1:
                return F1DriversPagerMediator.onDriversChanged(mediator, (List) value);
            default:
                return F1DriversPagerMediator.onSelectedPageChanged(mediator, (Integer) value);
        }
    }
}
