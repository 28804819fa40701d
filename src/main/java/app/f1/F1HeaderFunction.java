/*
 * Function1 that applies a ScrollRecord to the floating header binding shared by the drivers and
 * teams pagers. Kind 0 uses the drivers fragment's syncHeaderOffset and any other kind the teams
 * fragment's updateHeaderOffset.
 */
package app.f1;

import kotlin.jvm.functions.Function1;

import me.belnovo.m4.databinding.FragmentF1RootPagerFloatingHeaderBinding;
import me.belnovo.m4.page_f1_drivers.F1DriversPagerFragment;
import me.belnovo.m4.page_f1_teams.F1TeamsPagerFragment;
import me.belnovo.m4.utils.ScrollRecord;

public final class F1HeaderFunction implements Function1 {
    public final FragmentF1RootPagerFloatingHeaderBinding binding;
    public final int kind;

    public F1HeaderFunction(FragmentF1RootPagerFloatingHeaderBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int kind = this.kind;
        FragmentF1RootPagerFloatingHeaderBinding binding = this.binding;
        // The cast comes before the switch, so a value that is not a ScrollRecord fails for every
        // kind. A null value still passes the cast and reaches the helper.
        ScrollRecord scroll = (ScrollRecord) value;
        switch (kind) {
            case 0:
                return F1DriversPagerFragment.syncHeaderOffset(binding, scroll);
            default:
                return F1TeamsPagerFragment.updateHeaderOffset(binding, scroll);
        }
    }
}
