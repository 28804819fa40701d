/*
 * Shows a vertical list of sections for one featured cover, with pull-to-refresh, skin-specific
 * margins and an optional page title. createFor picks a skin subclass and stores the skin, menu
 * item id and cover id as arguments. onCreate resolves the cover id, either from the menu item's
 * cover metadata loaded asynchronously or directly from the argument. onCreateView builds the
 * list. A Checklist waits for both the cover id (String) and the view (View) before bindInterest
 * hands the cover to the adapter and registers this fragment as the cover's observer. The loader
 * then reports back through featuredContentLoaded, breakingNewsAdded and featuredQueryComplete.
 */
package me.belnovo.m4.page_section_list;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.FeaturedContentLoader;
import me.belnovo.m4.data_23.MenuRepository;
import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.model_23.MenuItemMetaData;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.pages_common.ResettableContentHost;
import me.belnovo.m4.pages_common.ScrollableContentHost;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.FragmentRecyclerView;
import me.belnovo.m4.views.M4LayoutManager;
import me.belnovo.m4.views.PageTitleOffsetDecorator;
import me.belnovo.m4.views.PageTitleSegment;
import me.belnovo.m4.views.ThemedFragment;
import me.belnovo.m4.views.adapters.HorizontalListMargins;
import me.belnovo.m4.views.adapters.PublicationVH;

import org.apache.commons.lang3.StringUtils;

@SuppressLint("NonConstantResourceId")
public class SectionListPageFragment extends ThemedFragment implements
        FeaturedContentLoader.FeaturedInterestObserver, ResettableContentHost, ScrollableContentHost {
    Unbinder unbinder;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.rv_main_list)
    FragmentRecyclerView rvMainList;
    @BindView(R.id.segment_page_title)
    PageTitleSegment pageTitleSegment;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Stays null until onCreate has a cover id, which may arrive only after the async menu item
     * load; bindInterest relies on it being set before the String slot is checked.
     */
    FeaturedContentLoader.FeaturedContentInterest featuredContentInterest;
    SectionListAdapter sectionListAdapter;

    /**
     * Has two slots, the cover id (String) and the view (View), filled in either order.
     * bindInterest is wired to run when the checklist reports itself complete and changed, so it
     * cannot run before both exist.
     */
    private final Checklist checklist = new Checklist(String.class, View.class)
            .wheneverCompleteAndChanged(this::bindInterest);

    public SectionListPageFragment() {

    }

    /**
     * Only scrolls back to the top; adapter data and the bound cover are left as they are.
     */
    @Override
    public void resetContent() {
        rvMainList.scrollToPosition(0);
    }

    @Override
    public View scrollableView() {
        return rvMainList;
    }

    /**
     * Looks up the menu item synchronously and sets a title only when its name matches one of two
     * fixed names, ignoring case.
     */
    public static class PARIS_24 extends SectionListPageFragment {

        @Override
        @CallSuper
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // Only a few menu items show their name as page title
            if (menuItemId() != null) {

                MenuItem item = MenuRepository.getMenuItem(menuItemId());
                if (item != null && (item.getName().equalsIgnoreCase("paralimpia") || item.getName().equalsIgnoreCase("Videók"))) {
                    if (pageTitleSegment != null) {
                        pageTitleSegment.setTitle(item.getName());
                    }
                }
            }
        }

    }

    /**
     * One fixed menu item id gets a string-resource title. Every other page gets a top gap on its
     * first row instead.
     */
    public static class BEIJING_22 extends SectionListPageFragment {

        @Override
        @CallSuper
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // Unlike the other branches, this one uses pageTitleSegment without a null check.
            if ("e87aa2e0-3d44-45b6-b240-b74d5a48c6a3".equals(menuItemId())) {
                pageTitleSegment.setTitle(getString(R.string.hungarianTeam));
            } else {
                rvMainList.addItemDecoration(new TopPaddingDecoration());
            }
        }
    }

    public static class TOKYO_21 extends SectionListPageFragment {

        @Override
        @CallSuper
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            rvMainList.addItemDecoration(new TopPaddingDecoration());
        }
    }

    /**
     * Always shows the news title and adds the first-row top gap.
     */
    public static class FIFA_22 extends SectionListPageFragment {

        @Override
        @CallSuper
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            pageTitleSegment.setTitle(requireContext().getString(R.string.page_news_title));
            rvMainList.addItemDecoration(new TopPaddingDecoration());
        }
    }

    /**
     * Loads the menu item asynchronously and shows its name as the title only for identifiers
     * listed in pagesWithTitle.
     */
    public static class DEFAULT extends SectionListPageFragment {
        private final List<String> pagesWithTitle = CollectionsKt.arrayListOf("PODCASTS");

        /**
         * The identifier suffix after the first "#" must be in the list. For example, "x#PODCASTS"
         * gives "PODCASTS", which matches; an identifier with no "#" yields an empty string, which
         * never matches.
         */
        private boolean displayPageTitle(MenuItem menuItem) {
            return pagesWithTitle.contains(StringUtils.substringAfter(menuItem.getIdentifier(), "#"));
        }

        @Override
        @CallSuper
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            if (menuItemId() != null) {
                if (pageTitleSegment != null) {
                    // The error handler returns null, so a failed load leaves the title unchanged.
                    CoroutineBridge.suspend(
                            (Continuation<? super MenuItem> continuation) -> MenuRepository.INSTANCE.getOrLoadMenuItem(menuItemId(), continuation),
                            this::setPageTitle,
                            e -> null);
                }
            }
        }

        private void setPageTitle(MenuItem menuItem) {
            if (pageTitleSegment != null) {
                // Passing null clears any title when the menu item is not in the list.
                pageTitleSegment.setTitle(displayPageTitle(menuItem) ? menuItem.getName() : null);
            }
        }
    }

    /**
     * The skin chooses the subclass, with unlisted skins getting DEFAULT. The skin name is always
     * stored because appliedSkin parses it back. The two ids are stored only when non-null, so
     * menuItemId and coverId read null for absent ones.
     */
    public static SectionListPageFragment createFor(Skin skin, @Nullable String menuItemId, @Nullable String coverId) {
        SectionListPageFragment fragment;
        switch (skin) {
            case FIFA_22:
                fragment = new FIFA_22();
                break;

            case BEIJING_22:
                fragment = new BEIJING_22();
                break;

            case TOKYO_21:
                fragment = new TOKYO_21();
                break;

            case PARIS_24:
                fragment = new PARIS_24();
                break;

            default:
                fragment = new DEFAULT();
                break;
        }

        Bundle args = new Bundle();
        args.putString("AK_SKIN", skin.name());

        if (menuItemId != null) {
            args.putString("AK_MENU_ITEM_ID", menuItemId);
        }

        if (coverId != null) {
            args.putString("AK_COVER_ID", coverId);
        }

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate rather than onCreateView, so the adapter and its assigned cover
        // outlive view recreation.
        sectionListAdapter = new SectionListAdapter(requireContext(),
                getChildFragmentManager(),
                this,
                publicationListener);

        // A menu item id takes precedence: when both ids are given, the coverId argument is
        // ignored and the cover comes from the menu item's metadata.
        if (menuItemId() != null) {
            CoroutineBridge.suspend(
                    (Continuation<? super MenuItem> continuation) -> MenuRepository.INSTANCE.getOrLoadMenuItem(menuItemId(), continuation),
                    this::onCoverMenuItemLoaded,
                    e -> null);
        } else if (coverId() != null) {
            featuredContentInterest = DataContext.get().featuredContentLoader.createOrGetInterest(coverId());
            checklist.check(String.class, coverId());
        }
    }

    public String coverId() {
        return requireArguments().getString("AK_COVER_ID");
    }

    public String menuItemId() {
        return requireArguments().getString("AK_MENU_ITEM_ID");
    }

    private void onCoverMenuItemLoaded(MenuItem item) {
        // The cast assumes the menu item carries cover metadata; this path is reached only when a
        // menu item id was passed.
        MenuItemMetaData.CoverMetaData metaData = (MenuItemMetaData.CoverMetaData) item.getMetaData();

        String coverId = metaData.getCoverId();
        featuredContentInterest = DataContext.get().featuredContentLoader.createOrGetInterest(coverId);
        checklist.check(String.class, coverId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_section_list_page, container, false);
        unbinder = ButterKnife.bind(this, view);

        rvMainList.setHasFixedSize(true);
        // With no item animator, changes are applied without animation.
        rvMainList.setItemAnimator(null);

        M4LayoutManager layoutManager = new M4LayoutManager(inflater.getContext());
        rvMainList.setLayoutManager(layoutManager);

        // Margins come from three decorations: horizontal list margins, the skin rules from
        // SectionListMargins, and a skin section decoration when one is created.
        rvMainList.addItemDecoration(new HorizontalListMargins(rvMainList, PublicationVH.Flavour.SECTION_LIST));
        rvMainList.addItemDecoration(SectionListMargins.getFor(requireContext()));

        RecyclerView.ItemDecoration sectionDecoration = BrandedSectionDecorationKt.createSectionDecoration(rvMainList, Skin.forContext(requireContext()));

        Utils.with(sectionDecoration, rvMainList::addItemDecoration);
        rvMainList.setAdapter(sectionListAdapter);

        // Constructed for its side effects on the list and title segment; it is bound to the view
        // lifecycle, so no reference is kept.
        new PageTitleOffsetDecorator(getViewLifecycleOwner(), rvMainList, pageTitleSegment);

        // Fills the View slot. If the cover id is already known, this completes the checklist and
        // triggers bindInterest.
        checklist.check(View.class);

        // Tracks which adapter positions are on screen across scroll events and tells the adapter
        // about each position that scrolls out.
        rvMainList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Get the LayoutManager to determine the visible range
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

                // Get the range of visible items
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // Skip if no items are visible (prevents unnecessary computation)
                if (firstVisibleItem == RecyclerView.NO_POSITION || lastVisibleItem == RecyclerView.NO_POSITION) {
                    return;
                }

                // Track the currently visible items
                Set<Integer> newlyVisibleItems = new HashSet<>();
                // The visible range is contiguous, so every position from first to last counts as
                // visible, including partly visible rows.
                for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                    newlyVisibleItems.add(i);
                }

                // Detect items that became visible
                Set<Integer> becameVisible = new HashSet<>(newlyVisibleItems);
                // For example, if the previous set was {2,3,4} and now {3,4,5,6} is visible,
                // becameVisible is {5,6} and leftViewport is {2}.
                becameVisible.removeAll(visibleItems); // Only keep newly visible items

                // Detect items that left the viewport
                Set<Integer> leftViewport = new HashSet<>(visibleItems);
                leftViewport.removeAll(newlyVisibleItems);

                // Items that became visible are currently not handled
                for (Integer item : becameVisible) {
                }

                // Handle items that left the viewport
                for (Integer item : leftViewport) {
                    // Called once per departed position, in hash-set order rather than list order.
                    sectionListAdapter.itemLeftViewport(item);
                }

                // Update visibleItems to reflect the current state
                visibleItems.clear();
                visibleItems.addAll(newlyVisibleItems);
            }
        });



        return view;
    }

    /**
     * Shared between successive onScrolled calls of the listener above; it is not cleared in
     * onDestroyView.
     */
    final Set<Integer> visibleItems = new HashSet<>();

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound views, which is why the loader callbacks null-check
        // progressBar and swipeLayout.
        unbinder.unbind();
        // Empties the View slot, so the next onCreateView checks it again and the interest can be
        // rebound to the new view.
        checklist.uncheck(View.class);

        super.onDestroyView();
    }

    /**
     * Loading finished: the spinner is hidden and any pull-to-refresh indicator is stopped.
     */
    @Override
    public void featuredContentLoaded() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void breakingNewsAdded(int skipCount) {
        // skipCount is not used; the adapter decides which item to scroll to.
        sectionListAdapter.scrollToNewItem();
    }

    @Override
    public void featuredQueryComplete() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    /**
     * The String slot holds the cover id from onCreate or onCoverMenuItemLoaded. The spinner is
     * shown until the loader calls featuredContentLoaded.
     */
    private void bindInterest(Checklist.ChecklistArguments interest) {
        String coverId = interest.get(String.class);

        sectionListAdapter.assignCoverId(coverId);

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        if (swipeLayout != null) {
            // A pull refreshes the cover (its state first, the whole cover when that changed). The
            // refresh indicator is cleared in featuredContentLoaded or featuredQueryComplete.
            swipeLayout.setOnRefreshListener(featuredContentInterest::refresh);
        }

        // Observation is tied to the view lifecycle owner, so the observer is added only while a
        // view exists.
        if (getView() != null) {
            featuredContentInterest.addObserver(getViewLifecycleOwner(), this);
        }
    }

    @Override
    public Skin appliedSkin() {
        // valueOf throws if AK_SKIN is missing or not a Skin name; createFor always stores
        // skin.name().
        return Skin.valueOf(requireArguments().getString("AK_SKIN"));
    }

    private final PublicationVH.Listener publicationListener = new PublicationVH.Listener() {
        @Override
        public void publicationSelected(PublicationModel publicationModel) {
            // Every publication selected in the list is opened through M4SCommands with a second
            // argument of 0.
            M4SCommands.openContent(publicationModel, 0);
        }
    };

    private static class TopPaddingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the row at adapter position 0 gets the spacing_medium top offset; all other
            // rows keep their offsets unchanged.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = (int) ViewUtils.dimen(parent.getContext(), R.dimen.spacing_medium);
            }
        }
    }
}
