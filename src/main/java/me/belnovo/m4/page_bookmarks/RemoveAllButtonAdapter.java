/*
 * Supplies a single "remove all" row after the bookmarks, shown only while at least one bookmark
 * exists. The constructor observes the repository's bookmark list and switches the row count
 * between 0 and 1.
 */
package me.belnovo.m4.page_bookmarks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.utils.ViewUtils;

class RemoveAllButtonAdapter extends RecyclerView.Adapter<RemoveAllButtonVH> {

    boolean buttonVisible;

    public RemoveAllButtonAdapter(String brandingName, LifecycleOwner lifecycleOwner) {
        DataContext.get().bookmarkRepository.getBookmarkList().observe(lifecycleOwner, bookmarks -> {
            // Each emission resets the flag and calls notifyDataSetChanged, because the count can
            // go from 0 to 1 or from 1 to 0 and no finer change is tracked.
            buttonVisible = bookmarks.size() > 0;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The value 100 is the view type that the margin rules match for this button.
        return 100;
    }

    @Override
    public int getItemCount() {
        return buttonVisible ? 1 : 0;
    }

    @NonNull
    @Override
    public RemoveAllButtonVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RemoveAllButtonVH(LayoutInflater.from(parent.getContext()).inflate(
                    ViewUtils.resIdFromAttr(parent.getContext(), R.attr.erase_bookmarks_button_layout), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RemoveAllButtonVH holder, int position) {
        // do nothing
    }

}
