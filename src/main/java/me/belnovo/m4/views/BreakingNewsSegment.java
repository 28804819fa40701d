/*
 * Keeps a right-side breaking news drawer in sync with the breaking news store and the reading
 * history. Each store update is mapped to a publication, bound into a view holder inside the
 * drawer frame, and watched in the visited history. Once that publication is marked visited, the
 * content is cleared and the drawer is hidden. Styling rebuilds the frame's view holder only when
 * the skin changes, and the drawer is shown only while the segment is enabled and holds a
 * publication. A newly arrived publication with a different id opens the drawer after a short
 * delay.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.KeyValueRepository;
import me.belnovo.m4.data.VisitedPublicationHistory;
import me.belnovo.m4.data_23.BreakingNewsStore;
import me.belnovo.m4.model_23.BreakingNews;
import me.belnovo.m4.models.ContentModelMapperKt;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.VisitedPublicationModel;
import me.belnovo.m4.styles.BreakingDrawerStyle;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.adapters.PublicationVH;
import me.belnovo.m4.views.drawables.BreakingDrawerFrameBackground;
import me.belnovo.m4.views.drawables.BreakingDrawerHandleBackground;

public class BreakingNewsSegment implements Observer<BreakingNews> {

    BreakingNewsVH breakingNewsVH;
    ViewGroup breakingNewsFrame;
    private CustomDrawerLayout breakingNewsDrawerLayout;
    View breakingNewsHandle;
    ViewGroup breakingNewsContainer;
    BreakingDrawerHandleBackground handleBackground;
    BreakingDrawerFrameBackground frameBackground;
    KeyValueRepository<String, VisitedPublicationModel>.Interest historyInterest;
    private final LifecycleOwner lifecycleOwner;
    private final Context context;
    private final VisitedPublicationHistory visitedPublicationHistory;
    private PublicationModel currentBreakingPublication;
    private Skin currentContentSkin;
    private boolean enabled = true;
    private final PublicationVH.Listener publicationListener;
    /**
     * One instance is used throughout, so updateContent can remove it from the old history
     * interest and add it to the next one.
     */
    private final HistoryObserver historyObserver = new HistoryObserver();

    /**
     * Holds the value of BreakingNewsStore.isBreakingInitialized() read at the end of the previous
     * onChanged call. While it is false, an incoming publication updates the content but does not
     * pop the drawer open.
     */
    private boolean isBreakingInitialized = false;

    public BreakingNewsSegment(final Context context,
                               final LifecycleOwner lifecycleOwner,
                               final CustomDrawerLayout breakingNewsDrawerLayout,
                               final PublicationVH.Listener publicationListener) {

        this.context = context;
        this.visitedPublicationHistory = DataContext.get().visitedPublicationHistory;

        this.breakingNewsDrawerLayout = breakingNewsDrawerLayout;
        this.lifecycleOwner = lifecycleOwner;
        this.publicationListener = publicationListener;
        this.breakingNewsHandle = breakingNewsDrawerLayout.findViewById(R.id.breaking_news_handle);
        this.breakingNewsFrame = breakingNewsDrawerLayout.findViewById(R.id.frame_breaking_news);
        this.frameBackground = new BreakingDrawerFrameBackground(breakingNewsFrame);
        this.breakingNewsFrame.setBackground(frameBackground);
        // Registration comes after the frame and its background exist, because onChanged ends up
        // in updateStyle, which styles frameBackground and inflates into breakingNewsFrame.
        BreakingNewsStore.INSTANCE.observe(lifecycleOwner, this);
        this.currentBreakingPublication = null;
        // The first updateStyle call inflates the breaking layout, because currentContentSkin is
        // still null. It also creates breakingNewsVH, which updateContent needs.
        updateStyle();
        updateDrawerVisibility();
    }

    @Override
    public void onChanged(@Nullable final BreakingNews breakingNews) {

        final PublicationModel breakingPublication = ContentModelMapperKt
            .convertToApi21Model( breakingNews.getContent(), breakingNews.getDisplayOptions(), null);
        boolean showPortal = false;

        // Example: with the store already initialized and current id "a", an update carrying id
        // "b" sets showPortal. Another "a" or a null publication leaves the drawer as it is.
        if (isBreakingInitialized && breakingPublication != null) {
            showPortal = currentBreakingPublication == null
                || !currentBreakingPublication.id.equals(breakingPublication.id);
        }

        updateContent(breakingPublication);

        // This is read after updateContent so that the check at the top of the next call sees this
        // update's state.
        isBreakingInitialized = BreakingNewsStore.isBreakingInitialized();

        if (showPortal) {
            updateDrawerVisibility();
            // Visibility is set first so the drawer is laid out before the delayed openDrawer call
            // runs 250 ms later.
            Utils.postMainDelayed(250, () -> {
                openBreakingDrawer();
            });
        }
    }

    private void inflateAndBindFrame(final Context context) {

        final Skin skin = Skin.forContext(context);

        // The skin is the rebuild trigger: calling this again with an unchanged skin keeps the
        // existing views and view holder.
        if (currentContentSkin != skin) {

            currentContentSkin = skin;

            if (breakingNewsVH != null) {
                // The old holder's interests are released before its views are dropped, so it
                // stops observing under lifecycleOwner.
                breakingNewsVH.releaseInterests(lifecycleOwner);
            }

            breakingNewsFrame.removeAllViews();

            View.inflate(context,
                ViewUtils.resIdFromAttr(context, R.attr.publication_layout_breaking),
                breakingNewsFrame);

            breakingNewsContainer = breakingNewsFrame.findViewById(R.id.container_breaking_news);
            breakingNewsVH = BreakingNewsVH.create(breakingNewsContainer, DataContext.currentSkin());
            breakingNewsVH.setListener(publicationListener);
        }
    }

    private void openBreakingDrawer() {
        breakingNewsDrawerLayout.openDrawer(Gravity.RIGHT, true);
    }

    private void updateContent(final PublicationModel publicationModel) {

        currentBreakingPublication = publicationModel;

        updateStyle();

        // attachPublication is called even with null; only the bookmark binding and the interest
        // release depend on the value.
        breakingNewsVH.attachPublication(publicationModel, lifecycleOwner);
        if (publicationModel != null) {
           breakingNewsVH.bindBookmark(lifecycleOwner);
        } else {
            breakingNewsVH.releaseInterests(lifecycleOwner);
        }

        // Moves historyObserver off the previous publication's history entry, so a visit to an old
        // publication no longer clears the current one.
        if (historyInterest != null) {
            historyInterest.removeObserver(lifecycleOwner, historyObserver);
        }

        if (publicationModel != null) {
            historyInterest = visitedPublicationHistory.createOrGetInterest(publicationModel.getGuid());
            historyInterest.observe(lifecycleOwner, historyObserver);
        } else {
            // For a non-null publication, visibility is left to historyObserver, whose callback
            // calls updateDrawerVisibility.
            updateDrawerVisibility();
        }
    }

    private void updateDrawerVisibility() {
        breakingNewsDrawerLayout
            .setVisibility(enabled && currentBreakingPublication != null ? View.VISIBLE : View.GONE);
    }

    private void updateStyle() {

        final Context context = this.context;
        final BreakingDrawerStyle breakingDrawerStyle = BreakingDrawerStyle.getStyle(context);

        inflateAndBindFrame(context);

        // replace up the drawer handle background

        handleBackground = BreakingDrawerHandleBackground.createFor(Skin.forContext(context), breakingNewsHandle);
        breakingNewsHandle.setBackground(handleBackground);

        // replace with new styled entries

        frameBackground.updateStyle(breakingDrawerStyle);
        handleBackground.updateStyle(breakingDrawerStyle);
        breakingNewsVH.updateStyle(breakingDrawerStyle);

        breakingNewsHandle.invalidate();
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        updateDrawerVisibility();
    }

    /**
     * Re-runs updateContent with the held publication, so style, bindings and the history observer
     * are all refreshed.
     */
    public void update() {
        updateContent(currentBreakingPublication);
    }

    public class HistoryObserver implements Observer<VisitedPublicationModel> {

        @Override
        public void onChanged(@Nullable final VisitedPublicationModel visitedPublicationModel) {

            // Once the shown publication is visited, the content is cleared, which also hides the
            // drawer.
            if (visitedPublicationModel.isVisited()) {
                updateContent(null);
            }

            updateDrawerVisibility();
        }
    }
}
