package me.belnovo.m4.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemDecoration whose offsets come from {@link #provideItemOffsets}; subclasses override that
 * instead of getItemOffsets. The default adds no offset.
 */
public abstract class ListItemDecoration extends RecyclerView.ItemDecoration {

    public ListItemDecoration() {
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        provideItemOffsets(outRect, view, parent, state);
    }

    public void provideItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }
}
