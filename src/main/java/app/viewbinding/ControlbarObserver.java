/*
 * Binds many LiveData streams to one ControlbarView. Each instance's fixed id selects both a
 * static target method and the type the incoming value is cast to: Boolean for most ids, and
 * Integer, List, Bitmap, String, Double, SeekRange or com.jwplayer.ui.b.b for the rest. The
 * observed value and the control bar are the only inputs, and nothing is stored between calls.
 */
package app.viewbinding;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.ui.models.SeekRange;
import com.jwplayer.ui.views.ControlbarView;

import java.util.List;

public final class ControlbarObserver implements Observer {
    public final ControlbarView controlBar;
    /**
     * Set once in the constructor and the sole input to the switch, so a given instance always
     * feeds the same ControlbarView method.
     */
    public final int observerId;

    public ControlbarObserver(final ControlbarView controlbar, final int observerId) {
        this.observerId = observerId;
        this.controlBar = controlbar;
    }

    @Override
    public void onChanged(final Object unused) {
        // Every cast happens before its call. A value whose type does not match the id throws
        // ClassCastException and leaves the control bar untouched. A null value passes through to
        // the target, except for id 15.
        switch (this.observerId) {
            case 0: {
                ControlbarView.p(this.controlBar, (Boolean)unused);
            }
            break;
            case 1: {
                ControlbarView.w(this.controlBar, (Boolean)unused);
            }
            break;
            case 2: {
                ControlbarView.i(this.controlBar, (Boolean)unused);
            }
            break;
            // Ids 3 and 7 are the only Integer streams, sent to q and s.
            case 3: {
                ControlbarView.q(this.controlBar, (Integer)unused);
            }
            break;
            // Ids 4 and 5 both carry a List and go to y and x respectively.
            case 4: {
                ControlbarView.y(this.controlBar, (List)unused);
            }
            break;
            case 5: {
                ControlbarView.x(this.controlBar, (List)unused);
            }
            break;
            case 6: {
                ControlbarView.c(this.controlBar, (Boolean)unused);
            }
            break;
            case 7: {
                ControlbarView.s(this.controlBar, (Integer)unused);
            }
            break;
            case 8: {
                ControlbarView.h(this.controlBar, (Boolean)unused);
            }
            break;
            // The only Bitmap stream, handed to A as received.
            case 9: {
                ControlbarView.A(this.controlBar, (Bitmap)unused);
            }
            break;
            case 10: {
                ControlbarView.t(this.controlBar, (Boolean)unused);
            }
            break;
            case 11: {
                ControlbarView.b(this.controlBar, (Boolean)unused);
            }
            break;
            case 12: {
                ControlbarView.j(this.controlBar, (String)unused);
            }
            break;
            case 13: {
                ControlbarView.a(this.controlBar, (Boolean)unused);
            }
            break;
            case 14: {
                ControlbarView.d(this.controlBar, (Boolean)unused);
            }
            break;
            // Unboxes to a primitive boolean before calling B, so a null value throws
            // NullPointerException here instead of reaching the target.
            case 15: {
                ControlbarView.B(this.controlBar, ((Boolean)unused).booleanValue());
            }
            break;
            case 16: {
                ControlbarView.D(this.controlBar, (Boolean)unused);
            }
            break;
            case 17: {
                ControlbarView.l(this.controlBar, (Boolean)unused);
            }
            break;
            case 18: {
                ControlbarView.C(this.controlBar, (Boolean)unused);
            }
            break;
            case 19: {
                ControlbarView.E(this.controlBar, (Boolean)unused);
            }
            break;
            case 20: {
                ControlbarView.g(this.controlBar, (Boolean)unused);
            }
            break;
            // Ids 21, 22 and 25 carry a Double and go to F, n and r.
            case 21: {
                ControlbarView.F(this.controlBar, (Double)unused);
            }
            break;
            case 22: {
                ControlbarView.n(this.controlBar, (Double)unused);
            }
            break;
            // The only SeekRange stream, passed to G.
            case 23: {
                ControlbarView.G(this.controlBar, (SeekRange)unused);
            }
            break;
            case 24: {
                ControlbarView.v(this.controlBar, (Boolean)unused);
            }
            break;
            case 25: {
                ControlbarView.r(this.controlBar, (Double)unused);
            }
            break;
            // Any id above 25, or negative, casts the value to com.jwplayer.ui.b.b and calls m.
            default: {
                ControlbarView.m(this.controlBar, (com.jwplayer.ui.b.b)unused);
            }
            break;
        }
    }
}
