/*
 * Adapts Utils.Action to two static helpers of ParticipantDetailsPageFragment. The items list and
 * section are bound once, then apply runs once per publication.
 */
package app.callbacks4;

import java.util.ArrayList;

import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.SectionModel;
import me.belnovo.m4.page_country.ParticipantDetailsPageFragment;
import me.belnovo.m4.utils.Utils;

/**
 * Adds one publication to the shared items list under section. Kind 0 routes to
 * appendPublication, and any other kind to appendCategoryPublication.
 */
public final class PublicationAction implements Utils.Action {
    /**
     * Held by reference, so every apply call works on the same list the creator passed in and can
     * read afterwards.
     */
    public final ArrayList items;
    public final SectionModel section;
    public final int kind;

    public PublicationAction(ArrayList items, SectionModel section, int kind) {
        this.kind = kind;
        this.items = items;
        this.section = section;
    }

    /**
     * Both branches cast the argument to PublicationModel, so any other type throws
     * ClassCastException when apply runs; kind only picks the helper.
     */
    @Override // me.belnovo.m4.utils.Utils.Action
    public final void apply(Object publication) {
        switch (this.kind) {
            case 0:
                ParticipantDetailsPageFragment.appendPublication(this.items, this.section, (PublicationModel) publication);
                return;
            default:
                ParticipantDetailsPageFragment.appendCategoryPublication(this.items, this.section, (PublicationModel) publication);
                return;
        }
    }
}
