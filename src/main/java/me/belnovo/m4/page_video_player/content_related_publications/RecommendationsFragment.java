/*
 * Shows recommendations for one publication as a horizontally scrolling grid with previous and
 * next arrows. With a publicationId, onCreate binds the adapter to an interest from the
 * recommendations loader. onCreateView builds the layout from the stored orientation: two rows and
 * center snapping in landscape, one row and item-start snapping otherwise, plus a dimension ratio
 * on the list. Scroll state changes recompute arrow visibility from the visible children, and
 * arrow taps page the adapter. A configuration change detaches and reattaches the fragment so the
 * view is rebuilt for the new orientation.
 */
package me.belnovo.m4.page_video_player.content_related_publications;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;
import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.PublicationListLoader;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.ThemedFragment;
import me.belnovo.m4.views.adapters.ItemStartSnapHelper;
import me.belnovo.m4.views.adapters.PublicationListAdapter;
import me.belnovo.m4.views.adapters.PublicationVH;
import me.belnovo.m4.views.drawables.SectionTitleBackground;
import me.belnovo.m4.views.euro24.PublicationListDecorator;

public class RecommendationsFragment extends ThemedFragment {
    private String publicationId;
    /**
     * Holds a Configuration orientation constant. Only equality with ORIENTATION_LANDSCAPE is
     * tested, so the 0 left by the no-argument constructor behaves as portrait.
     */
    private int orientation;
    private PublicationListAdapter publicationListAdapter;
    private PublicationListLoader.PublicationListInterest interest;
    private RecyclerView rvContent;
    private ImageView ivPrev;
    private ImageView ivNext;
    /**
     * Runs on every scroll state change, including reaching idle.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            updateArrows();
        }
    };
    private final View.OnClickListener scrollButtonListener = view -> handleArrowClick(view);
    private final PublicationVH.Listener listItemListener = new PublicationVH.Listener() {
        @Override
        public void publicationSelected(PublicationModel model) {
            // Opens the tapped item with 1, where the other related lists pass 0.
            M4SCommands.openContent(model, 1);
        }
    };

    public RecommendationsFragment() {
    }

    public RecommendationsFragment(String publicationId, VideoPageLayoutConfig layoutConfig) {
        // A retained instance keeps the adapter and interest across activity recreation; only the
        // view is rebuilt.
        setRetainInstance(true);

        this.publicationId = publicationId;
        this.orientation = layoutConfig.getScreenOrientation().isPortrait() ? ORIENTATION_PORTRAIT : ORIENTATION_LANDSCAPE;
    }

    private void handleArrowClick(View view) {
        // An if chain, since R ids need not be compile-time constants.
        int id = view.getId();
        if (id == R.id.iv_next) {
            publicationListAdapter.scrollPage(true);
        } else if (id == R.id.iv_prev) {
            publicationListAdapter.scrollPage(false);
        }
    }

    @Override
    public Skin appliedSkin() {
        // FIFA_22 is shown with the DEFAULT skin; any other current skin is used as is.
        return DataContext.currentSkin() == Skin.FIFA_22 ? Skin.DEFAULT : DataContext.currentSkin();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Detaching destroys the view, and onDestroyView unbinds the adapter. The orientation is
        // updated before reattaching so that onCreateView builds the snap helper, span count and
        // ratio for the new configuration.
        this.getParentFragmentManager().beginTransaction().detach(this).commitNow();
        orientation = newConfig.orientation;
        this.getParentFragmentManager().beginTransaction().attach(this).commitNow();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        publicationListAdapter = new PublicationListAdapter(listItemListener, requireContext(), this, PublicationVH.Flavour.RECOMMENDATION);
        // Without an id there is no interest, and the adapter is created but left without data.
        if (publicationId != null) {
            interest = DataContext.get().recommendationsLoader.createOrGetInterest(publicationId);
            publicationListAdapter.setData(interest);
        }
        publicationListAdapter.setLoadMoreButtonMode(false);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(ViewUtils.resIdFromAttr(requireContext(), R.attr.player_recommendations_layout), container, false);

        rvContent = rootView.findViewById(R.id.rv_rewatch);
        ivPrev = rootView.findViewById(R.id.iv_prev);
        ivNext = rootView.findViewById(R.id.iv_next);
        // The list starts at its first item, so the previous arrow stays hidden until a scroll
        // updates it.
        ivPrev.setVisibility(View.INVISIBLE);

        ViewGroup titleLayout = rootView.findViewById(R.id.title_layout);
        TextView rewatchTitle = rootView.findViewById(R.id.tv_rewatch_title);
        // This tests appliedSkin, so the section background is also drawn when the current skin is
        // FIFA_22. Layouts without a title_layout get no background.
        if ((appliedSkin() == Skin.DEFAULT) && titleLayout != null) {
            titleLayout.setBackground(SectionTitleBackground.createFor(Skin.forContext(getContext()), inflater.getContext(), rewatchTitle));
        }

        ivPrev.setOnClickListener(scrollButtonListener);
        ivNext.setOnClickListener(scrollButtonListener);

        String ratioSpec = ViewUtils.stringFromAttr(requireContext(), R.attr.player_recommendations_item_ratio);
        float ratioFactor = ViewUtils.extractDimensionRatio(ratioSpec);
        // Landscape scales the ratio by 3/2 and portrait by 2. If extractDimensionRatio returns
        // 1.5, landscape yields "W,2.25:1" and portrait yields "W,3.0:1".
        String constraintSpec = orientation == ORIENTATION_LANDSCAPE ? "W," + (3.0f * ratioFactor / 2.0f) + ":1" : "W," + (2.0f * ratioFactor) + ":1";
        ViewUtils.withConstraintSet(rvContent, (id, set) -> applyDimensionRatio(constraintSpec, id, set));

        rvContent.setAdapter(publicationListAdapter);
        rvContent.setHasFixedSize(true);
        rvContent.setItemAnimator(null);

        // LinearSnapHelper snaps the item nearest the center to the center.
        SnapHelper snapHelper = orientation == ORIENTATION_LANDSCAPE ? new LinearSnapHelper() : new ItemStartSnapHelper();
        snapHelper.attachToRecyclerView(rvContent);

        rvContent.addItemDecoration(PublicationListDecorator.createFor(requireContext(), DataContext.get().appearanceSetting.getSkin()));
        rvContent.addOnScrollListener(scrollListener);
        // In a horizontal grid the span count is the number of rows: 2 in landscape, 1 in
        // portrait.
        var layoutManager = new androidx.recyclerview.widget.GridLayoutManager(inflater.getContext(), orientation == ORIENTATION_LANDSCAPE ? 2 : 1, GridLayoutManager.HORIZONTAL, false);
        var spanSizeLookup = new RecommendationsSpanSizeLookup(layoutManager, publicationListAdapter);
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        rvContent.addItemDecoration(spanSizeLookup.getItemDecoration());

        rvContent.setLayoutManager(layoutManager);

        // After any layout change the lookup re-runs the decorations, whose offsets depend on the
        // list height.
        rvContent.addOnLayoutChangeListener(spanSizeLookup::onRVContentLayoutChanged);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unbinds the adapter, which outlives the view in this retained fragment, from the
        // destroyed RecyclerView.
        rvContent.setAdapter(null);
        super.onDestroyView();
    }

    private static void applyDimensionRatio(String ratio, int viewId, ConstraintSet constraintSet) {
        constraintSet.setDimensionRatio(viewId, ratio);
    }

    private void updateArrowVisibility(int itemPosition, View item) {
        int currItemPosition = rvContent.getChildAdapterPosition(item);
        int lastItemPosition = rvContent.getAdapter().getItemCount();
        int firstItemPosition = orientation == ORIENTATION_LANDSCAPE ? 2 : 1;

        // In landscape two items share a column, so the position and the count become column
        // numbers. With 7 items the count becomes (7+1)/2 = 4, and item 6 falls in column 3, the
        // last one, which hides the next arrow.
        currItemPosition = orientation == ORIENTATION_LANDSCAPE ?(currItemPosition / 2) : currItemPosition;
        lastItemPosition = orientation == ORIENTATION_LANDSCAPE ? ((lastItemPosition + 1) / 2) : lastItemPosition;

        if (currItemPosition == (lastItemPosition - 1)) {
            ivNext.setVisibility(View.INVISIBLE);
        } else {
            ivNext.setVisibility(View.VISIBLE);
        }

        // Prev is hidden when the child sits at column 2 in landscape or at position 1 in
        // portrait.
        if (currItemPosition == firstItemPosition) {
            ivPrev.setVisibility(View.INVISIBLE);
        } else {
            ivPrev.setVisibility(View.VISIBLE);
        }
    }

    private void updateArrows() {
        // Each child visited sets both arrows again, so the last child passed in decides the final
        // state.
        ViewUtils.forChildren(rvContent, this::updateArrowVisibility);
    }
}
