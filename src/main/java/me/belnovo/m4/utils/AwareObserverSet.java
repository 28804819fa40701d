/*
 * Keeps observers grouped by LifecycleOwner and registers itself once on each owner's lifecycle,
 * so a destroyed owner's whole group is dropped. post schedules an operation for every current
 * observer on the main looper. When the map becomes empty, through a destroy or through
 * removeObserver, the optional EmptySetListener is called.
 */
package me.belnovo.m4.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashMap;
import java.util.HashSet;

public class AwareObserverSet<T_Observer> implements LifecycleObserver {

    /**
     * Bound to the main looper, so posted operations run on the main thread whatever thread calls
     * post.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    // Observers grouped by their lifecycle owner
    private final HashMap<LifecycleOwner, HashSet<T_Observer>> observerMap = new HashMap<>();

    public interface EmptySetListener {
        void onObserverSetEmpty();
    }

    private EmptySetListener emptySetListener;

    public interface Operation<T_Observer> {
        void execute(T_Observer observer);
    }

    public void addObserver(
            LifecycleOwner lifecycleOwner,
            T_Observer observer
    ) {
        // isAtLeast(INITIALIZED) rejects only a DESTROYED owner. Such an owner would never send
        // ON_DESTROY again, so its entry would never be removed.
        if(lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            if(!this.observerMap.containsKey(lifecycleOwner)) {
                this.observerMap.put(lifecycleOwner, new HashSet<>());
                // The lifecycle registration happens only for the first observer of an owner.
                // Adding the same observer twice keeps one entry, because the group is a HashSet.
                lifecycleOwner.getLifecycle().addObserver(this);
            }
            this.observerMap.get(lifecycleOwner).add(observer);
        }
    }

    /**
     * Drops every observer of the destroyed owner at once, then reports if nothing is left.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleOwnerDestroyed(LifecycleOwner lifecycleOwner) {
        this.observerMap.remove(lifecycleOwner);
        reportIfEmpty();
    }

    // The operation is posted to the main thread for each observer
    public void post(Operation<T_Observer> operation) {
        for(HashSet<T_Observer> observerSet : this.observerMap.values()) {
            for (T_Observer observer : observerSet) {
                // The observer is captured when posting, so an observer removed afterwards still
                // receives this operation.
                this.handler.post(() -> operation.execute(observer));
            }
        }
    }

    public void removeObserver(
            LifecycleOwner lifecycleOwner,
            T_Observer observer
    ) {
        // An unknown owner or observer is ignored, and the lifecycle registration is released only
        // when the owner's last observer leaves.
        if(this.observerMap.containsKey(lifecycleOwner)) {
            this.observerMap.get(lifecycleOwner).remove(observer);
            if(this.observerMap.get(lifecycleOwner).isEmpty()) {
                this.observerMap.remove(lifecycleOwner);
                lifecycleOwner.getLifecycle().removeObserver(this);

                reportIfEmpty();
            }
        }
    }

    private void reportIfEmpty() {
        // The listener fires on each transition to empty, not on every call.
        if(this.observerMap.isEmpty() && this.emptySetListener != null) {
            this.emptySetListener.onObserverSetEmpty();
        }
    }

    public void setOnEmptySetListener(EmptySetListener listener) {
        this.emptySetListener = listener;
    }

}
