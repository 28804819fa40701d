/*
 * Runnable that moves the floating header's pager to a stored position when it runs. Kind 0 uses
 * the drivers fragment's setCurrentPage and any other kind the teams fragment's scrollPagerToItem.
 */
package app.f1;

import me.belnovo.m4.databinding.FragmentF1RootPagerFloatingHeaderBinding;
import me.belnovo.m4.page_f1_drivers.F1DriversPagerFragment;
import me.belnovo.m4.page_f1_teams.F1TeamsPagerFragment;

public final class F1HeaderTask implements Runnable {
    public final FragmentF1RootPagerFloatingHeaderBinding binding;
    /**
     * Set at construction, so the pager moves to the position known then, not one read when run
     * executes.
     */
    public final Integer position;
    public final int kind;

    public F1HeaderTask(FragmentF1RootPagerFloatingHeaderBinding binding, Integer position, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                F1DriversPagerFragment.setCurrentPage(this.binding, this.position);
                return;
            default:
                F1TeamsPagerFragment.scrollPagerToItem(this.binding, this.position);
                return;
        }
    }
}
