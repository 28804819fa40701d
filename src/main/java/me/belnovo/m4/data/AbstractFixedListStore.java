package me.belnovo.m4.data;

import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import me.belnovo.m4.utils.Utils;

/**
 * Keeps list interests next to the base class's item interests, using the same park-then-remove
 * scheme with a 5-second delay.
 */
public abstract class AbstractFixedListStore<T_List_Key, T_Item_Key, T_Content> extends AbstractKeyValueStore<T_Item_Key, T_Content>
        implements LifecycleObserver {
    private Map<T_List_Key, AbstractInterest<T_List_Key, ArrayList<T_Content>>> listInterestMap =
            new ConcurrentHashMap<>();
    private Map<T_List_Key, ScheduledFuture> parkedListInterestMap =
            new ConcurrentHashMap<>();

    // createOrGetListInterest is called with a key -> the key is used to get the instance from the map corresponding
    // to the key -> a view for any instance of the object with a certain key should be able to modify this instance
    public final AbstractInterest<T_List_Key, ArrayList<T_Content>> createOrGetListInterest(T_List_Key key) {
        Future parkFuture = parkedListInterestMap.get(key);
        AbstractInterest<T_List_Key, ArrayList<T_Content>> interest = listInterestMap.get(key);
        // Reuses the cached interest only if its pending removal could still be cancelled. If
        // cancel fails, removal has started, so a fresh interest replaces it.
        if ((interest == null) || ((parkFuture != null) && !parkFuture.cancel(false))) {
            interest = createNewListInterest(key).withOnAbandonListener(this::abandonListInterest);
            listInterestMap.put(key, interest);
        }
        // Clears the parked entry in every case, so a later abandon schedules a new removal.
        parkedListInterestMap.remove(key);
        return interest;
    }

    public abstract AbstractInterest<T_List_Key, ArrayList<T_Content>> createNewListInterest(T_List_Key key);

    void abandonListInterest(T_List_Key key) {
        AbstractInterest<T_List_Key, ArrayList<T_Content>> abandoned = listInterestMap.get(key);
        Runnable task = () -> removeListInterest(key, abandoned);
        // Do not schedule the task if shutting down, current thread will
        // run() it inline instead.
        if (!executor.isShutdown()) {
            // Re-requesting the key within 5 seconds cancels this task and keeps the same
            // interest.
            ScheduledFuture parkFuture = executor.schedule(task, 5, TimeUnit.SECONDS);
            parkedListInterestMap.put(key, parkFuture);
        }
        else {
            task.run();
        }
    }

    /**
     * Runs on the main thread after removal. The interest is null when the key was already gone
     * from the map.
     */
    public void finalizeListInterest(AbstractInterest<T_List_Key, ArrayList<T_Content>> interest) {
        // NOP - subclasses may override
    }

    private void finalizeListInterestInternal(AbstractInterest interest) {
        finalizeListInterest(interest);
    }

    // Drops the given interest only if it is still the one held for the key, and finalizes it on
    // the main thread
    private void removeListInterest(T_List_Key key, AbstractInterest<T_List_Key, ArrayList<T_Content>> expected) {
        parkedListInterestMap.remove(key);
        AbstractInterest<T_List_Key, ArrayList<T_Content>> interest =
                ((expected != null) && listInterestMap.remove(key, expected)) ? expected : null;
        // The interest is null if another removal won, and that null reaches
        // finalizeListInterest.
        Utils.postMain(() -> finalizeListInterestInternal(interest));
    }

    @Override
    public void finalizeParkedInterests() {
        // Item interests are flushed first, then list interests.
        super.finalizeParkedInterests();
        for (T_List_Key key : parkedListInterestMap.keySet()) {
            AbstractInterest interest = listInterestMap.get(key);
            // Hands the parked key to the same callback used as abandon listener
            Utils.with(interest, value -> abandonListInterest(key));
        }
        parkedListInterestMap.clear();
    }
}
