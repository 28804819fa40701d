/*
 * Dispatches a click to one of five handlers, chosen by kind and fed by two untyped fields. Kind 0
 * and any kind above 3 ignore the view and pass second as both the receiver and an argument. Kind
 * 2 calls a static companion method, and kinds 1 and 3 call an instance method on first.
 */
package app.f12;

import android.view.View;

import me.belnovo.m4.databinding.FragmentF1RootPagerBinding;
import me.belnovo.m4.databinding.FragmentF1RootPagerFloatingHeaderBinding;
import me.belnovo.m4.dialog_f1_index.F1IndexItemVH;
import me.belnovo.m4.dialog_f1_index.F1IndexItemVM;
import me.belnovo.m4.models.Sponsor;
import me.belnovo.m4.page_f1_schedule.F1SchedulePagerFragment;
import me.belnovo.m4.page_f1_teams.F1TeamsPagerFragment;
import me.belnovo.m4.views.SponsorRow;
import me.belnovo.m4.views.navigation_bar.NavigationBarItem;
import me.belnovo.m4.views.navigation_bar.ScrollableNavigationBar;

/**
 * One click listener for five unrelated targets. first and second are untyped, so their runtime
 * types must match kind or onClick throws ClassCastException. Kinds 1 to 3 also forward the
 * clicked view.
 */
public final class ClickDelegate implements View.OnClickListener {
    /**
     * Picks the branch in onClick; every value outside 0 to 3 falls through to the F1IndexItemVM
     * case.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDelegate(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Reads first as the root-pager binding and second as the schedule fragment, which
            // also receives the call.
            case 0:
                ((F1SchedulePagerFragment) this.second).onIndexButtonClicked((FragmentF1RootPagerBinding) this.first, (F1SchedulePagerFragment) this.second);
                return;
            case 1:
                ((SponsorRow) this.first).onSponsorClicked((Sponsor) this.second, view);
                return;
            case 2:
                // No instance call here: both fields go to the teams fragment's companion as plain
                // arguments.
                F1TeamsPagerFragment.Companion.onIndexButtonClick((FragmentF1RootPagerFloatingHeaderBinding) this.first, (F1TeamsPagerFragment) this.second, view);
                return;
            case 3:
                ((ScrollableNavigationBar.ScrollableNavigationBarTab) this.first).notifyPageChanged((NavigationBarItem) this.second, view);
                return;
            default:
                F1IndexItemVM f1IndexItemVM = (F1IndexItemVM) this.first;
                ((F1IndexItemVH) this.second).handleRootClick(f1IndexItemVM, (F1IndexItemVH) this.second);
                return;
        }
    }
}
