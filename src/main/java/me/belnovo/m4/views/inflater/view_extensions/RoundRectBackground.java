/*
 * Draws a view background as a rectangle whose corners can each be rounded, filled and optionally
 * stroked, and gives the view an outline of the same shape. setupExtension reads colours, stroke
 * width, a corner bit mask and a corner radius from the view's attributes; attachAsExtension
 * installs the drawable and its outline provider. Each geometry setter rebuilds the radii and two
 * paths through onBoundsChange: the outline path on the full bounds and the drawing path inset by
 * half the stroke width.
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

import java.util.Arrays;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ResourceUtils;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.inflater.ViewExtension;

@Keep
public class RoundRectBackground extends Drawable implements ViewExtension {
  private final RectF outlineBoundsF = new RectF();
  private final RectF fillBoundsF = new RectF();
  private final Path outlinePath = new Path();
  private final Path fillPath = new Path();
  private final Paint fillPaint = new Paint();
  private final Paint strokePaint = new Paint();
  private float strokeWidth = 0;
  /**
   * Bit mask tested in setupCorners: 1 top-left, 2 top-right, 4 bottom-right, 8 bottom-left.
   */
  private int cornerFlags = 0;
  /**
   * An x and y radius per corner in the order top-left, top-right, bottom-right, bottom-left, as
   * Path.addRoundRect expects; the corner constants below are each pair's start index.
   */
  private final float[] cornerRadii = new float[8];
  private float baseCornerRadius = 0;

  private final Context context;

  public RoundRectBackground(Context context) {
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

  private void createPathForBounds(RectF bounds, Path path) {
    path.reset();
    // A radius of 0 or less gives a plain rectangle whatever the flags; otherwise unselected
    // corners stay square at 0. The inset fill path gets the same radii as the outline.
    if (this.baseCornerRadius > 0) {
      path.addRoundRect(bounds, this.cornerRadii, Path.Direction.CW);
    } else {
      path.addRect(bounds, Path.Direction.CW);
    }
  }

  /**
   * Same value for x and y makes the corner circular; index must be even and at most 6.
   */
  private void setCorner(int index, float cornerRadius) {
    this.cornerRadii[index] = cornerRadius;
    this.cornerRadii[index + 1] = cornerRadius;
  }

  private static final int TOP_LEFT = 0;
  private static final int TOP_RIGHT = 2;
  private static final int BOTTOM_RIGHT = 4;
  private static final int BOTTOM_LEFT = 6;

  private void setupCorners() {
    // Cleared first so a corner dropped from the flags returns to square.
    Arrays.fill(this.cornerRadii, 0);

    // Example: flags 3 with radius 16 round only the top corners, giving radii
    // 16,16,16,16,0,0,0,0.
    if (Utils.test(this.cornerFlags, 1)) {
      setCorner(TOP_LEFT, this.baseCornerRadius);
    }

    if (Utils.test(this.cornerFlags, 2)) {
      setCorner(TOP_RIGHT, this.baseCornerRadius);
    }

    if (Utils.test(this.cornerFlags, 4)) {
      setCorner(BOTTOM_RIGHT, this.baseCornerRadius);
    }

    if (Utils.test(this.cornerFlags, 8)) {
      setCorner(BOTTOM_LEFT, this.baseCornerRadius);
    }
  }

  public void setCornerFlags(int flags) {
    this.cornerFlags = flags;
    // Rebuilds from the current bounds; before the drawable is given bounds these are empty, and
    // the real paths come with the next bounds change.
    onBoundsChange(getBounds());
  }

  public void setBaseCornerRadius(float radius) {
    this.baseCornerRadius = radius;
    onBoundsChange(getBounds());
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
    onBoundsChange(getBounds());
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);

    setupCorners();

    outlineBoundsF.set(bounds);
    createPathForBounds(outlineBoundsF, outlinePath);

    fillBoundsF.set(bounds);
    fillBoundsF.inset(strokeWidth / 2, strokeWidth / 2);
    createPathForBounds(fillBoundsF, fillPath);
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawPath(fillPath, fillPaint);

    if (this.strokeWidth > 0) {
      // Stroke traced on the inset path over the fill, so its outer edge meets the bounds.
      canvas.drawPath(fillPath, strokePaint);
    }
  }

  @Override
  public void setAlpha(int alpha) {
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
    view.setOutlineProvider(new OutlineProvider());
  }

  @Override
  public void setupExtension(AttributeSet set) {
    Utils.with(ResourceUtils.resolveColor(this.context, set, R.attr.ve_background_color),
            this::setFillColor);

    Utils.with(ResourceUtils.resolveColor(this.context, set, R.attr.ve_stroke_color),
            this::setStrokeColor);

    Utils.with(ResourceUtils.resolveDimension(this.context, set, R.attr.ve_stroke_width),
            this::setStrokeWidth);

    // Corner flags and radius each rebuild the paths; with the radius set last, the final rebuild
    // sees both.
    Utils.with(ResourceUtils.resolveInt(this.context, set, R.attr.ve_corners),
            this::setCornerFlags);

    Utils.with(ResourceUtils.resolveDimension(this.context, set, R.attr.ve_corner_radius),
            this::setBaseCornerRadius);
  }
}
