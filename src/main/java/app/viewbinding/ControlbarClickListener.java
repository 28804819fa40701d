/*
 * Routes clicks on several ControlbarView buttons through one listener class. Each instance keeps
 * a fixed id, and onClick passes the control bar and the clicked View to the static method chosen
 * by that id, with no cast.
 */
package app.viewbinding;

import android.view.View;

import com.jwplayer.ui.views.ControlbarView;

public final class ControlbarClickListener implements View.OnClickListener {
    public final ControlbarView controlBar;
    public final int viewId;

    public ControlbarClickListener(final ControlbarView controlbar, final int viewId) {
        this.viewId = viewId;
        this.controlBar = controlbar;
    }

    @Override
    public void onClick(final View view) {
        // Ids 0 through 4 call z, o, e, u and f in order. Every other id, for example 5 or -1,
        // calls k.
        switch (this.viewId) {
            case 0: {
                ControlbarView.z(this.controlBar, view);
            }
            break;
            case 1: {
                ControlbarView.o(this.controlBar, view);
            }
            break;
            case 2: {
                ControlbarView.e(this.controlBar, view);
            }
            break;
            case 3: {
                ControlbarView.u(this.controlBar, view);
            }
            break;
            case 4: {
                ControlbarView.f(this.controlBar, view);
            }
            break;
            default: {
                ControlbarView.k(this.controlBar, view);
            }
            break;
        }
    }
}
