/*
 * Binds LiveData streams to a NextUpView. The fixed id chooses a static target and casts the value
 * to the type that target takes.
 */
package app.viewbinding;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.NextUpView;

public final class NextUpViewObserver implements Observer {
    public final NextUpView nextUpView;
    public final int observerId;

    public NextUpViewObserver(final NextUpView nextUpView, final int observerId) {
        this.observerId = observerId;
        this.nextUpView = nextUpView;
    }

    @Override
    public void onChanged(final Object obj) {
        // Ids 0 and 1 take a Boolean for g and c, ids 2 and 3 a String for f and d, and any other
        // id an Integer for e. A mismatch throws ClassCastException, and null passes through.
        switch (this.observerId) {
            case 0: {
                NextUpView.g(this.nextUpView, (Boolean)obj);
            }
            break;
            case 1: {
                NextUpView.c(this.nextUpView, (Boolean)obj);
            }
            break;
            case 2: {
                NextUpView.f(this.nextUpView, (String)obj);
            }
            break;
            case 3: {
                NextUpView.d(this.nextUpView, (String)obj);
            }
            break;
            default: {
                NextUpView.e(this.nextUpView, (Integer)obj);
            }
            break;
        }
    }
}
