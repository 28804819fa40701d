/*
 * Draws a filled shape with an optional stroke behind a label, using theme colours for fill and
 * stroke. createFor chooses the shape subclass from the skin. Each subclass rebuilds polyPath and
 * strokePath in onBoundsChange, and draw only replays those paths. When a TextView is attached,
 * each of its layout passes reruns the subclass geometry, because the shape follows the text's
 * width as well as the bounds.
 */
package me.belnovo.m4.views.drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;


import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.ViewUtils;

public class SublistLabelBackground
    extends Drawable
{
    /**
     * Fill and stroke paths are rebuilt from scratch on every bounds change; draw does no geometry
     * work.
     */
    public Paint polyPaint = new Paint();
    public Path polyPath = new Path();
    public Paint strokePaint = new Paint();
    public Path strokePath = new Path();

   /**
    * Float copy of the bounds, kept in sync by onBoundsChange, for Path calls that take float
    * edges.
    */
   public final RectF boundsF = new RectF();

    public final TextView textView;
    public float strokeOffset = 0;

    private SublistLabelBackground(Context context, TextView textView) {
        super();

        polyPaint.setColor(ViewUtils.colorFromAttr(context, R.attr.sublist_background));
        polyPaint.setStyle(Paint.Style.FILL);

        strokePaint.setColor(ViewUtils.colorFromAttr(context, R.attr.sublist_top_stroke));
        strokePaint.setStyle(Paint.Style.STROKE);
        // The stroke width and strokeOffset come from the same dimension, so the offset is always
        // half the stroke.
        strokePaint.setStrokeWidth(context.getResources().getDimension(R.dimen.spacing_tiny));
        strokePaint.setAntiAlias(true);
        // Insetting a horizontal line by half the stroke keeps its full width inside the bounds.
        // Example: a 4 px stroke gives a 2 px offset.
        strokeOffset = context.getResources().getDimension(R.dimen.spacing_tiny) / 2;

        this.textView = textView;

        // A null TextView is allowed; the subclasses then split the shape at half the bounds
        // width.
        if (textView != null) {
            textView.addOnLayoutChangeListener(
                (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    // Re-running onBoundsChange with unchanged bounds recomputes the paths from
                    // the new text width. This goes through the subclass override, and
                    // invalidateSelf requests a redraw.
                    onBoundsChange(getBounds());
                    invalidateSelf();
                }
            );
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Fill is drawn first so the stroke lies on top of it.
        canvas.drawPath(polyPath, polyPaint);
        canvas.drawPath(strokePath, strokePaint);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        boundsF.set(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        polyPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        polyPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * A null skin also differs from TOKYO_21 and gets the default variant.
     */
    public static SublistLabelBackground createFor(Skin skin, Context context, TextView textView) {
        // Only TOKYO_21 uses the Tokyo style.
        if (skin != Skin.TOKYO_21) {
            return new DEFAULT_EURO_21(context, textView);
        }
        return new TOKYO_21(context, textView);
    }


    /**
     * Rounded tab whose fill uses the border colour; its stroke path stays empty, so nothing is
     * stroked.
     */
    public static class TOKYO_21
        extends SublistLabelBackground
    {
        private TOKYO_21(Context context, TextView textView) {
            super(context, textView);

            polyPaint.setColor(ViewUtils.colorFromAttr(context, R.attr.player_recommendations_border_color));
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);

            // With a TextView, the split is the text's width, clamped into 0 to the bounds width.
            float divide = textView != null ? textView.getWidth() : bounds.width() / 2f;
            divide = MathUtils.clamp(divide, 0, bounds.width());

            polyPath.reset();
            // Radii run top-left, top-right, bottom-right, bottom-left, so only the top-right
            // corner is rounded, with radius equal to the height. Example: height 40 and text
            // width 100 give a shape from left to left + 120.
            polyPath.addRoundRect(
                boundsF.left,
                boundsF.top,
                boundsF.left + divide + 0.5f * bounds.height(),
                boundsF.bottom,
                new float[] {0, 0, bounds.height(), bounds.height(), 0, 0, 0, 0},
                Path.Direction.CW
            );

            strokePath.reset();

        }
    }

    /**
     * Shape is a fill cut off by a slanted right edge, plus a stroke that follows the top, the
     * slant and then the bottom to the right edge.
     */
    public static class DEFAULT_EURO_21
        extends SublistLabelBackground
    {
        private DEFAULT_EURO_21(Context context, TextView textView) {
            super(context, textView);
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);

            final float angle = 0.8f;
            // angle * height is the half-width of the slant, and divide is its midpoint. Example:
            // height 40 gives 32, and text width 100 gives divide 132, so the slant runs from x
            // 100 at the top to x 164 at the bottom.
            float divide = textView != null ? textView.getWidth() + angle * bounds.height() : bounds.width() / 2f;
            divide = MathUtils.clamp(divide, 0, bounds.width());

            polyPath.reset();
            // Points start from the origin and use bounds.bottom, not boundsF.left or top.
            polyPath.moveTo(0, 0);
            polyPath.lineTo(divide - angle * bounds.height(), 0);
            polyPath.lineTo(divide + angle * bounds.height(), bounds.bottom);
            polyPath.lineTo(0, bounds.bottom);

            strokePath.reset();
            // Horizontal runs are moved inward by strokeOffset so the full stroke width stays
            // inside the top and bottom edges.
            strokePath.moveTo(0,  strokeOffset);
            strokePath.lineTo(divide - angle * bounds.height(), strokeOffset);
            strokePath.lineTo(divide + angle * bounds.height(), bounds.bottom - strokeOffset);
            strokePath.lineTo(bounds.right, bounds.bottom - strokeOffset);
        }

    }
}
