/*
 * Action bound to one PublicationListLoader that either finalizes a list interest or stores a
 * publication passed as the argument, depending on selector.
 */
package me.belnovo.m4.data;

import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.Utils;

public final class PublicationListAction implements Utils.Action {
    public final PublicationListLoader loader;

    public final int selector;
    public PublicationListAction(PublicationListLoader loader, int selector) {
        this.selector = selector;
        this.loader   = loader;
    }

    @Override
    public final void apply(Object arg) {
        // Only selector 0 finalizes. Any other value casts arg to PublicationModel, so passing an
        // interest there throws ClassCastException.
        switch(selector) {
            case 0: loader.finalizeInterest ((PublicationListLoader.PublicationListInterest)arg); return;
            default:loader.storePublication ((PublicationModel)arg);return;
        }
    }
}
