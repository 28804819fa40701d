/*
 * Holds the remove-all button row and, once at construction, makes a click on btn_erase_bookmarks
 * ask the bookmark repository to delete all bookmarks.
 */
package me.belnovo.m4.page_bookmarks;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;

class RemoveAllButtonVH extends RecyclerView.ViewHolder {

    public RemoveAllButtonVH(@NonNull View itemView) {
        super(itemView);

        itemView.findViewById(R.id.btn_erase_bookmarks).setOnClickListener((view) ->
                DataContext.get().bookmarkRepository.deleteBookmarks());
    }

}
