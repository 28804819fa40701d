/*
 * Computes per-page data through static helpers of F1SchedulePagerFragment, passing the fragment
 * first. Kind 0 gets the country for a page, 1 the formatted country and date, and any other kind
 * the result of onCircuitPicked.
 */
package app.f12;

import kotlin.jvm.functions.Function1;

import me.belnovo.m4.page_f1_schedule.F1SchedulePagerFragment;

public final class F1PagerFunction implements Function1 {
    public final int kind;
    public final F1SchedulePagerFragment fragment;

    public F1PagerFunction(F1SchedulePagerFragment f1SchedulePagerFragment, int i) {
        this.kind = i;
        this.fragment = f1SchedulePagerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            // Unboxing to int means a null argument throws NullPointerException here and in kind
            // 1.
            case 0:
                int intValue = (Integer) p1;
                return F1SchedulePagerFragment.getCountryForPage(this.fragment, intValue);
            case 1:
                int pageIndex = (Integer) p1;
                return F1SchedulePagerFragment.formatCountryAndDate(this.fragment, pageIndex);
            default:
                return F1SchedulePagerFragment.onCircuitPicked(this.fragment, p1);
        }
    }
}
