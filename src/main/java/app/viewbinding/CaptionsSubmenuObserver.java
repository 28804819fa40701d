/*
 * Binds LiveData streams to a CaptionsSubmenuView. Each instance's fixed id selects a static
 * target method and the type the value is cast to before the call.
 */
package app.viewbinding;

import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.ui.views.CaptionsSubmenuView;

import java.util.List;

public final class CaptionsSubmenuObserver implements Observer {
    public final CaptionsSubmenuView captionsSubmenu;
    public final int observerId;

    public CaptionsSubmenuObserver(final CaptionsSubmenuView captionsSubmenu, final int observerId) {
        this.observerId = observerId;
        this.captionsSubmenu = captionsSubmenu;
    }

    @Override
    public void onChanged(final Object unused) {
        // Ids 0 and 1 carry a Boolean to h and g, id 2 a List to f, and any other id a Caption to
        // b. A wrongly typed value throws ClassCastException here, while null passes through.
        switch (this.observerId) {
            case 0: {
                CaptionsSubmenuView.h(this.captionsSubmenu, (Boolean)unused);
            }
            break;
            case 1: {
                CaptionsSubmenuView.g(this.captionsSubmenu, (Boolean)unused);
            }
            break;
            case 2: {
                CaptionsSubmenuView.f(this.captionsSubmenu, (List)unused);
            }
            break;
            default: {
                CaptionsSubmenuView.b(this.captionsSubmenu, (Caption)unused);
            }
            break;
        }
    }
}
