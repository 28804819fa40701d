package me.belnovo.m4.data;

import me.belnovo.m4.utils.Utils;

/**
 * apply finalizes the given item interest. post hands the object to abandonItemInterest on the same
 * store.
 */
public final class KeyValueStoreCallback implements Utils.Action, Utils.ValueCallback {
  public final AbstractKeyValueStore store;

  public KeyValueStoreCallback(AbstractKeyValueStore abstractKeyValueStore) {
    this.store = abstractKeyValueStore;
  }

  public final void apply(Object interest) {
    this.store.finalizeItemInterest((AbstractInterest) interest);
  }

  public final void post(Object key) {
    this.store.abandonItemInterest(key);
  }
}
