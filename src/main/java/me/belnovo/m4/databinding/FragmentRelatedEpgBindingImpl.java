/*
 * Concrete binding for the related programme guide tab. mapBindings is given an array length of 1
 * and no id map, so slot 0 holds the root RecyclerView, which the private constructor passes up as
 * rvContent. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock. executeBindings only resets the flag, because no values are bound.
 */
package me.belnovo.m4.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has a single view, the root list, matched by its layout tag.
 */
public class FragmentRelatedEpgBindingImpl extends FragmentRelatedEpgBinding {

    public FragmentRelatedEpgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot for the root. Both nulls mean there are no included layouts and no
        // views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentRelatedEpgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // The list is the root, so this clears the tag that mapBindings matched. setRootTag then
        // attaches this binding to the view.
        this.rvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound: the layout has no variables.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so a rebind is pending before the constructor body runs.
     * invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
