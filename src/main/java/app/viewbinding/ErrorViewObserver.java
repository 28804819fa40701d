/*
 * Binds LiveData streams to an ErrorView. The fixed id selects the static target and the type the
 * value must have.
 */
package app.viewbinding;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.ErrorView;

public final class ErrorViewObserver implements Observer {
    public final ErrorView errorView;
    public final int observerId;

    public ErrorViewObserver(final ErrorView errorView, final int observerId) {
        this.observerId = observerId;
        this.errorView = errorView;
    }

    @Override
    public void onChanged(final Object unused) {
        // Ids 0 and 1 take a Boolean for d and a, id 2 a String for b, and any other id an Integer
        // for c. A mismatched value throws ClassCastException.
        switch (this.observerId) {
            case 0: {
                ErrorView.d(this.errorView, (Boolean)unused);
            }
            break;
            case 1: {
                ErrorView.a(this.errorView, (Boolean)unused);
            }
            break;
            case 2: {
                ErrorView.b(this.errorView, (String)unused);
            }
            break;
            default: {
                ErrorView.c(this.errorView, (Integer)unused);
            }
            break;
        }
    }
}
