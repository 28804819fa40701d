package me.belnovo.m4.utils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.belnovo.m4.models.PublicationModel;

/**
 * Diffs two publication lists: the same item is the same publication id, and its contents are the
 * same while {@link PublicationModel#listItemNeedsUpdate} says no redraw is needed. Both lists are
 * copied, so later changes to the caller's lists do not affect the result.
 */
public class PublicationListDiffUtil extends DiffUtil.Callback {

    private final List<PublicationModel> oldList;
    private final List<PublicationModel> newList;

    public PublicationListDiffUtil(List<PublicationModel> oldList, List<PublicationModel> newList) {
        this.oldList = oldList == null ? new ArrayList<>() : new ArrayList<>(oldList);
        this.newList = newList == null ? new ArrayList<>() : new ArrayList<>(newList);
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        PublicationModel oldItem = oldList.get(oldItemPosition);
        PublicationModel newItem = newList.get(newItemPosition);
        return oldItem.getClass() == newItem.getClass() && Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return !oldList.get(oldItemPosition).listItemNeedsUpdate(newList.get(newItemPosition));
    }
}
