/*
 * Draws a view background shaped as a hexagon with flat top and bottom and pointed left and right
 * ends, filled and optionally stroked, and gives the view an outline of the same shape.
 * setupExtension reads fill colour, stroke colour and stroke width from the view's attributes, and
 * attachAsExtension installs the drawable and its outline provider. Each bounds or stroke-width
 * change rebuilds two paths: one on the full bounds for the outline and one inset by half the
 * stroke width for drawing.
 */
package me.belnovo.m4.views.inflater.view_extensions;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ResourceUtils;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.inflater.ViewExtension;

@Keep
public class Fifa22HexagonBackground extends Drawable implements ViewExtension {
  private final RectF outlineBoundsF = new RectF();
  private final RectF fillBoundsF = new RectF();
  /**
   * Hexagon on the full bounds; only the outline provider reads it.
   */
  private final Path outlinePath = new Path();
  /**
   * Hexagon inset by half the stroke width; draw uses it for both fill and stroke.
   */
  private final Path fillPath = new Path();
  private final Paint fillPaint = new Paint();
  private final Paint strokePaint = new Paint();
  /**
   * Mirrors the stroke paint's width for the inset and the draw check; 0 means no stroke is drawn.
   */
  private float strokeWidth = 0;

  private final Context context;

  public Fifa22HexagonBackground(Context context) {
    this.context = context;

    this.fillPaint.setColor(Color.BLACK);
    this.fillPaint.setAntiAlias(true);
    this.fillPaint.setStyle(Paint.Style.FILL);

    this.strokePaint.setColor(Color.TRANSPARENT);
    this.strokePaint.setAntiAlias(true);
    this.strokePaint.setStyle(Paint.Style.STROKE);
  }

  public class OutlineProvider extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
      outline.setConvexPath(outlinePath);
    }
  }

  /**
   * Cuts the corners so each slanted edge leans 30 degrees from vertical; diff is how far the top
   * and bottom edges stop short of each side. Example: bounds 0..200 by 0..60 give diff = tan(30°)
   * × 30 ≈ 17.3, so vertices (0,30), (17.3,0), (182.7,0), (200,30), (182.7,60), (17.3,60).
   */
  private void createHexagonForBounds(RectF bounds, Path path) {
    float degrees = 30f;
    double radians = Math.toRadians(degrees);
    float diff = (float) (Math.tan(radians) * bounds.height() / 2.0);

    // Reset first, since the same Path objects are refilled on every rebuild.
    path.reset();

    path.moveTo(bounds.left, bounds.top + bounds.height() / 2.0f);
    path.lineTo(bounds.left + diff, bounds.top);
    path.lineTo(bounds.right - diff, bounds.top);
    path.lineTo(bounds.right, bounds.top + bounds.height() / 2.0f);
    path.lineTo(bounds.right - diff, bounds.bottom);
    path.lineTo(bounds.left + diff, bounds.bottom);
    path.close();
  }

  public void setFillColor(int color) {
    this.fillPaint.setColor(color);
  }

  public void setStrokeColor(int color) {
    this.strokePaint.setColor(color);
  }

  public void setStrokeWidth(float width) {
    this.strokePaint.setStrokeWidth(width);
    this.strokeWidth = width;
    // The fill inset depends on the width, so both paths are rebuilt from the current bounds; the
    // colour setters change no geometry and skip this.
    onBoundsChange(getBounds());
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);

    outlineBoundsF.set(bounds);
    createHexagonForBounds(outlineBoundsF, outlinePath);

    fillBoundsF.set(bounds);
    // Insetting by half the width keeps the centred stroke inside: a 4 px stroke moves each edge 2
    // px in, so its outer edge meets the top and bottom bounds.
    fillBoundsF.inset(strokeWidth / 2, strokeWidth / 2);
    createHexagonForBounds(fillBoundsF, fillPath);
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawPath(fillPath, fillPaint);

    // The stroke is traced over the fill on the same inset path and skipped when the width is zero
    // or less.
    if (this.strokeWidth > 0) {
      canvas.drawPath(fillPath, strokePaint);
    }
  }

  @Override
  public void setAlpha(int alpha) {
    // A later colour setter replaces this alpha with the new colour's own, since Paint.setColor
    // sets alpha too.
    fillPaint.setAlpha(alpha);
    strokePaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {
    fillPaint.setColorFilter(colorFilter);
    strokePaint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public Integer getExtensionId() {
    return R.id.ve_background_drawable;
  }

  @Override
  public void attachAsExtension(View view) {
    view.setBackground(this);
    // A new provider on each attach; it reads outlinePath, so the outline follows the last rebuilt
    // bounds.
    view.setOutlineProvider(new OutlineProvider());
  }

  @Override
  public void setupExtension(AttributeSet set) {
    Utils.with(ResourceUtils.resolveColor(context, set, R.attr.ve_background_color),
            this::setFillColor);

    Utils.with(ResourceUtils.resolveColor(context, set, R.attr.ve_stroke_color),
            this::setStrokeColor);

    Utils.with(ResourceUtils.resolveDimension(context, set, R.attr.ve_stroke_width),
            this::setStrokeWidth);
  }
}
