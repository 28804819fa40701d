/*
 * Background for a section title, chosen per skin by createFor, that fills polyPath and then
 * strokes strokePath. Subclasses rebuild the paths in onBoundsChange from the bounds and, where a
 * title TextView is given, from its width. A layout listener on that view reruns onBoundsChange
 * with the current bounds, so the shape follows the text. EURO_24 and BEIJING_22 never build
 * either path and so draw nothing, and FIFA_22_SECTION shares the FIFA_22 shape.
 */
package me.belnovo.m4.views.drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.math.MathUtils;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;

public abstract class SectionTitleBackground extends Drawable {
  protected final TextView textView;
  protected Paint polyPaint = new Paint();
  protected Paint strokePaint = new Paint();
  protected Path polyPath = new Path();
  protected Path strokePath = new Path();
  protected final RectF boundsF = new RectF();

  protected float strokeOffset;

  public static SectionTitleBackground createFor(Skin skin, Context context, TextView textView) {
    SectionTitleBackground drawable;
    switch (skin) {
      case FIFA_22:
        drawable = new FIFA_22(context, textView);
        break;
      case EURO_24:
        drawable = new EURO_24(context, textView);
        break;
      case FIFA_22_SECTION:
        drawable = new FIFA_22(context, textView);
        break;
      case BEIJING_22:
        drawable = new BEIJING_22(context, textView);
        break;
      case TOKYO_21:
        drawable = new TOKYO_21(context, textView);
        break;
      default:
        drawable = new DEFAULT(context, textView);
        break;
    }

    return drawable;
  }

  /**
   * Ignores every coordinate it receives and only makes the background recompute its paths against
   * its current bounds.
   */
  public static void dispatchTextViewSizeChanged(
    SectionTitleBackground background,
    View view,
    int left,
    int top,
    int right,
    int bottom,
    int oldLeft,
    int oldTop,
    int oldRight,
    int oldBottom) {
    background.onTextViewSizeChanged(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
  }

  private void onTextViewSizeChanged(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    onBoundsChange(getBounds());
  }

  public SectionTitleBackground(Context context, TextView textView, int unused) {
    this(context, textView);
  }

  private SectionTitleBackground(Context context, TextView textView) {
    polyPaint.setStyle(Paint.Style.FILL);
    // The fill falls back to black when the theme gives no section title colour; some subclasses
    // overwrite it.
    polyPaint.setColor(Utils.defaultIfNull(ViewUtils.nullableColorFromAttr(context, R.attr.section_title_background), Color.BLACK));

    strokePaint.setColor(ViewUtils.colorFromAttr(context, R.attr.sublist_top_stroke));
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(ViewUtils.dimen(context, R.dimen.spacing_tiny));
    strokePaint.setAntiAlias(true);

    // This is half the stroke width, so a stroke centred on a line this far inside the top or
    // bottom edge stays within the bounds.
    strokeOffset = ViewUtils.dimen(context, R.dimen.spacing_tiny) / 2f;

    this.textView = textView;
    if (textView != null) {
      // Recompute the shape whenever the title text is laid out again
      this.textView.addOnLayoutChangeListener(
        (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
          dispatchTextViewSizeChanged(this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawPath(polyPath, polyPaint);
    // The stroke is drawn after the fill so its line stays visible on top.
    canvas.drawPath(strokePath, strokePaint);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void onBoundsChange(Rect fullBounds) {
    super.onBoundsChange(fullBounds);
    // A float copy of the bounds for subclasses that build paths from RectF values.
    boundsF.set(fullBounds);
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

  public static class DEFAULT extends SectionTitleBackground {
    public DEFAULT(Context context, TextView textView, int unused) {
      this(context, textView);
    }

    private DEFAULT(Context context, TextView textView) {
      super(context, textView);
    }

    @Override
    public void onBoundsChange(Rect fullBounds) {
      super.onBoundsChange(fullBounds);

      // Draws a band from the left edge that ends in a slant just past the title, and firstPointX
      // is the slant's midpoint. For a title 200 wide and a height of 50 it is 240, so the top
      // edge ends at 200, exactly at the title's right edge, and the bottom edge ends at 280.
      // Without a TextView it sits at half the width. The clamp keeps the midpoint inside the
      // bounds, though the slant's ends can still pass them.
      float firstPointX;
      if (this.textView != null) {
        float titleWidth = this.textView.getWidth();
        firstPointX = titleWidth + 0.8f * fullBounds.height();
      } else {
        firstPointX = fullBounds.width() / 2f;
      }

      firstPointX = MathUtils.clamp(firstPointX, 0, fullBounds.width());

      polyPath.reset();
      polyPath.moveTo(0, 0);
      polyPath.lineTo(firstPointX - 0.8f * fullBounds.height(), 0);
      polyPath.lineTo(firstPointX + 0.8f * fullBounds.height(), fullBounds.bottom);
      polyPath.lineTo(0, fullBounds.bottom);

      // The stroke follows the top and the slant, then continues along the bottom to the full
      // right edge instead of turning back, tracing the step between the band and the empty space.
      this.strokePath.reset();
      this.strokePath.moveTo(0, strokeOffset);
      this.strokePath.lineTo(firstPointX - 0.8f * fullBounds.height(), strokeOffset);
      this.strokePath.lineTo(firstPointX + 0.8f * fullBounds.height(), fullBounds.bottom - strokeOffset);
      this.strokePath.lineTo(fullBounds.right, fullBounds.bottom - strokeOffset);
    }
  }

  public static class EURO_24 extends SectionTitleBackground {

    public EURO_24(Context context, TextView textView, int unused) {
      this(context, textView);
    }

    private EURO_24(Context context, TextView textView) {
      super(context, textView);
    }
  }

  public static class TOKYO_21 extends SectionTitleBackground {

    public TOKYO_21(Context context, TextView textView, int unused) {
      this(context, textView);
    }

    private TOKYO_21(Context context, TextView textView) {
      super(context, textView);
      // Replaces the fill colour set in the shared constructor.
      polyPaint.setColor(ViewUtils.colorFromAttr(context,  R.attr.player_recommendations_border_color));
    }

    @Override
    public void onBoundsChange(Rect fullBounds) {
      super.onBoundsChange(fullBounds);

      // Without a TextView the band covers half the bounds; the clamp caps it at the full width
      // before the rounded end is added.
      float width = this.textView != null ? this.textView.getWidth() : (float) fullBounds.width() / 2;
      width = MathUtils.clamp(width, 0, fullBounds.width());

      // Draws a band from the left to half a height past the title width, with only its top-right
      // corner rounded, by a radius equal to the height. The radii array lists top-left,
      // top-right, bottom-right and bottom-left as x,y pairs. A title 200 wide with a height of 40
      // gives a band 220 wide. No stroke is drawn.
      polyPath.reset();

      polyPath.addRoundRect(boundsF.left, boundsF.top, boundsF.left + width + (float)fullBounds.height() * 0.5f, boundsF.bottom, new float[]{
        0,                    0,
        (float)fullBounds.height(),    (float)fullBounds.height(),
        0, 0, 0, 0
      }, Path.Direction.CW);

      strokePath.reset();
    }
  }

  public static class BEIJING_22 extends SectionTitleBackground {

    public BEIJING_22(Context context, TextView textView, int unused) {
      this(context, textView);
    }

    private BEIJING_22(Context context, TextView textView) {
      super(context, textView);

      polyPath.reset();
      strokePath.reset();
    }
  }

  public static class FIFA_22 extends SectionTitleBackground {
    int gradientStartColor;
    int gradientEndColor;

    public FIFA_22(Context context, TextView textView, int unused) {
      this(context, textView);
    }

    private FIFA_22(Context context, TextView textView) {
      super(context, textView);

      strokePath.reset();

      // When the theme attribute is set, both colours come from it and the fill is flat; only
      // without it do the two burgundy colours form a gradient.
      this.gradientStartColor = Utils.defaultIfNull(ViewUtils.nullableColorFromAttr(context, R.attr.section_title_background), ContextCompat.getColor(context, R.color.tonal_burgundy));
      this.gradientEndColor = Utils.defaultIfNull(ViewUtils.nullableColorFromAttr(context, R.attr.section_title_background), ContextCompat.getColor(context, R.color.quatar_burgundy));
    }

    @Override
    public void onBoundsChange(Rect fullBounds) {
      super.onBoundsChange(fullBounds);

      polyPath.reset();
      polyPath.addRect(boundsF, Path.Direction.CW);

      // Equal start and end y make the gradient run horizontally, left to right across the bounds.
      LinearGradient gradient = new LinearGradient(boundsF.left, boundsF.top, boundsF.right, boundsF.top, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
      polyPaint.setShader(gradient);
    }
  }
}
