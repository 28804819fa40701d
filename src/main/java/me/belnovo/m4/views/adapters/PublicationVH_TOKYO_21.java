/*
 * Styles TOKYO 21 publication cards, whose root is a MaterialCardView. On breaking items the card
 * background, title, timestamp chip and detail icons switch to a breaking color scheme. The
 * content color is picked from that color's luminance to stay readable. The sport pictogram and
 * title are filled in by callbacks from the olympic sport store. Visited cards get a filtered
 * thumbnail, and the main variant also shortens its thumbnail height.
 */
package me.belnovo.m4.views.adapters;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.model_23.OlympicSport;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.inflater.view_extensions.RoundRectBackground;

public class PublicationVH_TOKYO_21 extends PublicationVH {

    /**
     * Main card variant. It adds a thumbnail ratio change on top of the shared visited handling.
     */
    public static class Main_TOKYO_21 extends PublicationVH_TOKYO_21 {

        public Main_TOKYO_21(View itemView, boolean appearAsBreakingNews) {
            super(itemView, appearAsBreakingNews);
        }

        @Override
        public void indicateVisitedState(boolean publicationVisited) {
            super.indicateVisitedState(publicationVisited);
            ViewUtils.withConstraintSet(ivThumbnail,
                    (viewId, cs) -> setVisitedRatio(publicationVisited, viewId, cs));
        }

        private static void setVisitedRatio(boolean publicationVisited, int viewId, ConstraintSet cs) {
            // For a 1080 px wide thumbnail, 16:9 gives a height of about 608 px, and the visited
            // 24:9 gives 405 px.
            String ratio = publicationVisited ? "H, 24:9" : "H, 16:9";
            cs.setDimensionRatio(viewId, ratio);
        }
    }

    public PublicationVH_TOKYO_21(View itemView, boolean appearAsBreakingNews) {
        super(itemView, appearAsBreakingNews);
    }

    @Override
    public void indicateIfBreakingNews(PublicationModel publication) {
        super.indicateIfBreakingNews(publication);

       // Holds the breaking background color from the theme. On breaking items it fills both the
       // card and the timestamp chip.
       @ColorInt int breakingNewsFgColor =
                ViewUtils.colorFromAttr(context, R.attr.publication_breaking_background);
        // Contrast choice: a light breaking color, e.g. white with luminance 1.0, gets black
        // content, and a dark one, e.g. luminance 0.2, gets the theme content foreground.
        @ColorInt int overlayContentColor = ColorUtils.calculateLuminance(breakingNewsFgColor) > 0.5
                ? Color.BLACK
                : ViewUtils.colorFromAttr(context, R.attr.theme_content_foreground);

        // Requires the item's root view to be a MaterialCardView; any other root type throws
        // ClassCastException.
        MaterialCardView itemBackground = (MaterialCardView) itemView;
        itemBackground.setCardBackgroundColor(appearAsBreakingNews()
                ? breakingNewsFgColor
                : ViewUtils.colorFromAttr(context, R.attr.publication_card_background));

        // On breaking cards both tints use the contrast color. Otherwise the sport text uses the
        // card foreground and the bookmark and share icons use the footer foreground.
        setDetailTint(
                appearAsBreakingNews() ? overlayContentColor : ViewUtils.colorFromAttr(context, R.attr.publication_card_foreground),
                appearAsBreakingNews() ? overlayContentColor : ViewUtils.colorFromAttr(context, R.attr.publication_details_footer_foreground)
        );
        tvTitle.setTextColor(appearAsBreakingNews() ? overlayContentColor : ViewUtils.colorFromAttr(context, R.attr.publication_card_foreground));

        if (lvTimestamp != null) {
            // The chip's background object is read from the view tag under ve_background_drawable,
            // and this assumes the tag holds a RoundRectBackground.
            RoundRectBackground bg = (RoundRectBackground) lvTimestamp.getTag(R.id.ve_background_drawable);
            bg.setFillColor(appearAsBreakingNews()
                    ? breakingNewsFgColor
                    : ViewUtils.colorFromAttr(context, R.attr.elapsed_time_background_color_tokyo_21));
            lvTimestamp.setTextColor(appearAsBreakingNews()
                    ? overlayContentColor: ViewUtils.colorFromAttr(context, R.attr.theme_content_foreground));
            // Requests a redraw so the fill changed on the tag object and the new text color
            // appear.
            lvTimestamp.invalidate();
        }
    }

    /**
     * Replaces the base sport handling. Only items with a TOKYO sport id register interest, with
     * one callback for the pictogram and one for the title, each passed lifecycleOwner.
     */
    @Override
    public void indicateSportType(PublicationModel publication, LifecycleOwner lifecycleOwner) {
        if (ivSport != null && publication.getTokyoSportId() != null) {
            // disable tint on sport pictogram
            ivSport.setImageTintList(null);

            DataContext.get().olympicSportStore.createOrGetItemInterest(publication.getTokyoSportId(),
                    lifecycleOwner, this::loadSportPictogram);
        }
        if (tvSport != null && publication.getTokyoSportId() != null) {

            DataContext.get().olympicSportStore.createOrGetItemInterest(publication.getTokyoSportId(),
                    lifecycleOwner, this::setSportTitle);
        }
    }

    /**
     * Loads the sport's pictogram into ivSport with Glide, using the holder's context.
     */
    private void loadSportPictogram(OlympicSport sport) {
        Glide.with(context)
                .load(sport.getPictogram())
                .into(ivSport);
    }

    private void setSportTitle(OlympicSport sport) {
        tvSport.setText(sport.getTitle());
    }

    @Override
    public void indicateVisitedState(boolean publicationVisited) {
        super.indicateVisitedState(publicationVisited);
        filterThumbnail(publicationVisited);
    }

    /**
     * Two-tint variant: the primary tint goes to the sport text, the secondary to the bookmark and
     * share icons.
     */
    public void setDetailTint(@ColorInt int primaryTint, @ColorInt int secondaryTint) {
        if (tvSport != null) {
            tvSport.setTextColor(primaryTint);
        }
        if (ivBookmark != null) {
            ivBookmark.setColorFilter(secondaryTint);
        }
        if (ivShare != null) {
            ivShare.setColorFilter(secondaryTint);
        }
    }
}
