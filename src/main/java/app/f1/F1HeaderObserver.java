/*
 * Observer that hands each emitted kotlin Pair to a pager helper for the floating header binding.
 * Kind 0 scrolls to a driver index, and any other kind syncs the teams pager to an index.
 */
package app.f1;

import androidx.lifecycle.Observer;

import kotlin.Pair;

import me.belnovo.m4.databinding.FragmentF1RootPagerFloatingHeaderBinding;
import me.belnovo.m4.page_f1_drivers.F1DriversPagerFragment;
import me.belnovo.m4.page_f1_teams.F1TeamsPagerFragment;

public final class F1HeaderObserver implements Observer {
    public final FragmentF1RootPagerFloatingHeaderBinding binding;
    public final int kind;

    public F1HeaderObserver(FragmentF1RootPagerFloatingHeaderBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int kind = this.kind;
        FragmentF1RootPagerFloatingHeaderBinding binding = this.binding;
        // The cast sits ahead of the switch, so every kind needs a Pair and anything else throws
        // ClassCastException. A null value passes the cast and goes on to the helper.
        Pair pair = (Pair) value;
        switch (kind) {
            case 0:
                F1DriversPagerFragment.scrollToDriverIndex(binding, pair);
                return;
            default:
                F1TeamsPagerFragment.syncPagerToTeamIndex(binding, pair);
                return;
        }
    }
}
