/*
 * RecyclerView decoration chosen by skin. The base class only adjusts item offsets. EURO_21 draws
 * one background and outline behind all attached children. It rounds the corners only where the
 * adapter's first or last item is visible, so partial views look like they carry on past the
 * screen edge. It also draws a thin separator under every attached child but the last. A trailing
 * child tagged "LMB" is left out of the background and its end-of-list check.
 */
package me.belnovo.m4.views.euro21;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.utils.ViewUtils;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;

public class PublicationListDecorator
    extends RecyclerView.ItemDecoration
{
    /**
     * A null skin also differs from EURO_24 and gets Default.
     */
    public static PublicationListDecorator createFor(Context context, Skin skin) {
        // Only the EURO_24 skin (successor of the Euro 21 skin) gets the Euro 21 decoration.
        if (skin != Skin.EURO_24) {
            return new Default();
        }
        return new EURO_21(context);
    }

    @Override
    public void getItemOffsets(
        @NonNull Rect outRect,
        @NonNull View view,
        @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state
    ) {
        // Only the top of adapter position 0 is cleared; left and right keep whatever outRect
        // already held.
        int pos = parent.getChildAdapterPosition(view);
        if (pos == 0) {
            outRect.top = 0;
        }
        if (pos == state.getItemCount() - 1) {
            outRect.bottom = 0;
        } else {
            outRect.bottom = 0;
        }
    }

    public static class EURO_21
        extends PublicationListDecorator
    {
        public Path backgroundPath = new Path();
        public Path backgroundStrokePath = new Path();

        /**
         * Both background paints are anti-aliased because their shapes have rounded corners; the
         * separator rectangle is not.
         */
        public Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public Paint backgroundStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public Rect separatorRect = new Rect();
        public Paint separatorPaint = new Paint();

        /**
         * Dimension values are truncated to whole pixels when cast to int.
         */
        public int cornerRadius;
        public int separatorWidth;
        public int separatorInset;
        public float strokeWidth;

        public EURO_21(Context context) {
            super();

            cornerRadius = (int) context.getResources().getDimension(R.dimen.spacing_medium);
            // Separators are 1 dp thick, converted to pixels for this context.
            separatorWidth = ViewUtils.dpToPx(context, 1);
            separatorInset = (int) context.getResources().getDimension(R.dimen.spacing_default);
            strokeWidth = context.getResources().getDimension(R.dimen.spacing_tiny);

            backgroundPaint.setColor(
                ViewUtils.colorFromAttr(context, R.attr.theme_editor_background)
            );
            backgroundPaint.setStyle(Paint.Style.FILL);
            backgroundStrokePaint.setColor(
                ViewUtils.colorFromAttr(context, R.attr.small_publication_group_stroke_color)
            );

            backgroundStrokePaint.setStyle(Paint.Style.STROKE);
            backgroundStrokePaint.setStrokeWidth(strokeWidth);

            separatorPaint.setColor(context.getResources().getColor(R.color.euro_21_blue_hi));
            separatorPaint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void onDraw(
            @NonNull Canvas c,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state
        ) {
            // This is the first attached child, which after scrolling need not be adapter position
            // 0.
            View firstChild = parent.getChildAt(0);

            // A trailing child tagged "LMB" is left out of the background
            boolean lmbExists = false;
            // ViewGroup.getChildAt returns null for an out-of-range index. So an empty list, or
            // one whose only child is tagged "LMB", reaches the early return below.
            View lastChild = parent.getChildAt(parent.getChildCount() - 1);
            if (lastChild != null && "LMB".equals(lastChild.getTag())) {
                lmbExists = true;
                lastChild = parent.getChildAt(parent.getChildCount() - 2);
            }

            if (firstChild == null || lastChild == null) {
                return;
            }

            boolean rounded_top = parent.getChildAdapterPosition(firstChild) == 0;
            // When the "LMB" child is present, the last real item is one position earlier.
            // Example: 10 items with "LMB" need lastChild at position 8.
            boolean rounded_bottom = parent.getChildAdapterPosition(lastChild) == state.getItemCount() - 1 - (lmbExists ? 1 : 0);

            int corner_top = rounded_top ? cornerRadius : 0;
            int corner_bottom = rounded_bottom ? cornerRadius : 0;

            float[] radii = new float[] {
                corner_top, corner_top, corner_top, corner_top,
                corner_bottom, corner_bottom, corner_bottom, corner_bottom
            };

            backgroundPath.reset();
            // Unrounded ends stretch to the parent's top (0) or bottom edge, so the background
            // reads as continuing off screen.
            backgroundPath.addRoundRect(
                firstChild.getLeft(),
                rounded_top ? firstChild.getTop() : 0,
                lastChild.getRight(),
                rounded_bottom ? lastChild.getBottom() : parent.getHeight(),
                radii,
                Path.Direction.CW
            );


            backgroundStrokePath.reset();
            // Rounded sides are inset by half the stroke so the outline sits inside the fill. Open
            // ends are pushed half a stroke beyond the parent edge, so no outline shows there.
            // Example: stroke 4 puts an open top at -2.
            backgroundStrokePath.addRoundRect(
                firstChild.getLeft() + strokeWidth / 2,
                rounded_top ? firstChild.getTop() + strokeWidth / 2 : 0 - strokeWidth / 2,
                lastChild.getRight() - strokeWidth / 2,
                rounded_bottom
                    ? lastChild.getBottom() - strokeWidth / 2
                    : parent.getHeight() + strokeWidth / 2,
                radii,
                Path.Direction.CW
            );

            // The fill is painted before the outline so the outline stays visible.
            c.drawPath(backgroundPath, backgroundPaint);
            c.drawPath(backgroundStrokePath, backgroundStrokePaint);

            // The loop stops at the second-to-last attached child, so no separator is drawn under
            // the last one, whether that is the "LMB" child or a real item.
            for (int index = 0; index <= parent.getChildCount() - 2; index++) {
                View child = parent.getChildAt(index);
                // getDrawingRect is in the child's own coordinates, so the rect is moved into the
                // child's bottom strip and then offset into parent coordinates. Example: a child
                // at top 200, 300 wide and 80 high, with inset 16 and 3 px separators gives left
                // 16, right 284, top 280, bottom 283.
                child.getDrawingRect(separatorRect);
                separatorRect.top = separatorRect.bottom;
                separatorRect.bottom += separatorWidth;
                separatorRect.left += separatorInset;
                separatorRect.right -= separatorInset;
                separatorRect.offset(child.getLeft(), child.getTop());
                c.drawRect(separatorRect, separatorPaint);
            }
        }
    }

    public static class Default
        extends PublicationListDecorator
    {
        /**
         * Private, so it is created only through createFor; it draws nothing and uses only the
         * base offsets.
         */
        private Default() { super(); }
    }
}
