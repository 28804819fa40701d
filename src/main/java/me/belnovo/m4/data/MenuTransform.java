/*
 * Kotlin one-argument function that receives a loaded Menu. It passes the menu, with the captured
 * store, key and interest, to the main-menu or bottom-menu handler on M4SKeyValueStore.Companion.
 */
package me.belnovo.m4.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.belnovo.m4.model_23.Menu;

public final class MenuTransform implements Function1 {
    public final M4SKeyValueStore store;
    public final M4SKeyValueStore.M4SKey key;
    public final KeyValueRepository.Interest interest;

    public final int selector;
    public MenuTransform(M4SKeyValueStore store, M4SKeyValueStore.M4SKey key, KeyValueRepository.Interest interest, int selector) {
        this.selector = selector;
        this.store    = store;
        this.key      = key;
        this.interest = interest;
    }

    @Override
    public final Object invoke(Object arg) {
        // Selector 0 handles the main menu and any other value the bottom menu. Both branches cast
        // arg to Menu and return Unit.INSTANCE, because a Kotlin function with no useful result
        // must return Unit.
        switch(selector) {
            case 0: M4SKeyValueStore.Companion.onMainMenuLoaded  (store, key, interest, (Menu)arg); return Unit.INSTANCE;
            default:M4SKeyValueStore.Companion.onBottomMenuLoaded(store, key, interest, (Menu)arg); return Unit.INSTANCE;
        }
    }
}
