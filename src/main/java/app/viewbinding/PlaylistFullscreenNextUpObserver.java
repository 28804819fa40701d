/*
 * Feeds two String LiveData streams into a PlaylistFullscreenNextUpView. Unlike the sibling
 * observers, it calls the view's own instance setters instead of static methods.
 */
package app.viewbinding;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.PlaylistFullscreenNextUpView;

public final class PlaylistFullscreenNextUpObserver implements Observer {
    public final PlaylistFullscreenNextUpView nextUpView;
    public final int observerId;

    public PlaylistFullscreenNextUpObserver(final PlaylistFullscreenNextUpView view, final int observerId) {
        this.observerId = observerId;
        this.nextUpView = view;
    }

    @Override
    public void onChanged(final Object obj) {
        // Id 0 sets the title and any other id sets the next-up text. A non-String value throws
        // ClassCastException, and null is passed to the setter.
        switch (this.observerId) {
            case 0: {
                this.nextUpView.setTitle((String)obj);
            }
            break;
            default: {
                this.nextUpView.setNextUpText((String)obj);
            }
            break;
        }
    }
}
