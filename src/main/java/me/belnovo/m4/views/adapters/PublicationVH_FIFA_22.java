/*
 * Provides the FIFA_22 publication item holders. The main variant loads a footer from the
 * publication's emphasis and breaking state, then picks the title colour from how luminous that
 * footer is. It sets the thumbnail ratio from the visited state and sizes the footer and the
 * type-icon container by screen orientation. The small variant only adds thumbnail filtering on
 * visited changes.
 */
package me.belnovo.m4.views.adapters;

import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;

import me.belnovo.m4.R;
import me.belnovo.m4.models.Emphasis;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.ScreenOrientation;
import me.belnovo.m4.utils.ViewUtils;

public abstract class PublicationVH_FIFA_22 extends PublicationVH {

	public PublicationVH_FIFA_22(View itemView, boolean visualizeBreakingNews) {
		super(itemView, visualizeBreakingNews);
	}

	public static class Main_FIFA_22 extends PublicationVH_FIFA_22
			implements ScreenOrientation.Listener {

		ConstraintLayout ptypeIconContainer;

		public Main_FIFA_22(View itemView, boolean visualizeBreakingNews) {
			super(itemView, visualizeBreakingNews);
			ptypeIconContainer = itemView.findViewById(R.id.container_ptype_icon);
			ScreenOrientation.addListener(this);
			// Applies the current orientation straight away, so the first layout has the right
			// proportions before any rotation happens.
			onOrientationChanged(ScreenOrientation.get(context));
		}

		private static void applyVisitedDimension(boolean visited, int id, ConstraintSet constraintSet) {
			constraintSet.setDimensionRatio(id, visited ? "H, 20:9" : "H, 16:9");
		}

		private static void applyOrientationDimension(ScreenOrientation orientation, int id, ConstraintSet constraintSet) {
			// Portrait and landscape use fixed height-from-width ratios, and the same ratio is
			// used for both the footer and the icon container.
			constraintSet.setDimensionRatio(id, orientation.isPortrait() ? "H, 1064:194" : "H, 1892:194");
		}

		@Override
		public void attachPublication(PublicationModel publication, LifecycleOwner lifecycleOwner) {
			super.attachPublication(publication, lifecycleOwner);
			// Holders that visualise breaking news are left to indicateIfBreakingNews, which also
			// calls updateTitleFooter.
			if (publication != null && !visualizeBreakingNews) {
				updateTitleFooter(publication);
			}
		}

		@Override
		public void indicateIfBreakingNews(PublicationModel publication) {
			super.indicateIfBreakingNews(publication);
			updateTitleFooter(publication);
		}

		@Override
		public void indicateVisitedState(boolean visited) {
			super.indicateVisitedState(visited);
			filterThumbnail(visited);
			// Uses the bound publication field, because the title colour depends on both the
			// emphasis and the new visited state.
			updateTitleFooter(this.publication);
			ViewUtils.withConstraintSet(ivThumbnail,
					(id, constraintSet) -> applyVisitedDimension(visited, id, constraintSet));
		}

		@Override
		public void onOrientationChanged(ScreenOrientation orientation) {
			ViewUtils.withConstraintSet(vgFooter,
					(id, constraintSet) -> applyOrientationDimension(orientation, id, constraintSet));
			ViewUtils.withConstraintSet(ptypeIconContainer,
					(id, constraintSet) -> applyOrientationDimension(orientation, id, constraintSet));
		}

		public void updateTitleFooter(PublicationModel publication) {
			// The footer takes its breaking form only when the holder visualises breaking news and
			// the item appears as breaking. Its custom colour comes from the publication's
			// emphasis.
			publicationFooter.loadFooter(
					visualizeBreakingNews && appearAsBreakingNews(),
					Emphasis.customFooterColor(context, publication.getEmphasis()));
			final int titleColor;
			// A luminous footer gives the theme content background colour when the item is
			// unvisited and black when it is visited. A non-luminous footer always gives the
			// content foreground.
			if (publicationFooter.isLuminous()) {
				titleColor = (!isVisited())
						? ViewUtils.colorFromAttr(context, R.attr.theme_content_background)
						: Color.BLACK;
			} else {
				titleColor = ViewUtils.colorFromAttr(context, R.attr.theme_content_foreground);
			}
			tvTitle.setTextColor(titleColor);
		}
	}

	public static class Small_FIFA_22 extends PublicationVH_FIFA_22 {

		public Small_FIFA_22(View itemView, boolean visualizeBreakingNews) {
			super(itemView, visualizeBreakingNews);
		}

		@Override
		public void indicateVisitedState(boolean visited) {
			super.indicateVisitedState(visited);
			// Besides the base handling, the small variant only filters the thumbnail.
			filterThumbnail(visited);
		}
	}
}
