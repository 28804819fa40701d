/*
 * Builds the three-button controls binding from an array of root views. It resolves three slots,
 * all found by tag, and passes them to the abstract base. A dirty flag records whether a rebind is
 * pending. invalidateAll sets the flag and executeBindings clears it, since the layout has no
 * variables or observable fields.
 */
package me.belnovo.m4.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SegmentPlayerControlsPipBindingImpl extends SegmentPlayerControlsPipBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no id table, so every view is located through its layout tag.
        sViewsWithIds = null;
    }

    public SegmentPlayerControlsPipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots, numbered 0 to 2, one per button.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
    }
    private SegmentPlayerControlsPipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from field order: ivClose is slot 0, ivPlayControl is slot 2 and
        // ivRestore is slot 1.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageButton) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            );
        // All three buttons were found by tag, so each tag is cleared after mapping.
        this.ivClose.setTag(null);
        this.ivPlayControl.setTag(null);
        this.ivRestore.setTag(null);
        setRootTag(roots);
        // Runs after the fields are set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers everything because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and returns true without storing anything, because the layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole execution step, because no view receives bound
            // values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
