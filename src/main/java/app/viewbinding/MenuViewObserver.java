/*
 * Binds LiveData streams to a MenuView. Each instance's fixed id chooses a static target and the
 * type the value is cast to before the call: Boolean, UiGroup, HashMap, QualityLevel or String.
 */
package app.viewbinding;

import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.jwplayer.ui.views.MenuView;

import java.util.HashMap;

public final class MenuViewObserver implements Observer {
    public final MenuView menuView;
    public final int observerId;

    public MenuViewObserver(final MenuView menu, final int observerId) {
        this.observerId = observerId;
        this.menuView = menu;
    }

    @Override
    public void onChanged(final Object unused) {
        // A value whose runtime type differs from the one its id expects throws ClassCastException
        // before the target runs. Null passes any of these casts.
        switch(this.observerId) {
            case 0: {
                MenuView.i(this.menuView, (Boolean)unused);
            }
            break;
            case 1: {
                MenuView.h(this.menuView, (UiGroup)unused);
            }
            break;
            // Id 2 is the only HashMap stream; the map goes to n as received.
            case 2: {
                MenuView.n(this.menuView, (HashMap)unused);
            }
            break;
            case 3: {
                MenuView.g(this.menuView, (Boolean)unused);
            }
            break;
            case 4: {
                // The only QualityLevel stream, handed to a.
                MenuView.a(this.menuView, (QualityLevel)unused);
            }
            break;
            case 5: {
                MenuView.j(this.menuView, (String)unused);
            }
            break;
            case 6: {
                MenuView.e(this.menuView, (Boolean)unused);
            }
            break;
            // Ids 7 and above, or negative ids, cast to Boolean and call k.
            default: {
                MenuView.k(this.menuView, (Boolean)unused);
            }
            break;
        }
    }
}
