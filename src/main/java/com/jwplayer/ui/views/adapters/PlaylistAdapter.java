/*
 * Fills a RecyclerView with three kinds of rows: poster rows for playlist items, a trailing footer
 * that runs a dismiss action, and a "next up" row with an autoplay countdown. In related mode
 * currentIndex starts at -1, and offsetEnabled hides the first item by mapping each adapter
 * position i to item i+1. Click and countdown lambdas go through static bind helpers to private
 * handlers that call the presenter. setPlaylistItems replaces the data, resets the shared poster
 * image and refreshes every row.
 */
package com.jwplayer.ui.views.adapters;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.ui.images.ImageLoader;
import com.jwplayer.ui.viewmodel.PlaylistPresenter;
import com.jwplayer.ui.views.FooterView;
import com.jwplayer.ui.views.NextUpView2;
import com.jwplayer.ui.views.PlaylistPosterView;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // ViewHolder types
    private final int TYPE_POSTER = 0;
    private final int TYPE_FOOTER = 1;
    private final int TYPE_NEXT_UP = 2;
    /**
     * Set by setPlaylistItems and changes item count, row types and click handling.
     */
    public boolean relatedMode;
    /**
     * Read by getNextIndex; -1 in related mode makes the next index 0.
     */
    public int currentIndex;
    private List<PlaylistItem> playlistItems;
    private ImageLoader imageLoader;
    private PlaylistPresenter presenter;
    private LifecycleOwner lifecycleOwner;
    /**
     * Adds one footer row after the items, but only outside related mode.
     */
    public boolean showFooter = false;
    /**
     * Only has effect in related mode, where it hides item 0 and shifts positions by one.
     */
    public boolean offsetEnabled;
    /**
     * Set by onCreateViewHolder and never reset here.
     */
    public boolean hasCreatedViewHolder = false;
    public boolean nextUpEnabled = false;
    private boolean compactLayout;
    private Runnable dismissAction;
    /**
     * Poster outside the list, reloaded with the next item's image in related mode.
     */
    private ImageView posterImage;

    public static void bindAutoplayCountdown(PlaylistAdapter playlistAdapter, NextUpView2 nextUpView2, Boolean bool) {
        playlistAdapter.updateAutoplayCountdown(nextUpView2, bool);
    }

    public static void bindPlaylistItemClick(PlaylistAdapter playlistAdapter, int i, View view) {
        playlistAdapter.onPlaylistItemClicked(i, view);
    }

    public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
        public PlaylistViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Used by the next-up row, which only appears when offsetEnabled is false, so no offset is
     * applied here.
     */
    private void onPlaylistItemTapped(int i, View view) {
        if (relatedMode) {
            presenter.onRelatedPlaylistItemClicked(i);
        } else {
            presenter.playPlaylistItem(i);
        }
    }

    /**
     * A null list becomes empty so getItemCount and getNextIndex never dereference null; z selects
     * related mode.
     */
    public final void setPlaylistItems(List<PlaylistItem> list, boolean z) {
        if (list == null) {
            list = new ArrayList<>();
        }
        playlistItems = list;
        relatedMode = z;
        currentIndex = relatedMode ? -1 : 0;
        // Asks the image loader to load a null image into the shared poster before the new list is
        // bound.
        imageLoader.loadImage(posterImage, null);
        notifyDataSetChanged();
    }

    private void updateAutoplayCountdown(NextUpView2 nextUpView2, Boolean bool) {
        if (bool) {
            nextUpView2.startCountdown(presenter.getAutoplayTimer(), presenter.getCurrentAutoplayTimerValue());
        } else {
            nextUpView2.stopCountdown();
        }
    }

    public PlaylistAdapter(PlaylistPresenter playlistPresenter, ImageLoader imageLoader, LifecycleOwner lifecycleOwner, Runnable runnable, ImageView imageView, boolean z) {
        playlistItems = new ArrayList<>();
        this.imageLoader = imageLoader;
        presenter = playlistPresenter;
        this.lifecycleOwner = lifecycleOwner;
        compactLayout = z;
        dismissAction = runnable;
        posterImage = imageView;
    }

    public static void bindPlaylistItemTap(PlaylistAdapter playlistAdapter, int i, View view) {
        playlistAdapter.onPlaylistItemTapped(i, view);
    }

    public static void bindDismissClick(PlaylistAdapter playlistAdapter, View view) {
        playlistAdapter.onDismissClicked(view);
    }

    /**
     * With the offset, adapter position 0 is related item 1, so the index is moved up to match.
     */
    private void onPlaylistItemClicked(int i, View view) {
        if (relatedMode) {
            PlaylistPresenter playlistPresenter = presenter;
            if (offsetEnabled) {
                i++;
            }
            playlistPresenter.onRelatedPlaylistItemClicked(i);
        } else {
            presenter.playPlaylistItem(i);
        }
    }

    private void onDismissClicked(View view) {
        Runnable runnable = dismissAction;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Wraps past the end: with 4 items, currentIndex 3 gives 0 and currentIndex 1 gives 2; in
     * related mode (-1) it gives 0.
     */
    public final int getNextIndex() {
        if (playlistItems.size() - 1 == currentIndex) {
            return 0;
        }
        return currentIndex + 1;
    }

    @Override
    public final int getItemCount() {
        // Outside related mode a list of zero or one item shows no rows at all, footer included.
        if (playlistItems == null || (playlistItems.size() <= 1 && !relatedMode)) {
            return 0;
        }
        // Example: 5 items with the footer, not related, gives 6 rows.
        int size = showFooter && !relatedMode ? playlistItems.size() + 1 : playlistItems.size();
        // With the offset in related mode the first item is not shown
        return relatedMode && offsetEnabled ? size - 1 : size;
    }

    @Override
    public final int getItemViewType(int i) {
        // The next-up row takes the position equal to getNextIndex, which is 0 in related mode,
        // and needs no footer, no offset and nextUpEnabled.
        if (relatedMode && i == getNextIndex() && !showFooter && !offsetEnabled && nextUpEnabled) {
            return TYPE_NEXT_UP;
        }
        // The footer sits one past the last item, at position size.
        if (i == playlistItems.size() && showFooter && !relatedMode) {
            return TYPE_FOOTER;
        }
        return TYPE_POSTER;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int itemViewType = getItemViewType(i);
        boolean offsetEnabled = this.offsetEnabled;
        // 1 when positions are shifted to skip the first related item.
        int offsetPosition = offsetEnabled && relatedMode ? 1 : 0;
        // Footer rows carry no item, so playlistItem is null for them.
        PlaylistItem playlistItem = itemViewType != TYPE_FOOTER ? playlistItems.get(offsetPosition == 0 ? i : i + 1) : null;
        // For the next-index row in related mode, the poster gets the shifted item's image without
        // the offset, or the item at i itself with it.
        if (i == getNextIndex() && relatedMode) {
            imageLoader.loadImage(posterImage, !offsetEnabled ? playlistItem.getImage() : playlistItems.get(i).getImage());
        }
        if (itemViewType == TYPE_POSTER) {
            PlaylistPosterView playlistPosterView = (PlaylistPosterView) viewHolder.itemView;
            String title = playlistItem.getTitle();
            // HTML in titles is reduced to plain text; a missing title shows as empty.
            if (title == null) {
                title = "";
            } else {
                title = Html.fromHtml(title).toString();
            }
            if (title == null) {
                title = "";
            }
            playlistPosterView.titleView.setText(title);
            imageLoader.loadImage(playlistPosterView.thumbnailView, playlistItem.getImage());
            Integer duration = playlistItem.getDuration();
            // A missing duration is shown as 0.
            playlistPosterView.setDuration(duration != null ? duration : 0);
            // The click passes the bound position i; onPlaylistItemClicked applies the offset.
            playlistPosterView.setOnClickListener(view -> bindPlaylistItemClick(this, i, view));
            // Marks the row whose position equals the presenter's current index, never in related
            // mode.
            playlistPosterView.setJustWatchedVisibility(!relatedMode && presenter.getCurrentPlaylistIndex().getValue() == i);
        } else if (itemViewType == TYPE_FOOTER) {
            ((FooterView) viewHolder.itemView).setOnClickListener(view -> bindDismissClick(this, view));
        } else if (itemViewType == TYPE_NEXT_UP) {
            NextUpView2 nextUpView2 = (NextUpView2) viewHolder.itemView;
            String title = playlistItem.getTitle();
            nextUpView2.setTitle(title != null ? Html.fromHtml(title).toString() : "");
            // Removes every observer this lifecycle owner has on each LiveData before adding one,
            // so rebinding does not leave earlier observers driving another view.
            presenter.isCountdownActive().removeObservers(lifecycleOwner);
            presenter.isCountdownActive().observe(lifecycleOwner, isActive -> bindAutoplayCountdown(this, nextUpView2, isActive));
            presenter.getNextUpText().removeObservers(lifecycleOwner);
            presenter.getNextUpText().observe(lifecycleOwner, nextUpView2::setNextUpText);
            // Tap goes to onPlaylistItemTapped, which skips the offset.
            nextUpView2.setOnClickListener(view -> bindPlaylistItemTap(this, i, view));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder onCreateViewHolder;
        if (i == TYPE_POSTER) {
            PlaylistPosterView playlistPosterView = new PlaylistPosterView(viewGroup.getContext());
            onCreateViewHolder = new PlaylistViewHolder(playlistPosterView);
        } else if (i != TYPE_NEXT_UP) {
            FooterView footerView = new FooterView(viewGroup.getContext());
            onCreateViewHolder = new PlaylistViewHolder(footerView);
        } else {
            NextUpView2 nextUpView2 = new NextUpView2(viewGroup.getContext());
            onCreateViewHolder = new PlaylistViewHolder(nextUpView2);
        }
        hasCreatedViewHolder = true;
        return onCreateViewHolder;
    }
}
