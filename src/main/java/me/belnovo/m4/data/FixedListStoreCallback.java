package me.belnovo.m4.data;

import me.belnovo.m4.utils.Utils;

/**
 * apply finalizes the given list interest. post hands the object to abandonListInterest on the same
 * store.
 */
public final class FixedListStoreCallback implements Utils.Action, Utils.ValueCallback {
  public final AbstractFixedListStore store;

  public FixedListStoreCallback(AbstractFixedListStore abstractFixedListStore) {
    this.store = abstractFixedListStore;
  }

  public final void apply(Object interest) {
    this.store.finalizeListInterest((AbstractInterest) interest);
  }

  public final void post(Object key) {
    this.store.abandonListInterest(key);
  }
}
