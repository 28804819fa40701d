/*
 * Binds LiveData streams to an OverlayView. The id fixed at construction chooses one of seven
 * static methods and the type the incoming value is cast to, either Boolean or String.
 */
package app.viewbinding;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.OverlayView;

public final class OverlayViewObserver implements Observer {
    public final OverlayView overlayView;
    public final int observerId;

    public OverlayViewObserver(final OverlayView overlayView, final int observerId) {
        this.observerId = observerId;
        this.overlayView = overlayView;
    }

    @Override
    public void onChanged(final Object unused) {
        // Ids 0, 1, 3 and 5 carry a Boolean to e, f, g and d. Ids 2 and 4 carry a String to a and
        // c. Any other id, such as 6 or -1, casts to String and calls b. A wrongly typed value
        // throws ClassCastException before the target runs.
        switch (this.observerId) {
            case 0: {
                OverlayView.e(this.overlayView, (Boolean)unused);
            }
            break;
            case 1: {
                OverlayView.f(this.overlayView, (Boolean)unused);
            }
            break;
            case 2: {
                OverlayView.a(this.overlayView, (String)unused);
            }
            break;
            case 3: {
                OverlayView.g(this.overlayView, (Boolean)unused);
            }
            break;
            case 4: {
                OverlayView.c(this.overlayView, (String)unused);
            }
            break;
            case 5: {
                OverlayView.d(this.overlayView, (Boolean)unused);
            }
            break;
            default: {
                OverlayView.b(this.overlayView, (String)unused);
            }
            break;
        }
    }
}
