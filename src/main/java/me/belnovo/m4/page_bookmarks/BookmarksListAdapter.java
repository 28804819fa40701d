/*
 * Shows the user's bookmarks as a RecyclerView list driven by the bookmark repository's LiveData.
 * The constructor subscribes both this adapter and a caller-supplied observer to the same bookmark
 * list. Each emission is wrapped into descriptors and handed to submitList for diffing. getAdapter
 * chains this adapter with the remove-all button adapter in a ConcatAdapter. Bound view holders
 * get the bookmark and the owner's lifecycle, and recycling detaches them again.
 */
package me.belnovo.m4.page_bookmarks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.ShareOperation;
import me.belnovo.m4.models.BookmarkModel;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.adapters.DefaultDiffCallback;
import me.belnovo.m4.views.adapters.ListAdaptersKt;
import me.belnovo.m4.views.adapters.PublicationListItemDescriptor;
import me.belnovo.m4.views.adapters.PublicationVH;

/**
 * Display list of user bookmarks.
 */
public class BookmarksListAdapter extends ListAdapter<PublicationListItemDescriptor, PublicationVH> {

    private final String brandingId;

    private PublicationVH.Listener listener;
    private Context context;
    private LifecycleOwner lifecycleOwner;

    private LiveData<List<BookmarkModel>> bookmarkList;

    /**
     * The method reference is cast to Observer<List<BookmarkModel>> to fit the wildcard field
     * type, and it forwards every emitted list to submitBookmarks.
     */
    private final Observer<? super List<BookmarkModel>> bookmarkListObserver = (Observer<List<BookmarkModel>>) this::submitBookmarks;

    /**
     * Wraps the page's listener. A selection is forwarded only when a listener was given. Share
     * clicks are handled here by starting a ShareOperation with the adapter's context, so the
     * outer listener never receives them.
     */
    private PublicationVH.Listener viewHolderListener = new PublicationVH.Listener() {
        @Override
        public void publicationSelected(PublicationModel pub) {
            if (listener != null) {
                listener.publicationSelected(pub);
            }
        }

        @Override
        public void shareClicked(PublicationModel pub) {
            new ShareOperation(context, pub);
        }
    };

    /**
     * Observation starts inside the constructor, so lifecycleOwner and the other fields must be
     * assigned before setupObservers runs. LiveData delivers to these observers only while the
     * owner is at least started.
     */
    public BookmarksListAdapter(String brandingId, PublicationVH.Listener listener, Observer<? super List<BookmarkModel>> bookmarkCountObserver,
                                Context context, LifecycleOwner lifecycleOwner) {
        super(new DefaultDiffCallback<>());
        this.brandingId = brandingId;
        this.listener = listener;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;

        setupObservers(bookmarkCountObserver);
    }

    public static ConcatAdapter getAdapter(String brandingId, PublicationVH.Listener listener,
                                           Observer<? super List<BookmarkModel>> bookmarkCountObserver,
                                           Context context,
                                           LifecycleOwner lifecycleOwner) {
        // prevent restoration of the content while the list is empty
        BookmarksListAdapter bookmarksAdapter = new BookmarksListAdapter(brandingId, listener, bookmarkCountObserver, context, lifecycleOwner);
        // Until the first LiveData emission reaches submitList, the list has no items, so saved
        // scroll state would otherwise be applied to nothing.
        bookmarksAdapter.setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY);

        // The bookmark rows come first, and the button adapter adds at most one row after them.
        return new ConcatAdapter(
                ListAdaptersKt.getKEEP_VIEW_TYPES(),
                bookmarksAdapter,
                new RemoveAllButtonAdapter(brandingId, lifecycleOwner)
        );
    }

    /**
     * Every bookmark row reports view type 0, unlike the button's 100, and the margin rules match
     * rows by these numbers.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Both observers are registered on the same LiveData instance with the same owner, so the
     * count observer sees the same lists that are submitted here.
     */
    public void setupObservers(Observer<? super List<BookmarkModel>> bookmarkCountObserver) {
        bookmarkList = DataContext.get().bookmarkRepository.getBookmarkList();
        bookmarkList.observe(lifecycleOwner, bookmarkListObserver);
        bookmarkList.observe(lifecycleOwner, bookmarkCountObserver);
    }

    private void submitBookmarks(List<BookmarkModel> newBookmarkList) {
        // Each BookmarkModel becomes one PublicationListItemDescriptor. submitList diffs the new
        // list against the current one using DefaultDiffCallback before updating the rows.
        submitList(Utils.map(newBookmarkList, PublicationListItemDescriptor::new));
    }

    @NonNull
    @Override
    public PublicationVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is looked up through the publication_layout_small theme attribute of the
        // adapter's context, so the active theme decides which layout is inflated.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(ViewUtils.resIdFromAttr(context, R.attr.publication_layout_small), parent, false);
        return PublicationVH.create(itemView, PublicationVH.Flavour.BOOKMARK);
    }

    @Override
    public void onBindViewHolder(@NonNull PublicationVH viewHolder, int position) {
        // Descriptors wrap the bookmarks themselves (submitBookmarks), so the model is a
        // BookmarkModel.
        BookmarkModel bookmark = (BookmarkModel) getCurrentList().get(position).getPublicationModel();

        // The adapter's lifecycle owner is used here, which is the one passed in at construction.
        viewHolder.attachPublication(bookmark, lifecycleOwner);
        viewHolder.bindInterests(lifecycleOwner);
        viewHolder.setListener(viewHolderListener);
    }

    @Override
    public void onViewRecycled(@NonNull PublicationVH holder) {
        // Attaching null and releasing interests before calling super undoes what onBindViewHolder
        // set up, so a recycled holder keeps no link to its previous bookmark.
        holder.attachPublication(null, null);
        holder.releaseInterests(lifecycleOwner);
        super.onViewRecycled(holder);
    }
}
