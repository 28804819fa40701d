/*
 * Runs either a free-text search or a tag search and lists the matching publications. The query,
 * tag flag and tag name are read from the arguments. onCreate gets a SearchInstance from the
 * shared search operation and attaches it to the adapter; onCreateView binds views and observes
 * loading and completion. A new query, from the keyboard search action or the search icon, goes
 * through updateQuery. That method writes the query back to the arguments and restarts the same
 * instance. Tag searches hide the input controls and show a "#"-prefixed title instead.
 */
package me.belnovo.m4.page_search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.analytics.Analytics;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.SearchOperation;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.pages_common.ScrollableContentHost;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.M4LayoutManager;
import me.belnovo.m4.views.PageTitleOffsetDecorator;
import me.belnovo.m4.views.PageTitleSegment;
import me.belnovo.m4.views.adapters.HorizontalListMargins;
import me.belnovo.m4.views.adapters.MarginDecoration;
import me.belnovo.m4.views.adapters.PublicationVH;
import me.belnovo.m4.views.euro24.PublicationListDecorator;
import me.belnovo.m4.views.inflater.ExtensionInterceptor;

@SuppressLint("NonConstantResourceId")
public class SearchPageFragment extends Fragment implements ScrollableContentHost {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_query_label)
    TextView tvQueryLabel;
    @BindView(R.id.progress_indicator)
    ProgressBar progressIndicator;
    @BindView(R.id.segment_page_title)
    PageTitleSegment pageTitleSegment;

    /**
     * Holds the latest query. updateQuery also copies it into the arguments so it can be restored
     * in onCreate.
     */
    private String query;
    private boolean isTagSearch;
    private String tagName;
    private SearchResultsAdapter searchResultsAdapter;
    private SearchOperation.SearchInstance searchInstance;
    /**
     * These observers route loading and completion updates into the static handlers below, passing
     * this fragment.
     */
    private Observer<Boolean> completenessObserver = isComplete -> handleCompletenessChange(this, isComplete);
    private Observer<Boolean> progressObserver = isLoading -> handleProgressChange(this, isLoading);

    private ImageView pageTitleRightDecoration;

    private final TextView.OnEditorActionListener searchEditorListener =
            (v, actionId, event) -> handleEditorAction(this, v, actionId, event);

    /**
     * The keyboard is hidden first, then whatever text is currently in the field is searched.
     */
    private final View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewUtils.hideSoftInput(etSearch);
            SearchPageFragment.runQuery(SearchPageFragment.this, etSearch.getText().toString());
        }
    };

    private final PublicationVH.Listener listItemListener = new PublicationVH.Listener() {
        @Override
        public void publicationSelected(PublicationModel publication) {
            M4SCommands.openContent(publication, 4);
        }
    };

    /**
     * The icon is disabled while loading in both modes. For text searches the icon and spinner
     * swap: while loading the icon is INVISIBLE, keeping its space, and the spinner shows; when
     * idle the spinner is GONE. Tag searches leave both as hidden by onCreateView.
     */
    public static void handleProgressChange(SearchPageFragment searchPageFragment, Boolean isLoading) {
        searchPageFragment.ivSearch.setEnabled(!isLoading);
        if (!searchPageFragment.isTagSearch) {
            searchPageFragment.ivSearch.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
            searchPageFragment.progressIndicator.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    public static boolean handleEditorAction(SearchPageFragment searchPageFragment, TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is consumed. Returning false for any other action leaves it
        // to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchPageFragment.toggleInput(false);
            String query = searchPageFragment.etSearch.getText().toString();
            searchPageFragment.updateQuery(query);
            return true;
        }
        return false;
    }

    public static void handleCompletenessChange(SearchPageFragment searchPageFragment, Boolean success) {
        // The empty-state text shows only when the search reports completion and the adapter holds
        // no results. For example, complete with 0 results means visible, complete with 3 results
        // means gone, and not complete means gone.
        searchPageFragment.tvNoContent.setVisibility(success && searchPageFragment.searchResultsAdapter.getResultCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private static void runQuery(SearchPageFragment searchPageFragment, String query) {
        searchPageFragment.updateQuery(query);
    }

    private void toggleInput(boolean focusAndOpen) {
        if (focusAndOpen) {
            ViewUtils.focusAndInput(etSearch);
        } else {
            ViewUtils.hideSoftInput(etSearch);
        }
    }

    private void updateQuery(String query) {
        this.query = query;

        // Requires existing arguments, since putString is called on the returned bundle directly.
        // Writing the query back means a recreated fragment restarts with the latest query rather
        // than the one it was first opened with.
        Bundle args = getArguments();
        args.putString("AK_QUERY", query);
        args.putBoolean("AK_IS_TAG_SEARCH", this.isTagSearch);
        setArguments(args);

        // Reuses the instance from onCreate, so the observers registered in onCreateView and the
        // adapter see the new search. The 20 matches the value used in onCreate.
        this.searchInstance.search(query, isTagSearch, 20);
        // The analytics label uses the same "Keresés: " + query form as
        // SearchPageSetup.analyticsTitle.
        Analytics.instance().hit(requireContext(), "Keresés: " + query);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to false and "", so a bundle without a query starts an
        // empty-string search.
        this.isTagSearch = getArguments().getBoolean("AK_IS_TAG_SEARCH");
        this.query = getArguments().getString("AK_QUERY", "");
        this.tagName = getArguments().getString("AK_TAG_NAME", "");
        this.searchResultsAdapter = new SearchResultsAdapter(this, requireContext(), listItemListener);

        // The adapter is attached here, before any view exists, so results can arrive before
        // onCreateView runs.
        this.searchInstance = DataContext.get().searchOperation.getSearchInstance(query, this.isTagSearch, 20);
        this.searchResultsAdapter.attachSearchInstance(this.searchInstance);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View v = inflater.inflate(R.layout.fragment_search_page, container, false);
        ButterKnife.bind(this, v);

        v.setBackgroundColor(ViewUtils.colorFromAttr(getContext(), R.attr.theme_background));
        
        etSearch.setVisibility(isTagSearch ? View.GONE : View.VISIBLE);

        // The default skin keeps the layout's own text colour; every other skin takes the tint
        // from the theme attribute.
        if (DataContext.currentSkin() != Skin.DEFAULT) {
            etSearch.setTextColor(ViewUtils.colorFromAttr(getContext(), R.attr.fragment_search_text_tint));
        }

        // On PARIS_24 the right-hand decoration differs by mode: a tag search sets the Eiffel
        // tower as the image, while a text search sets the heart as the background.
        if (DataContext.currentSkin() == Skin.PARIS_24) {
            pageTitleRightDecoration = pageTitleSegment.findViewById(R.id.iv_decoration_right);
            if (this.isTagSearch) {
                pageTitleRightDecoration.setImageResource(R.drawable.corner_right_eiffel_tower_paris_24);
            } else {
                pageTitleRightDecoration.setBackgroundResource(R.drawable.corner_right_heart_paris_24);
            }
        }

        ivSearch.setVisibility(isTagSearch ? View.GONE : View.VISIBLE);
        progressIndicator.setVisibility(isTagSearch ? View.GONE : View.VISIBLE);

        etSearch.setText(query);
        etSearch.setOnEditorActionListener(searchEditorListener);
        ivSearch.setOnClickListener(searchClickListener);

        // The label shows the tag name for a tag search and the query otherwise. The title becomes
        // "#" plus the tag name, so the tag name "foci" gives "#foci". For a text search the
        // segment is hidden and the tag name is "".
        tvQueryLabel.setText(isTagSearch ? tagName : query);
        pageTitleSegment.setVisibility(isTagSearch ? View.VISIBLE : View.GONE);
        pageTitleSegment.setTitle((isTagSearch ? "#" : "") + tagName);

        // Three decorations are stacked in order: skin margins, publication list decoration, then
        // horizontal list margins for the SEARCH flavour.
        rvContent.addItemDecoration(new MarginDecoration(SearchResultsMargins.getFor(Skin.forContext(requireContext()), requireContext())));
        rvContent.addItemDecoration(PublicationListDecorator.createFor(requireContext(), DataContext.get().appearanceSetting.getSkin()));
        rvContent.addItemDecoration(new HorizontalListMargins(rvContent, PublicationVH.Flavour.SEARCH));
        rvContent.setAdapter(searchResultsAdapter);
        rvContent.setHasFixedSize(true);

        // The title offset is applied only when the skin shows the title segment and this is a tag
        // search, the only mode in which the segment is made visible.
        if (ExtensionInterceptor.visibleBySkin(pageTitleSegment, Skin.forContext(requireContext())) && isTagSearch) {
            new PageTitleOffsetDecorator(getViewLifecycleOwner(), rvContent, pageTitleSegment);
        }

        // Bound to the view lifecycle, so both observers are removed when the view is destroyed,
        // and a recreated view registers them again.
        searchInstance.observeProcess(getViewLifecycleOwner(), progressObserver, completenessObserver);

        M4LayoutManager layoutManager = new M4LayoutManager(inflater.getContext(), RecyclerView.VERTICAL, false);
        rvContent.setLayoutManager(layoutManager);

        return v;
    }

    @Override
    public View scrollableView() {
        return rvContent;
    }
}
