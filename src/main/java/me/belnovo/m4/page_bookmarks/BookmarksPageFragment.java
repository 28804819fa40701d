/*
 * Hosts the bookmarks page. It builds the concatenated bookmarks adapter once in onCreate. On each
 * onCreateView it inflates the layout, binds views with ButterKnife, and attaches that adapter,
 * the margin and title decorations, and a vertical layout manager to the RecyclerView. An observer
 * passed to the adapter toggles the empty-state text as the bookmark list changes, selecting a row
 * opens the publication, and resetContent scrolls back to the top.
 */
package me.belnovo.m4.page_bookmarks;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.models.BookmarkModel;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.pages_common.ResettableContentHost;
import me.belnovo.m4.views.PageTitleOffsetDecorator;
import me.belnovo.m4.views.PageTitleSegment;
import me.belnovo.m4.views.adapters.HorizontalListMargins;
import me.belnovo.m4.views.adapters.MarginDecoration;
import me.belnovo.m4.views.adapters.PublicationVH;
import me.belnovo.m4.views.euro24.PublicationListDecorator;

@SuppressLint("NonConstantResourceId")
public class BookmarksPageFragment extends Fragment implements ResettableContentHost {

    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound view
     * fields.
     */
    Unbinder unbinder;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.segment_page_title)
    PageTitleSegment pageTitleSegment;

    ConcatAdapter bookmarksListAdapter;

    /**
     * Only selection is overridden here, because share clicks are handled inside
     * BookmarksListAdapter.
     */
    PublicationVH.Listener listItemListener = new PublicationVH.Listener() {
        @Override
        public void publicationSelected(PublicationModel publication) {
            M4SCommands.openContent(publication, 0);
        }
    };

    private Observer<? super List<BookmarkModel>> bookmarkCountObserver = new Observer<List<BookmarkModel>>() {
        @Override
        public void onChanged(@Nullable List<BookmarkModel> bookmarks) {
            // The text is shown only for a non-null empty list. A null list hides it, the same as
            // a non-empty one.
            tvNoContent.setVisibility(bookmarks != null && bookmarks.isEmpty() ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String brandingName = DataContext.get().appearanceSetting.getSkin().brandingId;
        // The adapter is built in onCreate with the fragment as lifecycle owner, so it and its
        // observers outlive a view recreation. Each onCreateView attaches this same instance.
        bookmarksListAdapter = BookmarksListAdapter.getAdapter(brandingName, listItemListener, bookmarkCountObserver, requireContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_with_title, container, false);
        unbinder = ButterKnife.bind(this, view);

        pageTitleSegment.setTitle(R.string.page_bookmarks_title);

        recyclerView.setAdapter(bookmarksListAdapter);
        recyclerView.setHasFixedSize(true);

        // Three decorations are added in order: the skin-specific margin rules, the skin's
        // publication list decorator, and horizontal margins for the bookmark flavour.
        recyclerView.addItemDecoration(new MarginDecoration(BookmarksListMargins.getFor(Skin.forContext(requireContext()), requireContext())));
        recyclerView.addItemDecoration(PublicationListDecorator.createFor(requireContext(), DataContext.get().appearanceSetting.getSkin()));
        recyclerView.addItemDecoration(new HorizontalListMargins(recyclerView, PublicationVH.Flavour.BOOKMARK));
        new PageTitleOffsetDecorator(getViewLifecycleOwner(), recyclerView, pageTitleSegment);

        // Auto-measure is turned off, so the RecyclerView does not ask the layout manager to
        // measure its children when sizing itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(inflater.getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean isAutoMeasureEnabled() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);

        // The shared layout contains a SwipeRefreshLayout, and it is disabled so pulling down does
        // nothing on this page.
        swipeLayout.setEnabled(false);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super nulls the view fields. A second unbind on the same binding would
        // throw.
        unbinder.unbind();

        super.onDestroyView();
    }

    @Override
    public void resetContent() {
        // Jumps straight to the first row without animating.
        recyclerView.scrollToPosition(0);
    }

}
