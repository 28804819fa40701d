/*
 * Serves a SportSelectorFragment as two callback types: a CoroutineResult whose action passes a
 * Menu to populateSelectorView, and a ValueCallback whose post passes a SportCategory to
 * onSportSelected.
 */
package sport.callbacks;

import me.belnovo.m4.model_23.Menu;
import me.belnovo.m4.model_23.SportCategory;
import me.belnovo.m4.page_sport_selector.skin_default.SportSelectorFragment;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;

/// Callback implementation for SportSelectorFragment
public final class SportSelectorCallback implements CoroutineBridge.CoroutineResult, Utils.ValueCallback {
    public final SportSelectorFragment fragment;

    public SportSelectorCallback(SportSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void action(Object arg) {
        // A non-Menu argument throws ClassCastException before the fragment is reached.
        this.fragment.populateSelectorView((Menu) arg);
    }

    @Override
    public void post(Object arg) {
        // A value that is not a SportCategory throws ClassCastException here.
        this.fragment.onSportSelected((SportCategory) arg);
    }
}
