/*
 * Kotlin Function1 adapter for F1DriversPagerFragment. Kind 0 turns an Integer into the driver
 * title, and any other kind passes value unchanged to requestDriver.
 */
package app.f1;

import kotlin.jvm.functions.Function1;

import me.belnovo.m4.page_f1_drivers.F1DriversPagerFragment;

public final class F1DriversFunction implements Function1 {
    public final F1DriversPagerFragment fragment;
    public final int kind;

    public F1DriversFunction(F1DriversPagerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int kind = this.kind;
        F1DriversPagerFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // The value is unboxed before the call, so null throws NullPointerException and
                // getDriverTitle never runs.
                return F1DriversPagerFragment.getDriverTitle(fragment, ((Integer) value).intValue());
            default:
                return F1DriversPagerFragment.requestDriver(fragment, value);
        }
    }
}
