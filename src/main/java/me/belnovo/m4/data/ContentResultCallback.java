/*
 * Takes a coroutine result and passes it, with the held callback, to one of two PublicationStore
 * posting methods. The selector picks the method, and the result's type must match that choice.
 */
package me.belnovo.m4.data;

import me.belnovo.m4.model_23.Channel;
import me.belnovo.m4.model_23.Content;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;

public final class ContentResultCallback implements
    CoroutineBridge.CoroutineResult
{
    public final Utils.ValueCallback callback;

    public final int selector;
    public ContentResultCallback(Utils.ValueCallback callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final void action(Object arg) {
        // Selector 0 expects a Content. Any other value treats the result as a Channel, so a
        // mismatched selector throws ClassCastException.
        switch(selector) {
            case 0: PublicationStore.postContentModel(callback, (Content)arg); return;
            default:PublicationStore.postLiveVideo(callback, (Channel)arg); return;
        }
    }
}
