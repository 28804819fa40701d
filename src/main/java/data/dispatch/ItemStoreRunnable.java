/*
 * Runs one of three static ItemStore tasks against a store captured at construction; the index is
 * final, so every run of a given instance repeats the same task.
 */
package data.dispatch;

import me.belnovo.m4.data_23.ItemStore;

/// Generic runnable that delegates to ItemStore methods based on index
public final class ItemStoreRunnable implements Runnable {
    public final int index;
    public final ItemStore store;

    public ItemStoreRunnable(ItemStore store, int index) {
        this.index = index;
        this.store = store;
    }

    @Override
    public final void run() {
        // Any index other than 0 or 1, negative values included, falls through to runThirdTask.
        switch (index) {
            case 0 -> ItemStore.runFirstTask(this.store);
            case 1 -> ItemStore.runSecondTask(this.store);
            default -> ItemStore.runThirdTask(this.store);
        }
    }
}
