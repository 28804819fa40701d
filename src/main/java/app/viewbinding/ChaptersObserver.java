/*
 * Binds LiveData streams to a ChaptersView. The fixed id chooses a static target and the type the
 * value is cast to before the call.
 */
package app.viewbinding;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.ChaptersView;

import java.util.List;

public final class ChaptersObserver implements Observer {
    public final ChaptersView chaptersView;
    public final int observerId;

    public ChaptersObserver(final ChaptersView chaptersView, final int observerId) {
        this.observerId = observerId;
        this.chaptersView = chaptersView;
    }

    @Override
    public void onChanged(final Object unused) {
        // Id 0 expects a List for d, id 1 a Boolean for c, and any other id a Boolean for a. A
        // mismatched type throws ClassCastException.
        switch (this.observerId) {
            case 0: {
                ChaptersView.d(this.chaptersView, (List)unused);
            }
            break;
            case 1: {
                ChaptersView.c(this.chaptersView, (Boolean)unused);
            }
            break;
            default: {
                ChaptersView.a(this.chaptersView, (Boolean)unused);
            }
            break;
        }
    }
}
