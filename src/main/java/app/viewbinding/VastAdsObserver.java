/*
 * Routes each observed value to one of thirteen static VastAdsView handlers according to an index
 * fixed at construction, so one class can serve as several observers that share the same view.
 */
package app.viewbinding;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.VastAdsView;

public final class VastAdsObserver implements Observer {
    public final int index;
    public final VastAdsView view;

    public VastAdsObserver(VastAdsView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final void onChanged(Object arg) {
        // The index decides the cast: 0, 1, 2, 8, 9, 10 and default take Boolean, 3, 4, 7 and 11
        // take String, and 5 and 6 take Double, so a value of another type throws
        // ClassCastException.
        switch (index) {
            case 0 -> VastAdsView.j(this.view, (Boolean) arg);
            case 1 -> VastAdsView.m(this.view, (Boolean) arg);
            case 2 -> VastAdsView.o(this.view, (Boolean) arg);
            case 3 -> VastAdsView.i(this.view, (String) arg);
            case 4 -> VastAdsView.p(this.view, (String) arg);
            case 5 -> VastAdsView.f(this.view, (Double) arg);
            case 6 -> VastAdsView.s(this.view, (Double) arg);
            case 7 -> VastAdsView.d(this.view, (String) arg);
            case 8 -> VastAdsView.b(this.view, (Boolean) arg);
            case 9 -> VastAdsView.c(this.view, (Boolean) arg);
            case 10 -> VastAdsView.e(this.view, (Boolean) arg);
            case 11 -> VastAdsView.a(this.view, (String) arg);
            default -> VastAdsView.n(this.view, (Boolean) arg);
        }
    }
}
