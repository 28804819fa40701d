/*
 * Caches one AbstractInterest per item key so that every caller asking for the same key shares one
 * instance. When an interest loses all observers it reports its key to abandonItemInterest, which
 * parks it: a removal task is scheduled five seconds out and its future is kept in
 * parkedItemInterestMap. A request for the key before then cancels the task and reuses the
 * interest; otherwise the task removes it and posts finalizeItemInterest to the main thread.
 * Process lifecycle events control the executor: ON_START creates a new one, and ON_STOP shuts it
 * down and flushes every parked interest at once.
 */
package me.belnovo.m4.data;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import me.belnovo.m4.utils.Utils;

public abstract class AbstractKeyValueStore<T_Item_Key, T_Content>
        implements LifecycleObserver {
    /**
     * Replaced on every ON_START because a shut-down executor rejects new tasks.
     */
    protected ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor();
    private Map<T_Item_Key, AbstractInterest<T_Item_Key, T_Content>> itemInterestMap =
            new ConcurrentHashMap<>();
    private Map<T_Item_Key, ScheduledFuture> parkedItemInterestMap =
            new ConcurrentHashMap<>();

    public AbstractKeyValueStore() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public abstract AbstractInterest<T_Item_Key, T_Content> createNewItemInterest(T_Item_Key key);

    public final AbstractInterest<T_Item_Key, T_Content> createOrGetItemInterest(
            T_Item_Key key) {
        Future parkFuture = parkedItemInterestMap.get(key);
        AbstractInterest<T_Item_Key, T_Content> interest = itemInterestMap.get(key);
        // The cached interest is reused unless it is missing, or it is parked and cancel fails
        // because its removal already ran or is running. In those cases a new interest replaces
        // it.
        if ((interest == null) || ((parkFuture != null) && !parkFuture.cancel(false))) {
            interest = createNewItemInterest(key).withOnAbandonListener(this::abandonItemInterest);
            // If a removal task is still running, its remove(key, expected) then fails against
            // this new instance, so the new interest stays in the map.
            itemInterestMap.put(key, interest);
        }
        parkedItemInterestMap.remove(key);
        return interest;
    }

    void abandonItemInterest(T_Item_Key key) {
        // The current instance is captured so the delayed removal drops only this exact object,
        // not whatever the key maps to later.
        AbstractInterest<T_Item_Key, T_Content> abandoned = itemInterestMap.get(key);
        Runnable task = () -> removeItemInterest(key, abandoned);
        // Do not schedule the task if shutting down, current thread will
        // run() it inline instead.
        if (!executor.isShutdown()) {
            // The five-second delay lets a screen that drops and re-requests a key, for example
            // across recreation, keep the same interest.
            ScheduledFuture parkFuture = executor.schedule(task, 5, TimeUnit.SECONDS);
            parkedItemInterestMap.put(key, parkFuture);
        }
        else {
            // Once shut down, the interest is removed at once and its finalization is posted to
            // the main thread.
            task.run();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                executor = Executors.newSingleThreadScheduledExecutor();
                break;

            case ON_STOP:
                // shutdownNow discards the delayed removals that have not run yet, which is why
                // the parked interests are flushed next.
                executor.shutdownNow();
                // The executor is shut down by now, so each abandonItemInterest call here runs its
                // removal inline.
                finalizeParkedInterests();
                break;
            default:
                break;
        }
    }

    /**
     * Hook called on the main thread after removal; it receives null when the conditional removal
     * did not happen.
     */
    public void finalizeItemInterest(AbstractInterest<T_Item_Key, T_Content> interest) {
        // NOP - subclasses may override
    }

    private void finalizeItemInterestInternal(AbstractInterest<T_Item_Key, T_Content> interest) {
        finalizeItemInterest(interest);
    }

    final public AbstractInterest<T_Item_Key, T_Content> createOrGetItemInterest(T_Item_Key key,
                                                                                 LifecycleOwner owner,
                                                                                 Observer<? super T_Content> observer) {
        AbstractInterest<T_Item_Key, T_Content> interest = createOrGetItemInterest(key);
        // Observing right away registers this observer in the interest's set, so later losing
        // every observer triggers the abandon path.
        interest.observe(owner, observer);
        return interest;
    }

    // Drops the given interest only if it is still the one held for the key, and finalizes it on
    // the main thread
    private void removeItemInterest(T_Item_Key key, AbstractInterest<T_Item_Key, T_Content> expected) {
        parkedItemInterestMap.remove(key);
        // The interest is removed only if the key still maps to the expected instance. A null
        // expected or a replaced entry leaves the map unchanged and passes null on.
        AbstractInterest<T_Item_Key, T_Content> interest =
                ((expected != null) && itemInterestMap.remove(key, expected)) ? expected : null;
        Utils.postMain(() -> finalizeItemInterestInternal(interest));
    }

    public void finalizeParkedInterests() {
        for (T_Item_Key key : parkedItemInterestMap.keySet()) {
            AbstractInterest<T_Item_Key, T_Content> interest = itemInterestMap.get(key);
            // Hands the parked key to the same callback used as abandon listener
            Utils.with(interest, value -> abandonItemInterest(key));
        }
        // Clearing after the loop is fine even though inline removals also delete entries during
        // it, because ConcurrentHashMap iteration tolerates concurrent changes.
        parkedItemInterestMap.clear();
    }
}
