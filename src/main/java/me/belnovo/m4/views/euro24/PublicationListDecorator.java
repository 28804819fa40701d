/*
 * Picks a list item decoration by skin and, for FIFA_22, draws a tinted separator image centred in
 * the gap above each item whose view type is 0 and whose predecessor is also type 0. The Default
 * subclass overrides nothing, so it draws nothing and adds no offsets.
 */
package me.belnovo.m4.views.euro24;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.ScreenSize;
import me.belnovo.m4.utils.ViewUtils;

abstract public class PublicationListDecorator extends RecyclerView.ItemDecoration {

	/**
	 * Any skin without its own case, DEFAULT included, gets the no-op Default decorator.
	 */
	public static PublicationListDecorator createFor(Context context, Skin skin) {

		switch (skin) {

			case FIFA_22:
				return new FIFA_22(context);

			case DEFAULT:
			default:
				return new Default();
		}
	}

	public static class Default extends PublicationListDecorator {

		private Default() {
		}
	}

	public static class FIFA_22 extends PublicationListDecorator {

		private final Drawable separatorDrawable;
		/**
		 * Intrinsic width divided by height, so the separator keeps its aspect ratio at any drawn
		 * height.
		 */
		private final float separatorDimensionRatio;
		/**
		 * Gap height divided by this gives the separator height; a larger value draws a smaller
		 * separator on non-phone screens.
		 */
		private final float separatorHeightRatio;
		/**
		 * Reused for every child in every draw pass so onDraw allocates nothing.
		 */
		private final Rect outBounds = new Rect();


		public FIFA_22(Context context) {
			separatorDrawable = ContextCompat.getDrawable(context, R.drawable.list_item_separator_fifa_22);
			separatorDimensionRatio = separatorDrawable.getIntrinsicWidth() * 1f / separatorDrawable.getIntrinsicHeight();
			separatorHeightRatio = ScreenSize.get(context).isPhone() ? 3f : 4.5f;
			// SRC_ATOP keeps the drawable's alpha shape and paints it in the theme foreground
			// colour.
			separatorDrawable.setColorFilter(new PorterDuffColorFilter(ViewUtils.colorFromAttr(context, R.attr.theme_foreground), PorterDuff.Mode.SRC_ATOP));
		}

		@Override
		public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
			super.onDraw(c, parent, state);

			final RecyclerView.Adapter<?> adapter = parent.getAdapter();

			// A null adapter ends the loop before any child is read.
			for (int e = 0; e < parent.getChildCount() && adapter != null; e++) {
				final View child = parent.getChildAt(e);
				// Children that are being removed or not yet bound have no adapter position and
				// are skipped.
				if (parent.getChildAdapterPosition(child) == RecyclerView.NO_POSITION) continue;
				parent.getDecoratedBoundsWithMargins(child, outBounds);

				final int vhType = adapter.getItemViewType(parent.getChildAdapterPosition(child));
				// The first item has no predecessor, so it gets 0xffff, which is not 0, and no
				// separator is drawn above it.
				final int vhTypeAbove = parent.getChildAdapterPosition(child) > 0 ? adapter.getItemViewType(parent.getChildAdapterPosition(child) - 1) : 0xffff;

				if (vhType == 0 && vhTypeAbove == 0) {

					// The space between the decorated top and the child's top, that is, the gap
					// above this item. If it is 0, h and w become 0 and the separator is empty.
					float spaceBelow = child.getTop() - outBounds.top;
					// Centre of the gap, moved with the child's translation so the separator
					// follows item animations.
					float y = child.getTop() + child.getTranslationY() - spaceBelow / 2f;
					float x = c.getWidth() / 2f;
					float h = spaceBelow / separatorHeightRatio;
					// Example: a 30 px gap on a phone gives h = 30 / 3 = 10, and an intrinsic
					// 40x10 image gives w = 10 * 4 = 40, so the bounds are 40x10 centred at
					// (width/2, top - 15).
					float w = h * separatorDimensionRatio;

					separatorDrawable.setBounds((int) (x - w / 2), (int) (y - h / 2), (int) (x + w / 2), (int) (y + h / 2));
					separatorDrawable.draw(c);
				}
			}
		}
	}
}
