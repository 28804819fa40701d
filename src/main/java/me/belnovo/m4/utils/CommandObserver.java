/*
 * Holds at most one observer, tied to one LifecycleOwner. Adding a new one replaces both and moves
 * the lifecycle registration to the new owner. On that owner's ON_DESTROY the observer is dropped,
 * so later post and get calls see null. post runs an operation on the main looper, and get applies
 * a function to the current observer through Utils.using.
 */
package me.belnovo.m4.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.util.Function;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class CommandObserver<T_Observer> implements LifecycleEventObserver {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface Operation<T_Observer> {
        void execute(T_Observer observer);
    }

    private T_Observer observer;
    private LifecycleOwner lifecycleOwner;

    public void addObserver(
            LifecycleOwner lifecycleOwner,
            T_Observer observer
    ) {
        // A destroyed owner is rejected, and the previous owner and observer stay in place.
        if(lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            if(this.lifecycleOwner != null) {
                this.lifecycleOwner.getLifecycle().removeObserver(this);
            }
            lifecycleOwner.getLifecycle().addObserver(this);
            this.lifecycleOwner = lifecycleOwner;
            this.observer = observer;
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only the current owner's destruction clears state.
        if(event == Lifecycle.Event.ON_DESTROY && source == this.lifecycleOwner) {
            this.lifecycleOwner = null;
            this.observer = null;
        }
    }

    // Runs the operation on the main thread with the observer current at that time
    public void post(Operation<T_Observer> operation) {
        // The observer is read when the runnable runs, not when it is posted, so the operation may
        // receive null if the owner was destroyed in between.
        this.handler.post(() -> operation.execute(this.observer));
    }

    public <T> T get(androidx.arch.core.util.Function<T_Observer, T> function) {
        return Utils.using(this.observer, function::apply);
    }

}
