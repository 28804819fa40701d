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
        // Both branches add the model to store and then post it to callback, through
        // storeAndPostFetched (the bookmark refetch and the plain fetch).
        switch(selector) {
            case 0: store.storeAndPostFetched(callback, (PublicationModel)arg); return;
            default:store.storeAndPostFetched(callback, (PublicationModel)arg); return;
        }
    }
}
