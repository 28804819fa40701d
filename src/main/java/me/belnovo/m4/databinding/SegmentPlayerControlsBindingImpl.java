/*
 * Builds the player-controls binding from an array of root views and hands the resolved views to
 * the abstract base. The public constructor asks mapBindings for 18 slots, using the id table. The
 * private constructor then casts each slot to its view type, clears the tags on the views found by
 * tag, and schedules a first rebind. The layout has no variables, so the remaining methods only
 * manage one dirty flag. invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package me.belnovo.m4.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.belnovo.m4.R;

public class SegmentPlayerControlsBindingImpl extends SegmentPlayerControlsBinding  {

    /**
     * Maps a view id to its slot in the bindings array, covering slots 4 to 17. For example,
     * R.id.seek_bar maps to 13, so bindings[13] is cast to SeekBar. Slots 0 to 3 are missing here
     * because those views are located through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_cc, 4);
        sViewsWithIds.put(R.id.player_settings, 5);
        sViewsWithIds.put(R.id.media_route_button, 6);
        sViewsWithIds.put(R.id.tv_rewind, 7);
        sViewsWithIds.put(R.id.iv_rewind, 8);
        sViewsWithIds.put(R.id.iv_play_control, 9);
        sViewsWithIds.put(R.id.tv_fast_forward, 10);
        sViewsWithIds.put(R.id.iv_fast_forward, 11);
        sViewsWithIds.put(R.id.tv_position, 12);
        sViewsWithIds.put(R.id.seek_bar, 13);
        sViewsWithIds.put(R.id.tv_duration, 14);
        sViewsWithIds.put(R.id.iv_volume, 15);
        sViewsWithIds.put(R.id.iv_enter_pip, 16);
        sViewsWithIds.put(R.id.iv_fullscreen, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public SegmentPlayerControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 18 is the slot count: one more than the highest index used, which is 17 for
        // iv_fullscreen.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, null, sViewsWithIds));
    }
    private SegmentPlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // ivEnterPip comes first and takes bindings[16], which matches the iv_enter_pip entry in
        // the id table.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // The four views in slots 0 to 3 were found by tag, so their tags are reset to null once
        // they are mapped.
        this.ivPlayControlCentral.setTag(null);
        // Slot 2 holds a ConstraintLayout that has no public field, so only this class keeps a
        // reference to it.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.playerCastContainer.setTag(null);
        this.playerCcContainer.setTag(null);
        // Marks the roots with this binding so the binding can be looked up from those views
        // later.
        setRootTag(roots);
        // Called last so that the first rebind is requested only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there are no variables, so this single bit stands
                // for everything. It replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made outside the lock, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so the flag stays true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so this returns true for every id without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are tracked, so a field change
        // never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to write into views, so running the bindings only clears
            // the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
