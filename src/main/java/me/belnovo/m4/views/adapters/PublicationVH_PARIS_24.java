/*
 * Holds the PARIS 24 styling shared by publication cards. The visited state hides the type icon,
 * shows a label, widens the thumbnail ratio and filters the thumbnail, and one tint routine colors
 * the detail row. Two subclasses, a main card and a small card, apply their own colors and
 * backgrounds in indicateIfBreakingNews, and the small card also reworks the visited labels so
 * breaking and normal cards use different ones. View fields come from the PublicationVH base, and
 * most are null-checked because a layout may omit them. Colors are read from the context's theme
 * attributes on each call.
 */
package me.belnovo.m4.views.adapters;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintSet;

import me.belnovo.m4.R;
import me.belnovo.m4.models.Emphasis;
import me.belnovo.m4.models.EventModel;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.ViewUtils;

public abstract class PublicationVH_PARIS_24 extends PublicationVH {

    public PublicationVH_PARIS_24(View itemView, boolean isMainPublication) {
        super(itemView, isMainPublication);
    }

    @Override
    public void indicateVisitedState(boolean publicationVisited) {
        // The base state is applied first so the changes below override it.
        super.indicateVisitedState(publicationVisited);
        if (ivPublicationTypeIcon != null) {
            // A visited card hides the icon. An unvisited card keeps the icon's current
            // visibility, since setting it to itself changes nothing.
            ivPublicationTypeIcon.setVisibility(publicationVisited ? View.INVISIBLE : ivPublicationTypeIcon.getVisibility());
        }
        if (tvVisitedLabel != null) {
            tvVisitedLabel.setVisibility(publicationVisited ? View.VISIBLE : View.INVISIBLE);
            // Label colors are resolved from theme attributes on every call rather than cached.
            tvVisitedLabel.setBackgroundColor(ViewUtils.colorFromAttr(context, R.attr.publication_footer_base_background_color));
            tvVisitedLabel.setTextColor(ViewUtils.colorFromAttr(context, R.attr.publication_card_foreground));
        }
        // The ratio changes only in layouts that have a title background view. The thumbnail's id
        // and a constraint set reach setVisitedRatio through ViewUtils.withConstraintSet.
        if (tvTitleBackground != null) {
            ViewUtils.withConstraintSet(ivThumbnail, (viewId, cs) -> setVisitedRatio(publicationVisited, viewId, cs));
        }
        filterThumbnail(publicationVisited);
    }

    private void setVisitedRatio(boolean publicationVisited, int viewId, ConstraintSet cs) {
        // 'H' makes the height follow the width. For a 1080 px wide thumbnail, 16:9 gives about
        // 608 px, while 22:9 on a visited non-event card gives about 442 px. Event cards keep 16:9
        // even when visited.
        String ratio = publicationVisited && !(publication instanceof EventModel) ? "H, 22:9" : "H, 16:9";
        cs.setDimensionRatio(viewId, ratio);
    }

    /**
     * Applies one color across the detail row. Text views get it as text color, images and the
     * separator as a color filter or color, and each view is skipped when the layout lacks it.
     */
    public void setDetailTint(@ColorInt int tint) {
        if (lvTimestamp != null) {
            lvTimestamp.setTextColor(tint);
        }
        if (ivSport != null) {
            ivSport.setColorFilter(tint);
        }
        if (tvSport != null) {
            tvSport.setTextColor(tint);
        }
        if (detailSeparator != null) {
            detailSeparator.setColor(tint);
        }
        if (ivBookmark != null) {
            ivBookmark.setColorFilter(tint);
        }
        if (ivShare != null) {
            ivShare.setColorFilter(tint);
        }
    }

    /**
     * Main card with a decorated title background. It expects tvTitleBackground to exist, since
     * most branches below use it without a null check.
     */
    public static class Main_PARIS_24 extends PublicationVH_PARIS_24 {

        public Main_PARIS_24(View itemView) {
            super(itemView, true);

            // Initial title decoration, matching the last two branches of indicateIfBreakingNews:
            // event cards get the event decoration and footer foreground color, others get the
            // main decoration and card foreground color.
            if (publication instanceof EventModel) {
                tvTitleBackground.setBackgroundResource(ViewUtils.resIdFromAttr(context, R.attr.event_publication_decoration));
                tvTitle.setTextColor(ViewUtils.colorFromAttr(context, R.attr.publication_details_footer_foreground));
            } else {
                tvTitleBackground.setBackgroundResource(ViewUtils.resIdFromAttr(context, R.attr.main_publication_decoration));
                tvTitle.setTextColor(ViewUtils.colorFromAttr(context, R.attr.publication_card_foreground));

            }
        }

        @Override
        public void indicateIfBreakingNews(PublicationModel publication) {
            super.indicateIfBreakingNews(publication);
            @ColorInt int breakingNewsForegroundColor = ViewUtils.colorFromAttr(context, R.attr.breaking_drawer_foreground);
            @DrawableRes int breakingNewsBackgroundRes = ViewUtils.resIdFromAttr(context, R.attr.publication_breaking_background);

            // Non-null only when the item's emphasis maps to a custom PARIS 24 background. It is
            // used only when the card is not shown as breaking news.
            @DrawableRes Integer customFooterBackgroundRes = Emphasis.customFooterBackgroundParis24(publication.getEmphasis());

            if (vgDetails != null) {
                vgDetails.setBackgroundColor(ViewUtils.colorFromAttr(context, R.attr.publication_details_footer_background));
            }

            // Branch order sets precedence: breaking news first, then a custom emphasis
            // background, then event styling, then the default decoration.
            if (appearAsBreakingNews()) {
                tvBreakingNewsLabel.setBackgroundColor(ViewUtils.colorFromAttr(context, R.attr.breaking_drawer_background));
                tvBreakingNewsLabel.setTextColor(breakingNewsForegroundColor);
                tvTitle.setTextColor(breakingNewsForegroundColor);
                if (tvTitleBackground != null) {
                    tvTitleBackground.setBackgroundResource(breakingNewsBackgroundRes);
                }

            } else if (customFooterBackgroundRes != null) {
                // A custom emphasis background pairs with a fixed dark blue title color instead of
                // a theme attribute.
                tvTitleBackground.setBackgroundResource(customFooterBackgroundRes);
                tvTitle.setTextColor(context.getColor(R.color.paris_24_blue_dark));
            } else if (publication instanceof EventModel) {
                tvTitleBackground.setBackgroundResource(ViewUtils.resIdFromAttr(context, R.attr.event_publication_decoration));
                tvTitle.setTextColor(ViewUtils.colorFromAttr(context, R.attr.publication_details_footer_foreground));
            } else {
                tvTitleBackground.setBackgroundResource(ViewUtils.resIdFromAttr(context, R.attr.main_publication_decoration));
                tvTitle.setTextColor(ViewUtils.colorFromAttr(context, R.attr.publication_card_foreground));
            }
            // The detail row always takes the footer foreground tint, whichever branch ran above.
            setDetailTint(ViewUtils.colorFromAttr(context, R.attr.publication_details_footer_foreground));
        }
    }

    /**
     * Small card with no title shadow, a visible separator and no item background by default.
     * Breaking state is shown by swapping the backgrounds of the item and its inner background
     * group.
     */
    public static class Small_PARIS_24 extends PublicationVH_PARIS_24 {

        public Small_PARIS_24(View itemView, boolean isMainPublication) {

            super(itemView, isMainPublication);

            // A zero radius with a transparent color removes any text shadow set by the layout.
            tvTitle.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
            View detailSeparator = this.detailSeparator;
            if (detailSeparator != null) {
                detailSeparator.setVisibility(View.VISIBLE);
            }

            // Cleared here. indicateIfBreakingNews sets or clears it again for each bound item.
            itemView.setBackground(null);
            setDetailTint(ViewUtils.colorFromAttr(context, R.attr.small_publication_foreground_color));
        }

        @Override
        public void indicateIfBreakingNews(PublicationModel publication) {
            super.indicateIfBreakingNews(publication);
            @ColorInt int breakingNewsFgColor = ViewUtils.colorFromAttr(context, R.attr.breaking_drawer_foreground);

            if (appearAsBreakingNews()) {
                if (tvBreakingNewsLabel != null) {
                    tvBreakingNewsLabel.setBackgroundResource(R.drawable.breaking_label_background_small_paris_24);
                    tvBreakingNewsLabel.setTextColor(breakingNewsFgColor);
                }
                // The same breaking drawable goes on the label, the item view and the inner
                // background, so the whole card shows the breaking look.
                itemView.setBackgroundResource(R.drawable.breaking_label_background_small_paris_24);
                if (vgItemBackground != null) {
                    vgItemBackground.setBackgroundResource(R.drawable.breaking_label_background_small_paris_24);
                }
                setDetailTint(breakingNewsFgColor);
                tvTitle.setTextColor(breakingNewsFgColor);
            } else {
                // Resource 0 removes the item background, undoing the breaking drawable when the
                // holder is reused for a normal item.
                itemView.setBackgroundResource(0);
                if (vgItemBackground != null) {
                    vgItemBackground.setBackgroundResource(ViewUtils.resIdFromAttr(context, R.attr.small_publication_background_drawable));
                }
                setDetailTint(ViewUtils.colorFromAttr(context, R.attr.small_publication_foreground_color));
                tvTitle.setTextColor(ViewUtils.colorFromAttr(context, R.attr.small_publication_foreground_color));
            }
        }

        /**
         * After the parent runs, this redoes the label logic. In this card both visited labels
         * must exist, since neither is null-checked, and at most one shows, chosen by the breaking
         * state.
         */
        @Override
        public void indicateVisitedState(boolean publicationVisited) {
            super.indicateVisitedState(publicationVisited);

            @ColorInt int backgroundColor = ViewUtils.colorFromAttr(context, R.attr.publication_footer_base_background_color);
            @ColorInt int foregroundColor = ViewUtils.colorFromAttr(context, R.attr.publication_card_foreground);

            if (ivPublicationTypeIcon != null) {
                ivPublicationTypeIcon.setVisibility(publicationVisited ? View.INVISIBLE : ivPublicationTypeIcon.getVisibility());
            }
            // A visited normal card shows tvVisitedLabel, a visited breaking card shows
            // tvVisitedLabelBreaking, and an unvisited card shows neither.
            tvVisitedLabel.setVisibility(publicationVisited && !appearAsBreakingNews() ? View.VISIBLE : View.INVISIBLE);
            tvVisitedLabel.setBackgroundColor(backgroundColor);
            tvVisitedLabel.setTextColor(foregroundColor);

            tvVisitedLabelBreaking.setVisibility(publicationVisited && appearAsBreakingNews() ? View.VISIBLE : View.INVISIBLE);
            tvVisitedLabelBreaking.setBackgroundColor(backgroundColor);
            tvVisitedLabelBreaking.setTextColor(foregroundColor);
            filterThumbnail(publicationVisited);
        }
    }
}
