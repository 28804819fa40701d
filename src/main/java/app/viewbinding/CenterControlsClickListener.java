/*
 * Lets one OnClickListener class serve many buttons of a CenterControlsView. Each instance carries
 * a fixed id, and onClick passes the view and the clicked View to the static method that id
 * selects. The clicked View is handed on as received, with no cast or check.
 */
package app.viewbinding;

import android.view.View;

import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsClickListener implements View.OnClickListener {
    public final CenterControlsView centerControls;
    /**
     * Fixed at construction, so one listener instance stays tied to one handler for its whole
     * life.
     */
    public final int viewId;

    public CenterControlsClickListener(final CenterControlsView centerControls, final int viewId) {
        this.viewId = viewId;
        this.centerControls = centerControls;
    }

    @Override
    public void onClick(final View view) {
        // Ids 0 through 10 call k, G, D, n, l, m, z, a, f, p and s in that order. Any other id,
        // for example 11 or -1, calls i.
        switch (this.viewId) {
            case 0: {
                CenterControlsView.k(this.centerControls, view);
            }
            break;
            case 1: {
                CenterControlsView.G(this.centerControls, view);
            }
            break;
            case 2: {
                CenterControlsView.D(this.centerControls, view);
            }
            break;
            case 3: {
                CenterControlsView.n(this.centerControls, view);
            }
            break;
            case 4: {
                CenterControlsView.l(this.centerControls, view);
            }
            break;
            case 5: {
                CenterControlsView.m(this.centerControls, view);
            }
            break;
            case 6: {
                CenterControlsView.z(this.centerControls, view);
            }
            break;
            case 7: {
                CenterControlsView.a(this.centerControls, view);
            }
            break;
            case 8: {
                CenterControlsView.f(this.centerControls, view);
            }
            break;
            case 9: {
                CenterControlsView.p(this.centerControls, view);
            }
            break;
            case 10: {
                CenterControlsView.s(this.centerControls, view);
            }
            break;
            default: {
                CenterControlsView.i(this.centerControls, view);
            }
            break;
        }
    }
}
