/*
 * Styles publication list items for the EURO_24 look. The visited handling hides the type icon and
 * shows one of two visited labels, depending on whether the item appears as breaking. An unvisited
 * item gets the full title background and the 16:9 ratio back, and its breaking styling is re-run.
 * The main variant signals breaking through its title background and colour, the small variant
 * through the whole item background. Both tint their details with one colour through
 * setDetailTint.
 */
package me.belnovo.m4.views.adapters;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import me.belnovo.m4.R;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.ViewUtils;

abstract class PublicationVH_EURO_24 extends PublicationVH {

	public PublicationVH_EURO_24(View itemView, boolean visualizeBreakingNews) {
		super(itemView, visualizeBreakingNews);
	}

	/**
	 * Applies a single colour to every detail view present: timestamp, sport icon and text,
	 * separator, bookmark and share.
	 */
	public void setDetailTint(int tintColor) {
		if (lvTimestamp != null) {
			lvTimestamp.setTextColor(tintColor);
		}
		if (ivSport != null) {
			ivSport.setColorFilter(tintColor);
		}
		if (tvSport != null) {
			tvSport.setTextColor(tintColor);
		}
		if (detailSeparator != null) {
			detailSeparator.setColor(tintColor);
		}
		if (ivBookmark != null) {
			ivBookmark.setColorFilter(tintColor);
		}
		if (ivShare != null) {
			ivShare.setColorFilter(tintColor);
		}
	}

	@Override
	public void indicateVisitedState(boolean isVisited) {
		super.indicateVisitedState(isVisited);
		if (ivPublicationTypeIcon != null) {
			// Visiting hides the icon. When the item is not visited, the icon keeps whatever
			// visibility it already has, so this step never shows it again.
			ivPublicationTypeIcon.setVisibility(isVisited ? View.INVISIBLE : ivPublicationTypeIcon.getVisibility());
		}
		if (tvVisitedLabel != null) {
			// The two labels are mutually exclusive: a visited breaking item shows the breaking
			// label, any other visited item the plain one, and an unvisited item neither.
			tvVisitedLabel.setVisibility(isVisited && !appearAsBreakingNews() ? View.VISIBLE : View.INVISIBLE);
		}
		if (tvVisitedLabelBreaking != null) {
			tvVisitedLabelBreaking.setVisibility(isVisited && appearAsBreakingNews() ? View.VISIBLE : View.INVISIBLE);
		}
		// Visited items get a faded title background, the visited title colour and a 22:9
		// thumbnail ratio. An unvisited one, perhaps in a holder recycled from a visited item, gets
		// the full background, the 16:9 ratio and the unvisited title look back.
		if (isVisited && tvTitleBackground != null) {
			tvTitleBackground.setBackgroundResource(R.drawable.publication_visited_item_decoration_euro24);
			tvTitleBackground.setAlpha(0.5f);
			tvTitle.setTextColor(ViewUtils.colorFromAttr(context, R.attr.visited_item_title_color));
			ViewUtils.withConstraintSet(ivThumbnail, (id, constraintSet) -> applyEuroRatio(id, constraintSet));
		} else if (tvTitleBackground != null) {
			tvTitleBackground.setAlpha(1f);
			ViewUtils.withConstraintSet(ivThumbnail, (id, constraintSet) -> constraintSet.setDimensionRatio(id, "H, 16:9"));
			// The breaking styling is re-run only for holders that visualise breaking news. In
			// Main_EURO_24 that styling is what restores the unvisited title colour and
			// background.
			if (visualizeBreakingNews) indicateIfBreakingNews(publication);
		}
		// The thumbnail filter runs for both states, so it can also switch the filter off for an
		// unvisited item.
		filterThumbnail(isVisited);
	}

	public static class Main_EURO_24 extends PublicationVH_EURO_24 {

		public Main_EURO_24(View itemView) {
			super(itemView, true);
			// Sets the unvisited look at construction. The title background view is used directly
			// here, so the main layout must provide it.
			tvTitleBackground.setBackgroundResource(R.drawable.publication_item_decoration_euro24);
			tvTitle.setTextColor(ViewUtils.colorFromAttr(context, R.attr.publication_card_foreground));
		}

		@Override
		public void indicateIfBreakingNews(PublicationModel publication) {
			super.indicateIfBreakingNews(publication);
			final int euro24BlueDark = context.getColor(R.color.euro_24_blue_dark);
			final int breakingBackgroundResId = ViewUtils.resIdFromAttr(context, R.attr.publication_breaking_background);
			if (vgDetails != null) {
				vgDetails.setBackgroundColor(ViewUtils.colorFromAttr(context, R.attr.publication_details_footer_background));
			}
			// Breaking and regular title styling is applied only to unvisited items, so visited
			// items keep the look set by indicateVisitedState. The detail tint below changes
			// whatever the visited state.
			if (appearAsBreakingNews() && !isVisited()) {
				tvTitle.setTextColor(euro24BlueDark);
				if (tvTitleBackground != null) {
					tvTitleBackground.setBackgroundResource(breakingBackgroundResId);
				}
			} else if (!isVisited()) {
				tvTitle.setTextColor(ViewUtils.colorFromAttr(context, R.attr.publication_card_foreground));
				if (tvTitleBackground != null) {
					tvTitleBackground.setBackgroundResource(R.drawable.publication_item_decoration_euro24);
				}
			}
			setDetailTint((appearAsBreakingNews()) ?
					ViewUtils.colorFromAttr(context, R.attr.publication_details_footer_foreground_breaking) :
					ViewUtils.colorFromAttr(context, R.attr.publication_details_footer_foreground));
		}
	}

	public static class Small_EURO_24 extends PublicationVH_EURO_24 {

		public Small_EURO_24(View itemView, boolean visualizeBreakingNews) {
			super(itemView, visualizeBreakingNews);
			// A zero radius and transparent colour turn off any title shadow.
			tvTitle.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
			if (detailSeparator != null) {
				detailSeparator.setVisibility(View.VISIBLE);
			}
			// The small variant starts without an item background; only the breaking state gives
			// it one.
			itemView.setBackground(null);
			setDetailTint(ViewUtils.colorFromAttr(context, R.attr.publication_details_footer_foreground));
		}

		@Override
		public void indicateIfBreakingNews(PublicationModel publication) {
			super.indicateIfBreakingNews(publication);
			if (appearAsBreakingNews()) {
				itemView.setBackgroundResource(R.drawable.breaking_label_background_small_euro_24);
				setDetailTint(Color.BLACK);
				tvTitle.setTextColor(Color.BLACK);
			} else {
				// ID_NULL clears the background resource that the breaking state set.
				itemView.setBackgroundResource(Resources.ID_NULL);
				setDetailTint(ViewUtils.colorFromAttr(context, R.attr.publication_details_footer_foreground));
				tvTitle.setTextColor(ViewUtils.colorFromAttr(context, R.attr.theme_content_foreground));
			}
		}
	}

	/**
	 * Used by the visited branch to give visited thumbnails their 22:9 shape.
	 */
	static void applyEuroRatio(int id, ConstraintSet constraintSet) {
		constraintSet.setDimensionRatio(id, "H, 22:9");
	}
}
