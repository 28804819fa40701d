package me.belnovo.m4.data;

import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.Utils;

public final class PublicationCallback implements
    Utils.ValueCallback
{
    public final Utils.ValueCallback callback;
    public final PublicationStore store;

    public final int selector;
    public PublicationCallback(PublicationStore store, Utils.ValueCallback callback, int selector) {
        this.selector= selector;
        this.store   = store;
        this.callback= callback;
    }

    @Override
    public final void post(Object arg) {
        // Both branches add the model to store and then post it to callback. Selector 0 uses
        // addAndPostFetched and any other value uses addAndPostExtracted.
        switch(selector) {
            case 0: PublicationStore.addAndPostFetched    (store, callback, (PublicationModel)arg); return;
            default:PublicationStore.addAndPostExtracted  (store, callback, (PublicationModel)arg); return;
        }
    }
}
