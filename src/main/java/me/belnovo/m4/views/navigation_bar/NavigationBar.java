/*
 * A horizontal RecyclerView draws a tab bar whose highlight slides between items as a ViewPager
 * scrolls. setItems fills both the items list, used for widths and tints, and the adapter's own
 * copy. onSizeChanged and setNavigationBarStyle recompute the per-item pixel widths that the
 * adapter applies on bind. setPosition, fed by onPageScrolled, stores position plus offset and
 * invalidates the decorations. NavigationBarDecoration then redraws borders and the selection
 * rectangle and retints every visible child from those two fields on each frame.
 */
package me.belnovo.m4.views.navigation_bar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import me.belnovo.m4.R;
import me.belnovo.m4.styles.NavigationBarStyle;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.FadingEdgeDecoration;

/**
 * A RecyclerView that implements a scrollable bottom/top navigation bar
 * with borders and a "cursor" to denote the currently active item in the bar.
 * Subclass {@link NavigationBarItemVH} to create your desired layout.
 * Use {@link NavigationBarStyle} to configure the tinting, textSize, colors, and
 * borders.
 */
@SuppressLint({"NotifyDataSetChanged"})
public class NavigationBar extends RecyclerView implements ViewPager.OnPageChangeListener {
	// Layout resource from the item_layout XML attribute, or 0 when absent. It doubles as the
	// adapter view type for items without an override layout.
	private final int defaultItemLayoutRes;

	private final Paint borderPaint = new Paint();
	// Separate paint for the top border so it can use its own colour. Bottom, separator and
	// divider lines all share borderPaint.
	private final Paint topBorderPaint = new Paint();

	private final Paint caretOverlayPaint = new Paint();
	private final FadingEdgeDecoration fadingEdgeDecoration = new FadingEdgeDecoration(0, 0);

	private NavigationBarStyle navigationBarStyle;

	private int position;
	// Fraction 0..1 of the way from position toward position + 1, as reported by ViewPager
	// scrolling.
	private float positionOffset;

	private Drawable selectionBackground;

	private boolean cursorVisible = true;

	private final ArrayList<NavigationBarItem> items = new ArrayList<>();
	// Pixel width per item, index-aligned with items and rebuilt by recalculateItemSizes.
	private final ArrayList<Integer> itemWidths = new ArrayList<>();
	private final NavigationBarAdapter adapter = new NavigationBarAdapter();

	private NavigationBarListener listener;

	public NavigationBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
		setAdapter(adapter);
		setOverScrollMode(OVER_SCROLL_NEVER);


		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecyclerNavigationBar);
		defaultItemLayoutRes = a.getResourceId(R.styleable.RecyclerNavigationBar_item_layout, 0);
		a.recycle();

		borderPaint.setAntiAlias(true);
		caretOverlayPaint.setStyle(Paint.Style.FILL);

		setNavigationBarStyle(new NavigationBarStyle());

		addItemDecoration(new NavigationBarDecoration());
		addItemDecoration(fadingEdgeDecoration);
	}

	public void setItems(List<NavigationBarItem> list) {
		setItems(list.toArray(new NavigationBarItem[0]));
	}

	public void setItems(NavigationBarItem... items_) {
		items.clear();
		items.addAll(Arrays.asList(items_));
		recalculateItemSizes();
		adapter.setItems(items_);
	}

	private void recalculateItemSizes() {
		int totalWeight = Utils.sum(items, item -> item.itemWeight);
		int[] currentWeight = {0};
		itemWidths.clear();
		int barWidth = (int) (getWidth() * navigationBarStyle.barWidthMultiplier);

		// Widths come from the cumulative weights, so together they fill the whole bar
		Utils.forEachIndexed(items,
			(index, item) -> {
				int oldWeight = currentWeight[0];
				int oldWidth = oldWeight * barWidth / totalWeight;
				currentWeight[0] += item.itemWeight;
				int newWidth = currentWeight[0] * barWidth / totalWeight;
				itemWidths.add(newWidth - oldWidth);
			}
		);
		// Re-setting the adapter forces every holder to rebind and pick up the new widths. When
		// the bar is wider than the view, the current item is scrolled back into sight.
		Utils.postMain(() -> {
			setAdapter(adapter);

			if (navigationBarStyle.barWidthMultiplier > 1) {
				scrollToPosition(position);
			}
		});
	}

	public List<NavigationBarItem> getItems() {
		return items;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		setPosition(position, positionOffset);
	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		recalculateItemSizes();
	}

	public void setCursorVisibility(boolean visible) {
		cursorVisible = visible;
	}

	public void setListener(NavigationBarListener listener) {
		this.listener = listener;
	}

	public void setNavigationBarStyle(NavigationBarStyle navigationBarStyle) {
		this.navigationBarStyle = navigationBarStyle;

		setBackgroundColor(navigationBarStyle.background);

		borderPaint.setColor(navigationBarStyle.borderColor);
		topBorderPaint.setColor(navigationBarStyle.topBorderColor);

		selectionBackground = ContextCompat.getDrawable(getContext(), navigationBarStyle.selectionBackgroundRes);

		fadingEdgeDecoration.setFadeLength(navigationBarStyle.fadingEdgeLength);
		fadingEdgeDecoration.setFadeColor(navigationBarStyle.fadingEdgeColor);

		recalculateItemSizes();
	}

	// Only stores state and schedules a redraw. The decoration reads position and positionOffset
	// on the next draw to move the cursor and blend tints.
	public void setPosition(int position, float positionOffset) {
		this.position = position;
		this.positionOffset = positionOffset;
		invalidateItemDecorations();

		if (navigationBarStyle.barWidthMultiplier > 1f) {
			scrollToPosition(position);
		}
	}

	public void setPositionByNavigationId(String id) {
		// An id not in the list yields a negative index, which hides the cursor instead of
		// highlighting an item.
		int position = Utils.firstIndexOf(items, x -> x.navigationId.equals(id));
		setPosition(position, 0);
		setCursorVisibility(position >= 0);
	}

	public class NavigationBarAdapter extends RecyclerView.Adapter<NavigationBarItemVH> {
		private final List<NavigationBarItem> itemList = new ArrayList<>();

		@Override
		public void onBindViewHolder(NavigationBarItemVH holder, int position) {
			holder.bind(position, itemList.get(position), navigationBarStyle);
			ViewGroup.LayoutParams l = holder.itemView.getLayoutParams();
			// When itemWidths has no entry yet for this position, getItemWidth throws
			// IndexOutOfBoundsException. The equal share getWidth() / getItemCount() is the value
			// supplied as the fallback for that case.
			l.width = Utils.defaultOnException(
				() -> getItemWidth(position),
				getWidth() / getItemCount()
			);
			holder.itemView.setLayoutParams(l);
			// The lambda captures the position from bind time. The listener receives the item's
			// navigationId, not its index.
			holder.itemView.setOnClickListener(view -> {
				if (listener != null) {
					listener.onPageSelected(itemList.get(position).navigationId);
				}
			});
		}

		Integer getItemWidth(int position) {
			return itemWidths.get(position);
		}

		@NonNull
		@Override
		public NavigationBarItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			// View types are layout resource ids, so the default layout gets the built-in holder.
			// Any other layout is resolved by NavigationBarStyle.
			if (viewType == defaultItemLayoutRes)
				return new NavigationBarItemVH_Default(
					LayoutInflater.from(parent.getContext())
						.inflate(defaultItemLayoutRes, parent, false));
			else
				return NavigationBarStyle.getViewHolderForLayout(viewType, parent);
		}

		private void setItems(NavigationBarItem... items) {
			this.itemList.clear();
			this.itemList.addAll(Arrays.asList(items));
			this.notifyDataSetChanged();
		}

		@Override
		public int getItemCount() {
			return itemList.size();
		}

		@Override
		public int getItemViewType(int position) {
			return Utils.defaultIfNull(
					itemList.get(position).overrideItemLayout, defaultItemLayoutRes
			);
		}
	}

	public class NavigationBarDecoration extends ItemDecoration {
		private final Rect selectedItemRect = new Rect();

		@Override
		public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
			super.onDraw(c, parent, state);

			// Whatever is drawn second ends up on top, so the flag picks whether borders cover the
			// cursor or the cursor covers them.
			if (navigationBarStyle.borderOverSelectionRect) {
				drawSelectionRect(c, parent);
				drawBorders(c, parent);
			} else {
				drawBorders(c, parent);
				drawSelectionRect(c, parent);
			}

			// Tinting runs inside every draw pass, which lets text and icon colours follow the
			// cursor continuously while the pager scrolls.
			adjustItemTinting(parent);
		}

		private void adjustItemTinting(@NonNull RecyclerView parent) {
			ViewUtils.forChildren(parent, (index, view) -> {
				int position = parent.getChildAdapterPosition(view);
				// Children that are being removed or animated have no adapter position and are
				// left untouched.
				if (position == RecyclerView.NO_POSITION) return;
				ViewUtils.forViewTree(view, true, (viewAndChild) -> applyTintToView(position, viewAndChild));
			});
		}

		@ColorInt
		private int getTint(int position, @IdRes int resId) {
			NavigationBarItem.ColorRule colorRule = items.get(position).overrideColorMap.get(resId);
			@ColorInt int baseTint = colorRule != null ? Utils.defaultIfNull(
					colorRule.getColorFor(getContext(), false),
					navigationBarStyle.itemTint) : navigationBarStyle.itemTint;
			@ColorInt int selectedTint = colorRule != null ? Utils.defaultIfNull(
					colorRule.getColorFor(getContext(), true),
					navigationBarStyle.selectedItemTint) : navigationBarStyle.selectedItemTint;
			// Progress falls off linearly with distance from the cursor. With position 2 and
			// offset 0.25, item 2 gets 0.75, item 3 gets 0.25, and item 1 is clamped to 0.
			float selectionProgress = cursorVisible ?
					Math.max(0, 1 - Math.abs((float) position - (NavigationBar.this.position + positionOffset)))
					: 0f;

			return ColorUtils.blendARGB(baseTint, selectedTint, selectionProgress);
		}

		void applyTintToView(int position, @NonNull View s) {
			int tint = getTint(position, s.getId());

			if (s instanceof TextView)
				((TextView) s).setTextColor(tint);

			if (s instanceof ImageView) {
				ImageView s_ = (ImageView) s;
				s_.clearColorFilter();
				// A tint of 0 leaves the icon without a colour filter, so its drawable shows in
				// original colours.
				if (tint != 0)
					s_.setColorFilter(tint);
			}
		}

		private void drawBorders(@NonNull Canvas c, @NonNull RecyclerView parent) {
			// Horizontal lines are drawn at half their stroke width from the edge so the whole
			// stroke stays inside the view.
			float dpToPx = ViewUtils.dpToPx(getContext(), navigationBarStyle.borderWidth(NavigationBarStyle.NavigationBarBorder.TOP))/2;
			float bottomDpToPx = getHeight() - ViewUtils.dpToPx(getContext(), navigationBarStyle.borderWidth(NavigationBarStyle.NavigationBarBorder.BOTTOM))/2;

			if (navigationBarStyle.borders.containsKey(NavigationBarStyle.NavigationBarBorder.TOP)) {
				topBorderPaint.setStrokeWidth(ViewUtils.dpToPx(getContext(), navigationBarStyle.borderWidth(NavigationBarStyle.NavigationBarBorder.TOP)));
				c.drawLine(0, dpToPx, getWidth(), dpToPx, topBorderPaint);
			}
			if (navigationBarStyle.borders.containsKey(NavigationBarStyle.NavigationBarBorder.BOTTOM)) {
				// borderPaint is shared by the bottom, separator and divider lines, so each branch
				// resets the stroke width before drawing.
				borderPaint.setStrokeWidth(ViewUtils.dpToPx(getContext(), navigationBarStyle.borderWidth(NavigationBarStyle.NavigationBarBorder.BOTTOM)));
				c.drawLine(0, bottomDpToPx, getWidth(), bottomDpToPx, borderPaint);
			}
			if (navigationBarStyle.borders.containsKey(NavigationBarStyle.NavigationBarBorder.SEPARATOR)) {
				borderPaint.setStrokeWidth(ViewUtils.dpToPx(getContext(), navigationBarStyle.borderWidth(NavigationBarStyle.NavigationBarBorder.SEPARATOR)));
				ViewUtils.forChildren(parent, (index, view) -> drawSeparatorLine(parent, c, index, view));
			}
			if (navigationBarStyle.borders.containsKey(NavigationBarStyle.NavigationBarBorder.DIVIDER)) {
				borderPaint.setStrokeWidth(ViewUtils.dpToPx(getContext(), navigationBarStyle.borderWidth(NavigationBarStyle.NavigationBarBorder.DIVIDER)));
				ViewUtils.forChildren(parent, (index, view) -> drawDividerLine(parent, c, index, view));
			}
		}

		void drawSeparatorLine(RecyclerView parent, Canvas c, int index, View view) {
			int position = parent.getChildAdapterPosition(view);
			// Position 0 is skipped so no line sits at the bar's left edge. Each other visible
			// item gets a full-height line at its left side.
			if (position > 0) {
				float x = view.getLeft();
				c.drawLine(x, 0, x, getHeight(), borderPaint);
			}
		}

		@ColorInt
		private int getCaretOverlayColor(int position) {
			// Out-of-range positions, such as position + 1 past the last item, count as
			// transparent so the blend simply fades out.
			if (position >= 0 && position < items.size() && items.get(position).overrideCaretColor != null)
				return Utils.defaultIfNull(
						items.get(position).overrideCaretColor.apply(getContext()),
						Color.TRANSPARENT
				);
			else
				return Color.TRANSPARENT;
		}

		@ColorInt
		private int getCaretOverlayColor() {
			return ColorUtils.blendARGB(
					getCaretOverlayColor(position),
					getCaretOverlayColor(position + 1),
					positionOffset
			);
		}

		private void drawSelectionRect(@NonNull Canvas c, @NonNull RecyclerView parent) {
			AtomicBoolean selectionFound = new AtomicBoolean(false);
			// The rectangle starts as the whole view and is then clipped from the two sides by
			// updateCursorBounds. An edge whose item is scrolled off screen therefore stays at the
			// view boundary.
			selectedItemRect.set(0, 0, parent.getWidth(), parent.getHeight());

			if (cursorVisible) {
				ViewUtils.forChildren(parent, (index, view) -> updateCursorBounds(parent, selectionFound, index, view));

				// When neither the current item nor the next one is a visible child, nothing is
				// drawn.
				if (selectionFound.get()) {
					Drawable selectionDrawable = selectionBackground;
					// An item with this exact navigationId gets a dedicated selection drawable in
					// place of the style's.
					if (position >= 0 && position < items.size() && "OLIMPIA26".equals(items.get(position).navigationId))
						selectionDrawable = ContextCompat.getDrawable(getContext(), R.drawable.navigation_bar_selection_background_paris24);
					selectionDrawable.setBounds(selectedItemRect);
					selectionDrawable.draw(c);
					caretOverlayPaint.setColor(getCaretOverlayColor());
					c.drawRect(selectedItemRect, caretOverlayPaint);
				}
			}
		}

		void updateCursorBounds(RecyclerView parent, AtomicBoolean selectionFound, int index, View view) {
			int position = parent.getChildAdapterPosition(view);
			if (position == NavigationBar.this.position) {
				selectionFound.set(true);
				// Left edge example: current item at left 200 with width 100 and offset 0.5 gives
				// a left edge of 250.
				selectedItemRect.left = (int) Math.max(selectedItemRect.left, view.getLeft() + positionOffset * view.getWidth());
			}
			if (position == NavigationBar.this.position + 1) {
				selectionFound.set(true);
				// Right edge example: the next item at left 300 with width 100 and offset 0.5
				// gives a right edge of 350, so the cursor keeps the item's width while sliding.
				selectedItemRect.right = (int) Math.min(selectedItemRect.right, view.getLeft() + positionOffset * view.getWidth());
			}
		}

		// Shorter lines, skipped next to the selected item
		void drawDividerLine(RecyclerView parent, Canvas c, int index, View view) {
			int position = parent.getChildAdapterPosition(view);
			// The lines at the left side of the current item and of the next one are skipped;
			// those are the cursor's edges. Each drawn line spans from 1/10 to 9/10 of the height.
			if (position > 0 && (position > NavigationBar.this.position + 1 || position < NavigationBar.this.position)) {
				float x = view.getLeft();
				c.drawLine(x, getHeight() / 10, x, getHeight() * 9 / 10, borderPaint);
			}
		}
	}
}
