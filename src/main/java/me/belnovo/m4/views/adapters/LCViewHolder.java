package me.belnovo.m4.views.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * ViewHolder with a lifecycle that follows its view's window attachment, binding the observables of its model
 * while that lifecycle is alive.
 */
public abstract class LCViewHolder<T_Model> extends RecyclerView.ViewHolder
    implements LifecycleOwner, View.OnAttachStateChangeListener {
    protected T_Model model;
    private LifecycleRegistry lifecycleRegistry;

    public LCViewHolder(View itemView) {
        super(itemView);
        resetLifecycleRegistry();
        itemView.addOnAttachStateChangeListener(this);
    }

    /**
     * Returns true if the model changed, in which case the old model's observables are unbound and the new
     * model's are bound; returns false if the model is unchanged.
     */
    @CallSuper
    public boolean attachModel(T_Model t_model) {
        // Objects.equals is null-safe and treats equal but distinct models as unchanged, so they
        // are not rebound.
        if (!Objects.equals(model, t_model)) {
            // unbind the old model
            if (model != null && lifecycleRegistry.getCurrentState()
                .isAtLeast(Lifecycle.State.INITIALIZED))
                unbindObservables(model);
            // bind the new model
            model = t_model;
            if (model != null && lifecycleRegistry.getCurrentState()
                    .isAtLeast(Lifecycle.State.RESUMED)) {
                bindObservables(model);
            }

            return true;
        } else
            return false;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    @CallSuper
    public void onViewAttachedToWindow(View view) {
        // Detaching destroys the registry, so reattaching creates a fresh one and old observers do
        // not carry over.
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            resetLifecycleRegistry();
        } else {
            lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        }

        // The current model is bound on every attach.
        if (model != null) {
            bindObservables(model);
        }
    }

    @Override
    @CallSuper
    public void onViewDetachedFromWindow(View view) {
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED))
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /**
     * RESUMED if the view is already attached, CREATED otherwise. Any earlier registry and its
     * observers are dropped.
     */
    public void resetLifecycleRegistry() {
        lifecycleRegistry = new LifecycleRegistry(this);
        if (itemView.isAttachedToWindow()) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        } else {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
    }

    /**
     * No-op hooks. Subclasses register and remove model observers here.
     */
    public void bindObservables(@NonNull T_Model model) { }
    public void unbindObservables(@NonNull T_Model model) { }
}
