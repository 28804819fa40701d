/*
 * Binds many LiveData streams to one CenterControlsView through a single Observer class. Each
 * instance holds an id fixed at construction. Every change is cast to the type that id expects and
 * then passed, with the view, to one static method. Most ids carry a Boolean, three carry a
 * String, and one carries a com.jwplayer.ui.b.a value.
 */
package app.viewbinding;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsObserver implements Observer {
    public final CenterControlsView centerControls;
    public final int observerId;

    public CenterControlsObserver(final CenterControlsView controls, final int observerId) {
        this.observerId = observerId;
        this.centerControls = controls;
    }

    @Override
    public void onChanged(final Object obj) {
        // The cast runs before the call, so a value of the wrong type for the id throws
        // ClassCastException and the target never runs. A null value passes any cast and reaches
        // the target as null.
        switch (this.observerId) {
            case 0: {
                CenterControlsView.F(this.centerControls, (Boolean)obj);
            }
            break;
            // Ids 1, 3 and 18 are the only String streams; they go to o, t and B respectively.
            case 1: {
                CenterControlsView.o(this.centerControls, (String)obj);
            }
            break;
            case 2: {
                CenterControlsView.q(this.centerControls, (Boolean)obj);
            }
            break;
            case 3: {
                CenterControlsView.t(this.centerControls, (String)obj);
            }
            break;
            case 4: {
                CenterControlsView.b(this.centerControls, (Boolean)obj);
            }
            break;
            case 5: {
                CenterControlsView.C(this.centerControls, (Boolean)obj);
            }
            break;
            case 6: {
                CenterControlsView.c(this.centerControls, (Boolean)obj);
            }
            break;
            case 7: {
                CenterControlsView.j(this.centerControls, (Boolean)obj);
            }
            break;
            case 8: {
                CenterControlsView.y(this.centerControls, (Boolean)obj);
            }
            break;
            case 9: {
                CenterControlsView.w(this.centerControls, (Boolean)obj);
            }
            break;
            case 10: {
                CenterControlsView.E(this.centerControls, (Boolean)obj);
            }
            break;
            case 11: {
                CenterControlsView.A(this.centerControls, (Boolean)obj);
            }
            break;
            case 12: {
                CenterControlsView.d(this.centerControls, (Boolean)obj);
            }
            break;
            case 13: {
                CenterControlsView.v(this.centerControls, (Boolean)obj);
            }
            break;
            case 14: {
                CenterControlsView.x(this.centerControls, (Boolean)obj);
            }
            break;
            case 15: {
                CenterControlsView.e(this.centerControls, (Boolean)obj);
            }
            break;
            case 16: {
                CenterControlsView.g(this.centerControls, (Boolean)obj);
            }
            break;
            // The only id whose value is cast to com.jwplayer.ui.b.a.
            case 17: {
                CenterControlsView.u(this.centerControls, (com.jwplayer.ui.b.a)obj);
            }
            break;
            case 18: {
                CenterControlsView.B(this.centerControls, (String)obj);
            }
            break;
            // Any id outside 0 to 18, such as 19 or -1, treats the value as a Boolean and calls r.
            default: {
                CenterControlsView.r(this.centerControls, (Boolean)obj);
            }
            break;
        }
    }
}
