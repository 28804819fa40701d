/*
 * Draws skin-specific separators between a RecyclerView's children after the children themselves
 * are drawn. The get factory picks a subclass, and each subclass supplies the drawable and the
 * inset at the ends of the line. The constructor calls createDrawable once, after context,
 * orientation and dividerWidth are assigned, so subclass drawables may read those fields but not
 * any field of their own. One Rect is reused for every divider in every frame.
 */
package me.belnovo.m4.page_video_player.content_channel_list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.ViewUtils;

public abstract class ChannelListDivider extends RecyclerView.ItemDecoration {
	protected final Context context;
	protected final int orientation;
	protected final int dividerWidth;
	private Drawable dividerDrawable;
	private Rect dividerRect = new Rect();

	public ChannelListDivider(Context context, int orientation, int dividerWidth) {
		this.context = context;
		this.orientation = orientation;
		this.dividerWidth = dividerWidth;

		// createDrawable runs before the subclass constructor body, so it sees only the superclass
		// fields assigned just above.
		dividerDrawable = createDrawable();
	}

	/**
	 * FIFA_22 and any skin not listed fall through to the gradient divider.
	 */
	public static ChannelListDivider get(Skin skin, Context context, int orientation, int dividerWidth) {
		switch (skin) {
			case BEIJING_22:
				return new BEIJING_22(context, orientation, dividerWidth);
			case TOKYO_21:
				return new TOKYO_21(context, orientation, dividerWidth);
			case FIFA_22:
			default:
				return new DEFAULT_EURO_21(context, orientation, dividerWidth);
		}
	}

	public abstract Drawable createDrawable();

	public abstract int dividerPadding(View view);

	/**
	 * On each frame the cross-axis edges are fixed once, and only the along-axis edges move per
	 * child. Each divider starts at the child's trailing edge and extends dividerWidth pixels over
	 * the following item. dividerPadding receives the parent, so its inset is measured on the list
	 * itself. For example, with BEIJING_22 in a vertical list 600 px tall and 300 px wide with no
	 * padding, the inset is 600 / 12 = 50, giving left = 50 and right = 250.
	 */
	@Override
	public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		if (orientation == RecyclerView.VERTICAL) {
			dividerRect.left = parent.getPaddingLeft() + dividerPadding(parent);
			dividerRect.right = parent.getWidth() - parent.getPaddingRight() - dividerPadding(parent);

			int count = parent.getChildCount();
			for (int i = 0; i < count; i++) {
				View child = parent.getChildAt(i);
				// This skips the divider after the last adapter item. A child being animated out
				// reports NO_POSITION (-1), so it still gets a divider.
				if (parent.getChildAdapterPosition(child) != parent.getAdapter().getItemCount() - 1) {
					dividerRect.top = child.getBottom();
					dividerRect.bottom = dividerRect.top + dividerWidth;

					dividerDrawable.setBounds(dividerRect);
					dividerDrawable.draw(canvas);
				}
			}
		} else {
			dividerRect.top = parent.getPaddingTop() + dividerPadding(parent);
			dividerRect.bottom = parent.getHeight() - parent.getPaddingBottom() - dividerPadding(parent);

			int count = parent.getChildCount();
			for (int i = 0; i < count; i++) {
				View child = parent.getChildAt(i);
				if (parent.getChildAdapterPosition(child) != parent.getAdapter().getItemCount() - 1) {
					dividerRect.left = child.getRight();
					dividerRect.right = dividerRect.left + dividerWidth;

					dividerDrawable.setBounds(dividerRect);
					dividerDrawable.draw(canvas);
				}
			}
		}
	}

	/**
	 * The colour fades from transparent to the theme colour and back along the divider's length. A
	 * vertical list has horizontal lines, so its gradient runs LEFT_RIGHT.
	 */
	public static class DEFAULT_EURO_21 extends ChannelListDivider {
		public DEFAULT_EURO_21(Context context, int orientation, int dividerWidth) {
			super(context, orientation, dividerWidth);
		}

		@Override
		public Drawable createDrawable() {
			return new GradientDrawable(
					orientation == RecyclerView.VERTICAL
							? GradientDrawable.Orientation.LEFT_RIGHT
							: GradientDrawable.Orientation.TOP_BOTTOM,
					new int[]{
							0x00000000,
							ViewUtils.colorFromAttr(context, R.attr.theme_main_color),
							ViewUtils.colorFromAttr(context, R.attr.theme_main_color),
							0x00000000
					});
		}

		/**
		 * No inset is applied, because the transparent gradient ends already soften the edges.
		 */
		@Override
		public int dividerPadding(View view) {
			return 0;
		}
	}

	public static class BEIJING_22 extends ChannelListDivider {
		public BEIJING_22(Context context, int orientation, int dividerWidth) {
			super(context, orientation, dividerWidth);
		}

		@Override
		public Drawable createDrawable() {
			return new ColorDrawable(ViewUtils.colorFromAttr(context, R.attr.theme_foreground));
		}

		/**
		 * The inset is one twelfth of the list's extent along its scrolling axis, applied at both
		 * ends of each line.
		 */
		@Override
		public int dividerPadding(View view) {
			return (
					orientation == RecyclerView.VERTICAL
							? view.getHeight()
							: view.getWidth()
			) / 12;
		}
	}

	public static class TOKYO_21 extends ChannelListDivider {
		public TOKYO_21(Context context, int orientation, int dividerWidth) {
			super(context, orientation, dividerWidth);
		}

		@Override
		public Drawable createDrawable() {
			return new ColorDrawable(ViewUtils.colorFromAttr(context,
					R.attr.player_drawer_decoration_background_color));
		}

		@Override
		public int dividerPadding(View view) {
			return (
					orientation == RecyclerView.VERTICAL
							? view.getHeight()
							: view.getWidth()
			) / 12;
		}
	}
}
