/*
 * Binds Boolean LiveData streams to a ControlsContainerView. The id fixed at construction picks
 * which of three static methods receives each value.
 */
package app.viewbinding;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.ControlsContainerView;

public final class ControlsContainerObserver implements Observer {
    public final ControlsContainerView controlsContainer;
    public final int observerId;

    public ControlsContainerObserver(final ControlsContainerView controlsContainer, final int observerId) {
        this.observerId = observerId;
        this.controlsContainer = controlsContainer;
    }

    @Override
    public void onChanged(final Object obj) {
        // Id 0 calls a, id 1 calls e, and any other id calls b. Each value is cast to Boolean, so
        // a non-Boolean throws ClassCastException while null passes through.
        switch (this.observerId) {
            case 0: {
                ControlsContainerView.a(this.controlsContainer, (Boolean)obj);
            }
            break;
            case 1: {
                ControlsContainerView.e(this.controlsContainer, (Boolean)obj);
            }
            break;
            default: {
                ControlsContainerView.b(this.controlsContainer, (Boolean)obj);
            }
            break;
        }
    }
}
