/*
 * Styles publication list items for the BEIJING_22 look by adding colour changes on top of the
 * base holder's visited and breaking-news handling. The card background, the title and the detail
 * icons switch between breaking and normal colours. The timestamp's rounded background is
 * recoloured after every visited or breaking update. Both subclasses register as screen
 * orientation listeners in their constructors and re-apply their thumbnail ratio constraints on
 * rotation. Only the main variant opts into visited colouring and reshapes the thumbnail of
 * visited items.
 */
package me.belnovo.m4.views.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import me.belnovo.m4.R;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.ScreenOrientation;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.inflater.view_extensions.RoundRectBackground;

public abstract class PublicationVH_BEIJING_22 extends PublicationVH {

	public PublicationVH_BEIJING_22(View itemView, boolean visualizeBreakingNews) {
		super(itemView, visualizeBreakingNews);
	}

	@Override
	public void indicateVisitedState(boolean visited) {
		// The base handling runs first, and then the timestamp is recoloured, because its colours
		// depend on the visited state.
		super.indicateVisitedState(visited);
		updateTimestampColors();
	}

	@Override
	public void indicateIfBreakingNews(PublicationModel publication) {
		super.indicateIfBreakingNews(publication);
		final int breakingBackgroundColor = ViewUtils.colorFromAttr(context, R.attr.publication_breaking_background);
		final int breakingForegroundColor;
		// The breaking foreground follows the luminance of the breaking background. Above 0.5, a
		// light background, the text is black; for example, a white background with luminance 1.0
		// gives black text. Otherwise the theme content foreground is used.
		if (ColorUtils.calculateLuminance(breakingBackgroundColor) > 0.5) {
			breakingForegroundColor = Color.BLACK;
		} else {
			breakingForegroundColor = ViewUtils.colorFromAttr(context, R.attr.theme_content_foreground);
		}
		// The item root is cast to MaterialCardView, so a layout with any other root would throw
		// here.
		final int itemBackgroundColor = (appearAsBreakingNews())
				? breakingBackgroundColor
				: ViewUtils.colorFromAttr(context, R.attr.publication_card_background);
		((MaterialCardView) itemView).setCardBackgroundColor(itemBackgroundColor);
		// The sport icon and sport text take the main foreground, while bookmark and share take
		// the footer colour. In breaking state both are the breaking foreground.
		setDetailTint(
				(appearAsBreakingNews())
						? breakingForegroundColor
						: ViewUtils.colorFromAttr(context, R.attr.publication_card_foreground),
				(appearAsBreakingNews())
						? breakingForegroundColor
						: ViewUtils.colorFromAttr(context, R.attr.publication_details_footer_foreground));
		tvTitle.setTextColor((appearAsBreakingNews())
				? breakingForegroundColor
				: ViewUtils.colorFromAttr(context, R.attr.publication_card_foreground)
		);
		// Breaking state overrides the visited timestamp colours, so the timestamp is refreshed
		// here too.
		updateTimestampColors();
	}

	@Override
	public void indicateSportType(PublicationModel publication, LifecycleOwner lifecycleOwner) {
		// The sport icon is cleared only when there is no related category title. The sport text
		// is set to that title even when it is null.
		if (ivSport != null && publication.getRelatedCategoryTitle() == null) {
			ivSport.setImageDrawable(null);
		}
		if (tvSport != null) tvSport.setText(publication.getRelatedCategoryTitle());
	}

	/**
	 * Each detail view is optional in the layout, so each one is tinted only if it was found.
	 */
	public void setDetailTint(int mainForeground, int footer) {
		if (ivSport != null) {
			ivSport.setColorFilter(mainForeground);
		}
		if (tvSport != null) {
			tvSport.setTextColor(mainForeground);
		}
		if (ivBookmark != null) {
			ivBookmark.setColorFilter(footer);
		}
		if (ivShare != null) {
			ivShare.setColorFilter(footer);
		}
	}

	public void updateTimestampColors() {
		if (lvTimestamp == null) {
			return;
		}
		// The rounded background drawable is kept as a tag on the timestamp view. Without that tag
		// no colours change and the view is only invalidated.
		RoundRectBackground tsRr = (RoundRectBackground) lvTimestamp.getTag(R.id.ve_background_drawable);
		if (tsRr != null) {
			final int tsBackgroundColor;
			final int tsForegroundColor;
			// Visited colours need three things: a subclass that opts in, a visited item, and an
			// item not shown as breaking. Breaking therefore wins over visited.
			if (visualizeVisitedState() && isVisited() && !appearAsBreakingNews()) {
				tsBackgroundColor = ViewUtils.colorFromAttr(context, R.attr.timestamp_visited_background_b22);
				tsForegroundColor = ViewUtils.colorFromAttr(context, R.attr.theme_foreground);
			} else {
				tsBackgroundColor = ViewUtils.colorFromAttr(context, R.attr.theme_main_color);
				tsForegroundColor = ViewUtils.colorFromAttr(context, R.attr.theme_main_color_complementer);
			}
			tsRr.setFillColor(tsBackgroundColor);
			lvTimestamp.setTextColor(tsForegroundColor);
		}
		// Invalidates the view so that a changed fill colour is redrawn.
		lvTimestamp.invalidate();
	}

	/**
	 * Defaults to false, so timestamps keep the main colours. Main_BEIJING_22 overrides this to
	 * return true.
	 */
	public boolean visualizeVisitedState() {
		return false;
	}

	public static class Main_BEIJING_22 extends PublicationVH_BEIJING_22 implements ScreenOrientation.Listener {

		public Main_BEIJING_22(View itemView) {
			// The main variant always visualises breaking news.
			super(itemView, true);
			ScreenOrientation.addListener(this);
		}

		/**
		 * Gives the same ratio as applyRatio. thumbnailRatio itself already accounts for the
		 * visited state.
		 */
		public void applyVisitedRatio(int id, ConstraintSet constraintSet) {
			constraintSet.setDimensionRatio(id, thumbnailRatio());
		}

		public void applyRatio(int id, ConstraintSet constraintSet) {
			constraintSet.setDimensionRatio(id, thumbnailRatio());
		}

		@Override
		public void indicateVisitedState(boolean visited) {
			super.indicateVisitedState(visited);
			// The ratio is re-applied because thumbnailRatio returns a different value once the
			// item is visited.
			filterThumbnail(visited);
			// thumbnail ratio change
			ViewUtils.withConstraintSet(ivThumbnail, (id, constraintSet) -> applyVisitedRatio(id, constraintSet));
		}

		@Override
		public boolean visualizeVisitedState() {
			return true;
		}

		@Override
		public void onOrientationChanged(ScreenOrientation orientation) {
			if (ivThumbnail != null) {
				ViewUtils.withConstraintSet(ivThumbnail, (id, constraintSet) -> applyRatio(id, constraintSet));
			}
		}

		/**
		 * Non-RELATED flavours read their ratio from theme attributes. RELATED uses the fixed
		 * ratios "H,24:9" when visited and "H,16:9" otherwise. The "H," prefix tells
		 * ConstraintLayout to derive the height from the width.
		 */
		public String thumbnailRatio() {
			if (flavour != Flavour.RELATED) {
				return ViewUtils.stringFromAttr(itemView.getContext(), isVisited() ?
						R.attr.main_thumbnail_ratio_visited :
						R.attr.main_thumbnail_ratio);
			} else {
				return isVisited() ? "H,24:9" : "H,16:9";
			}
		}
	}

	public static class Small_BEIJING_22 extends PublicationVH_BEIJING_22 implements ScreenOrientation.Listener {

		public Small_BEIJING_22(View itemView, boolean visualizeBreakingNews) {
			super(itemView, visualizeBreakingNews);
			ScreenOrientation.addListener(this);
		}

		/**
		 * Sets both the aspect ratio and the thumbnail's width as a fraction of the full width,
		 * taken from a theme float.
		 */
		private void applyRatio(int ratioWidthId, ConstraintSet constraintSet) {
			constraintSet.setDimensionRatio(ratioWidthId, thumbnailRatio());
			constraintSet.constrainPercentWidth(ratioWidthId,
					ViewUtils.floatFromAttr(context, R.attr.compact_thumbnail_ratio_to_full_width));
		}

		@Override
		public void onOrientationChanged(ScreenOrientation orientation) {
			// Layouts without a thumbnail skip the constraint update.
			if (ivThumbnail != null) {
				ViewUtils.withConstraintSet(ivThumbnail, (ratioWidthId, constraintSet) ->
						applyRatio(ratioWidthId, constraintSet)
				);
			}
		}

		public String thumbnailRatio() {
			return ViewUtils.stringFromAttr(itemView.getContext(), isVisited() ?
					R.attr.compact_thumbnail_ratio_visited :
					R.attr.compact_thumbnail_ratio);
		}
	}
}
