/*
 * Forwards each click to one of six static VastAdsView handlers, chosen by an index fixed at
 * construction, passing the bound view and the clicked View.
 */
package app.viewbinding;

import android.view.View;

import com.jwplayer.ui.views.VastAdsView;

public final class VastAdsClickListener implements View.OnClickListener {
    public final int index;
    public final VastAdsView view;

    public VastAdsClickListener(VastAdsView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // Indices 0 to 4 have their own case; any other value, negative included, reaches the
        // default handler l.
        switch (index) {
            case 0 -> VastAdsView.g(this.view, v);
            case 1 -> VastAdsView.q(this.view, v);
            case 2 -> VastAdsView.r(this.view, v);
            case 3 -> VastAdsView.h(this.view, v);
            case 4 -> VastAdsView.k(this.view, v);
            default -> VastAdsView.l(this.view, v);
        }
    }
}
