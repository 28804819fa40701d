/*
 * Binds three Boolean LiveData streams to a LogoView, using the fixed id to pick the static method
 * called.
 */
package app.viewbinding;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.LogoView;

public final class LogoViewObserver implements Observer {
    public final LogoView logoView;
    public final int observerId;

    public LogoViewObserver(final LogoView logoView, final int observerId) {
        this.observerId = observerId;
        this.logoView = logoView;
    }

    @Override
    public void onChanged(final Object obj) {
        // Id 0 calls a, id 1 calls c, and every other id calls b, each with the value cast to
        // Boolean.
        switch (this.observerId) {
            case 0: {
                LogoView.a(this.logoView, (Boolean)obj);
            }
            break;
            case 1: {
                LogoView.c(this.logoView, (Boolean)obj);
            }
            break;
            default: {
                LogoView.b(this.logoView, (Boolean)obj);
            }
            break;
        }
    }
}
