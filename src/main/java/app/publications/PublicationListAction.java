/*
 * Adapts a PublicationListLoader23 into a single-argument Utils.Action, routing each item to one
 * of two loader methods chosen by kind.
 */
package app.publications;

import me.belnovo.m4.graphql.framework_bridge.PublicationListLoader23;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.Utils;

public final class PublicationListAction implements Utils.Action {

    // Selects which loader method the value is passed to.
    public final int kind;
    /**
     * The loader every apply call acts on, held by reference, so its changes are seen by any other
     * holder of the same loader.
     */
    public final PublicationListLoader23 loader;

    public PublicationListAction(PublicationListLoader23 publicationListLoader23, int kind) {
        this.kind = kind;
        this.loader = publicationListLoader23;
    }

    @Override // me.belnovo.m4.utils.Utils.Action
    public final void apply(Object item) {
        PublicationListLoader23 publicationListLoader23 = this.loader;
        // Kind 0 finalizes a PublicationListInterest. Any other kind stores the item as a
        // PublicationModel, so the item's runtime type must match kind or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                publicationListLoader23.finalizeInterest((PublicationListLoader23.PublicationListInterest) item);
                break;
            default:
                publicationListLoader23.storePublication((PublicationModel) item);
                break;
        }
    }
}
