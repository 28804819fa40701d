/*
 * Binds LiveData streams to a PlaybackRatesSubmenuView. The id fixed at construction picks the
 * static target and the type the value is cast to.
 */
package app.viewbinding;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.PlaybackRatesSubmenuView;

import java.util.List;

public final class PlaybackRatesObserver implements Observer {
    public final PlaybackRatesSubmenuView submenuView;
    /**
     * Used only as the switch key in onChanged, so each instance serves a single stream.
     */
    public final int submenuId;

    public PlaybackRatesObserver(final PlaybackRatesSubmenuView playbackrates, final int submenuId) {
        this.submenuId = submenuId;
        this.submenuView = playbackrates;
    }

    @Override
    public void onChanged(final Object object) {
        // Ids 0 and 1 take a Boolean for f and e, id 2 a List for b, and any other id a String for
        // g. A mismatched value throws ClassCastException, while null passes through.
        switch (this.submenuId) {
            case 0: {
                PlaybackRatesSubmenuView.f(this.submenuView, (Boolean)object);
            }
            break;
            case 1: {
                PlaybackRatesSubmenuView.e(this.submenuView, (Boolean)object);
            }
            break;
            case 2: {
                PlaybackRatesSubmenuView.b(this.submenuView, (List)object);
            }
            break;
            default: {
                PlaybackRatesSubmenuView.g(this.submenuView, (String)object);
            }
            break;
        }
    }
}
