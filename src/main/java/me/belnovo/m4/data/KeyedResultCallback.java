/*
 * Hands a coroutine result, with the stored key and callback, to one of two static handlers chosen
 * by selector.
 */
package me.belnovo.m4.data;

import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;

public final class KeyedResultCallback implements
    CoroutineBridge.CoroutineResult
{
    public final String key;
    public final Utils.ValueCallback callback;

    public final int selector;
    public KeyedResultCallback(String key, Utils.ValueCallback callback, int selector) {
        this.selector = selector;
        this.key      = key;
        this.callback = callback;
    }

    @Override
    public final void action(Object arg) {
        // Selector 0 routes to the sport store and any other value to
        // RelatedContentStore.findMatchById. The result goes on uncast, so its type is checked
        // there.
        switch(selector) {
            case 0: OlympicSportStore.postMatchingSport(key, callback, arg); return;
            default:RelatedContentStore.findMatchById  (key, callback, arg); return;
        }
    }
}
