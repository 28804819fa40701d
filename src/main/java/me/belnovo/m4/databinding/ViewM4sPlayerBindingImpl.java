/*
 * Builds the player binding from an array of root views. Four slots are resolved by tag and passed
 * to the abstract base. The views' tags are cleared, and a first rebind is scheduled. With no
 * variables, only the dirty flag changes: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package me.belnovo.m4.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewM4sPlayerBindingImpl extends ViewM4sPlayerBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no id table, so all four views are located through their layout tags.
        sViewsWithIds = null;
    }

    public ViewM4sPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots, indices 0 to 3, one per public field.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, sViewsWithIds));
    }
    private ViewM4sPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slots are in layout order (jwPlayer 0, pbBuffering 1, container 2, ivGeoBlock 3),
        // but the arguments follow the constructor order, so ivGeoBlock takes bindings[3] first.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[3]
            , (com.jwplayer.pub.view.JWPlayerView) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Each view was found by tag, so all four tags are reset to null.
        this.ivGeoBlock.setTag(null);
        this.jwPlayer.setTag(null);
        this.pbBuffering.setTag(null);
        this.playerControlsContainer.setTag(null);
        setRootTag(roots);
        // Runs last so that the scheduled rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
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
        // Returns true for any id without storing a value, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the local field count is 0, so no field change triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the pending state is reset, because no view receives bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
