/*
 * Forwards Boolean LiveData changes to one of two static methods on h, picked by the fixed id: 0
 * calls d and any other id calls e. Each gets the view model and the value as given, null
 * included.
 */
package app.statebinding;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.viewmodel.h;

public final class ViewStateObserver implements Observer<Boolean> {

    public final h viewModel;
    public final int observerId;

    public ViewStateObserver(final h viewModel, final int observerId) {
        this.observerId = observerId;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(final Boolean isVisible) {
        switch (this.observerId) {
            case 0: {
                h.d(this.viewModel, isVisible);
            }
            break;
            default: {
                h.e(this.viewModel, isVisible);
            }
            break;
        }
    }
}
