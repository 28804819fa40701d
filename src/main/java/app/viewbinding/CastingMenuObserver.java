/*
 * Binds LiveData streams to a CastingMenuView. The fixed id chooses which static method receives
 * the value and which type the value is cast to.
 */
package app.viewbinding;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.CastingMenuView;

import java.util.List;

public final class CastingMenuObserver implements Observer {
    public final CastingMenuView castingMenu;
    public final int observerId;

    public CastingMenuObserver(final CastingMenuView castingMenu, final int observerId) {
        this.observerId = observerId;
        this.castingMenu = castingMenu;
    }

    @Override
    public void onChanged(final Object obj) {
        // Id 0 sends a Boolean to a and id 1 a Boolean to e. Every other id casts the value to a
        // List for d, so a Boolean arriving there throws ClassCastException.
        switch (this.observerId) {
            case 0: {
                CastingMenuView.a(this.castingMenu, (Boolean)obj);
            }
            break;
            case 1: {
                CastingMenuView.e(this.castingMenu, (Boolean)obj);
            }
            break;
            default: {
                CastingMenuView.d(this.castingMenu, (List)obj);
            }
            break;
        }
    }
}
