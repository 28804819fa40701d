package me.belnovo.m4.views.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder with its own lifecycle: the lifecycle is destroyed when the view detaches or another model is attached,
 * and a fresh {@link androidx.lifecycle.Lifecycle.State#RESUMED} lifecycle is created when a non-null model is
 * attached or the view reattaches after being destroyed.
 * @see LCViewHolder
 */
public abstract class AwareViewHolder<T_Model> extends RecyclerView.ViewHolder
    implements LifecycleOwner, View.OnAttachStateChangeListener {
    protected T_Model model;
    private LifecycleRegistry lifecycleRegistry;

    public AwareViewHolder(View itemView) {
        super(itemView);
        lifecycleRegistry = new LifecycleRegistry(this);
        // Stays INITIALIZED until a non-null model is attached. Attaching the view alone never
        // resumes it.
        lifecycleRegistry.setCurrentState(Lifecycle.State.INITIALIZED);
        itemView.addOnAttachStateChangeListener(this);
    }

    /**
     * Any created lifecycle is destroyed first. A non-null model gets a new RESUMED registry,
     * while a null model leaves it DESTROYED. Observers must re-register, because getLifecycle
     * then returns a different object.
     */
    public void attachModel(T_Model t_model) {
        this.model = t_model;

        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED))
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);

        if (t_model != null) {
            lifecycleRegistry = new LifecycleRegistry(this);
            lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }


    @Override
    @CallSuper
    public void onViewAttachedToWindow(View view) {
        // Only a destroyed lifecycle is replaced. A view attached while still INITIALIZED stays
        // INITIALIZED.
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
            lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        }
    }

    @Override
    @CallSuper
    public void onViewDetachedFromWindow(View view) {
        // Only a created lifecycle passes this check, so an INITIALIZED or already destroyed
        // lifecycle is left as it is.
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED))
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }
}
