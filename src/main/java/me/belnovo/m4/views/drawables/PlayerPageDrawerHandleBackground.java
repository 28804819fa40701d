/*
 * Fills one drawer-handle shape whose form depends on the skin and on the gravity given at
 * construction, with createFor choosing the subclass. The base class supplies the theme fill
 * colour and draws polyPath. Each subclass rebuilds that path in onBoundsChange, so nothing
 * appears until bounds are set. TOKYO_21 and BEIJING_22 also write a label down the left edge and
 * size the handle from its measured width, so setLabel has to come before the bounds are set.
 * FIFA_22 paints a tinted icon over the triangle.
 */
package me.belnovo.m4.views.drawables;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.FontSize;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.utils.GeometryUtilsKt;
import me.belnovo.m4.utils.ViewUtils;

public abstract class PlayerPageDrawerHandleBackground extends Drawable {

  protected int gravity;
  protected Paint polyPaint = new Paint();
  protected Path polyPath = new Path();

  /**
   * Any skin not listed here gets the triangle of DEFAULT_EURO_21.
   */
  public static PlayerPageDrawerHandleBackground createFor(Skin skin, Context context, int gravity) {
    PlayerPageDrawerHandleBackground drawable;
    switch (skin) {
      case FIFA_22:
        drawable = new FIFA_22(context, gravity);
        break;
      case BEIJING_22:
        drawable = new BEIJING_22(context, gravity);
        break;
      case TOKYO_21:
        drawable = new TOKYO_21(context, gravity);
        break;
      default:
        drawable = new DEFAULT_EURO_21(context, gravity);
        break;
    }

    return drawable;
  }

  public PlayerPageDrawerHandleBackground(Context context, int gravity, int unused) {
    this(context, gravity);
  }

  private PlayerPageDrawerHandleBackground(Context context, int gravity) {
    this.gravity = gravity;
    polyPaint.setColor(ViewUtils.colorFromAttr(context, R.attr.player_drawer_decoration_background_color));
    polyPaint.setStyle(Paint.Style.FILL);
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawPath(polyPath, polyPaint);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void setAlpha(int alpha) {
    // Only the fill paint takes alpha and colour filters; labels and icons drawn by subclasses
    // keep their own paints.
    polyPaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    polyPaint.setColorFilter(colorFilter);
  }

  public void setLabel(String label) { }

  public void setForegroundColor(int color) { }

  /**
   * Triangle whose base lies along the edge named by the gravity and whose tip sits at the
   * vertical middle of the opposite edge.
   */
  public static class DEFAULT_EURO_21 extends PlayerPageDrawerHandleBackground {
    public DEFAULT_EURO_21(Context context, int gravity, int unused) {
      this(context, gravity);
    }

    private DEFAULT_EURO_21(Context context, int gravity) {
      super(context, gravity);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);

      // Any other gravity leaves the path untouched, which for a new instance is empty, so nothing
      // is filled. For LEFT and bounds 0,0,30,100 the points are (0,0), (0,100) and (30,50);
      // filling closes the open path.
      switch (gravity) {
        case Gravity.LEFT:
        case Gravity.START:
          polyPath.reset();
          polyPath.moveTo(0, 0);
          polyPath.lineTo(0, bounds.bottom);
          polyPath.lineTo(bounds.right, bounds.height() / 2f);
          break;
        case Gravity.RIGHT:
        case Gravity.END:
          polyPath.reset();
          polyPath.moveTo(bounds.right, 0);
          polyPath.lineTo(bounds.right, bounds.bottom);
          polyPath.lineTo(0, bounds.height() / 2f);
          break;
      }
    }

  }

  public static class FIFA_22 extends DEFAULT_EURO_21 {
    private Drawable handleIconDrawable;

    public FIFA_22(Context context, int gravity, int unused) {
      this(context, gravity);
    }

    @SuppressLint("RtlHardcoded")
    private FIFA_22(Context context, int gravity) {
      super(context, gravity);

      // An icon is assigned only for LEFT/START and RIGHT/END; the colour filter below needs one
      // of them. LEFT/START gets a fully transparent ColorDrawable.
      switch (gravity) {
        case Gravity.LEFT:
        case Gravity.START:
          handleIconDrawable = new ColorDrawable(0);
          break;
        case Gravity.RIGHT:
        case Gravity.END:
          handleIconDrawable = ContextCompat.getDrawable(context, R.drawable.history);
          break;
      }

      int backgroundColor = ViewUtils.colorFromAttr(context, R.attr.theme_secondary_color_complementer);
      // SRC_ATOP keeps the icon's own alpha and replaces its colours with the theme colour, so the
      // icon shows as a flat silhouette.
      PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);
      handleIconDrawable.setColorFilter(colorFilter);
    }

    @Override
    public void draw(Canvas canvas) {
      super.draw(canvas);

      handleIconDrawable.draw(canvas);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);

      // The icon starts with the full handle bounds and is then narrowed twice: first by
      // insetToMatchRatio on its bounds Rect, then by the side insets below.
      handleIconDrawable.setBounds(bounds);
      GeometryUtilsKt.insetToMatchRatio(handleIconDrawable.getBounds(), handleIconDrawable);

      // getBounds hands back the icon's own Rect, so inset changes the icon's bounds in place
      // without another setBounds call.
      Rect arrowBounds = handleIconDrawable.getBounds();
      // The side facing a LEFT or RIGHT gravity gets the smaller inset; START and END get the larger
      // one on both sides. For width 40 and LEFT the insets are 4 left, 8 top, 12 right and 8
      // bottom; the division is integer.
      inset(
        arrowBounds,
        bounds.width() * (gravity == Gravity.LEFT ? 1 : 3) / 10,
        bounds.width() / 5,
        bounds.width() * (gravity == Gravity.RIGHT ? 1 : 3) / 10,
        bounds.width() / 5
      );
    }

    private void inset(Rect inset, int leftInset, int topInset, int rightInset, int bottomInset) {
      inset.left += leftInset;
      inset.top += topInset;
      inset.right -= rightInset;
      inset.bottom -= bottomInset;
    }
  }

  /**
   * A strip along the handle with one bottom corner rounded by a quarter circle whose radius
   * equals the width, and the label written top to bottom down its left side.
   */
  public static class TOKYO_21 extends PlayerPageDrawerHandleBackground {
    private String label;
    private Path labelPath = new Path();
    private Paint labelPaint = new Paint();
    int handleHeight;
    int handleVerticalPadding;

    public TOKYO_21(Context context, int gravity, int unused) {
      this(context, gravity);
    }

    private TOKYO_21(Context context, int gravity) {
      super(context, gravity);
      labelPaint.setAntiAlias(true);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);

      labelPaint.setTextSize(bounds.width() / 2.5f);
      // Text size is 40% of the width. The handle is as tall as the label plus one width of
      // margin, but never taller than the bounds, and the padding centres it. For width 40, height
      // 300 and a label 100 wide: size 16, handleHeight 140, padding 80.
      handleHeight = (int) Math.min(bounds.height(), labelPaint.measureText(label) + bounds.width());
      handleVerticalPadding = (bounds.height() - handleHeight) / 2;

      polyPath.reset();
      polyPath.moveTo(0, handleVerticalPadding);
      polyPath.lineTo(bounds.right, handleVerticalPadding);
      // With those numbers and LEFT, the edge runs to (40,180). The arc's oval spans x -40..40 and
      // y 140..220, and sweeping from 0 degrees ends at (0,220), rounding the bottom-right corner.
      // Any other gravity uses the oval x 0..80 starting at 90 degrees, so the arc runs from
      // (40,220) to (0,180) and rounds the bottom-left corner.
      polyPath.lineTo(bounds.right,  bounds.bottom - handleVerticalPadding - (gravity == Gravity.LEFT ? bounds.width() : 0));
      polyPath.arcTo(
        gravity == Gravity.LEFT ? -bounds.width() : 0,
        bounds.bottom - handleVerticalPadding - bounds.width() * 2,
        gravity == Gravity.LEFT ? bounds.right  :  bounds.width() * 2,
        bounds.bottom - handleVerticalPadding,
        gravity == Gravity.LEFT ? 0 : 90,
        90,
        false
      );
      polyPath.close();

      labelPath.reset();
      labelPath.moveTo(0, handleVerticalPadding);
      labelPath.lineTo(0,  bounds.bottom);
    }

    @Override
    public void draw(Canvas canvas) {
      super.draw(canvas);
      // The horizontal offset starts the text a third of the width below the handle's top. The
      // negative vertical offset moves the baseline a third of the width into the handle, away
      // from the left edge.
      canvas.drawTextOnPath(label, labelPath, getBounds().width() / 3f, -getBounds().width() / 3f, labelPaint);
    }

    @Override
    public void setLabel(String label) {
      this.label = label;
    }

    @Override
    public void setForegroundColor(int color) {
      labelPaint.setColor(color);
    }
  }

  /**
   * Like TOKYO_21, but with a straight slanted bottom and a text size that depends on the
   * font-size setting.
   */
  public static class BEIJING_22 extends PlayerPageDrawerHandleBackground {
    private String label;
    private Path labelPath = new Path();
    private Paint labelPaint = new Paint();
    int handleHeight;
    int handleVerticalPadding;

    public BEIJING_22(Context context, int gravity, int unused) {
      this(context, gravity);
    }

    private BEIJING_22(Context context, int gravity) {
      super(context, gravity);
      labelPaint.setAntiAlias(true);
      labelPaint.setTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.ff_roboto_medium), Typeface.NORMAL));
    }

    @Override
    public void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);

      // The default font size gives half the width, which is 20 for a width of 40; other settings
      // give two thirds of the width, about 26.7.
      labelPaint.setTextSize(bounds.width() / (DataContext.get().appearanceSetting.getFontSize() == FontSize.DEFAULT
            ? 2f
            : 1.5f));
      handleHeight = (int) Math.min(bounds.height(), labelPaint.measureText(label) + bounds.width());
      handleVerticalPadding = (bounds.height() - handleHeight) / 2;

      polyPath.reset();
      polyPath.moveTo(0, handleVerticalPadding);
      polyPath.lineTo(bounds.right, handleVerticalPadding);
      // LEFT raises the bottom-right corner by half the width and RIGHT raises the bottom-left
      // corner, slanting the bottom edge; START, END and other values keep it flat.
      polyPath.lineTo(bounds.right,  bounds.bottom - handleVerticalPadding - (gravity == Gravity.LEFT ? bounds.width() / 2f : 0));
      polyPath.lineTo(0,  bounds.bottom - handleVerticalPadding - (gravity == Gravity.RIGHT ? bounds.width() / 2f : 0));
      polyPath.close();

      labelPath.reset();
      labelPath.moveTo(0, handleVerticalPadding);
      labelPath.lineTo(0,  bounds.bottom);
    }

    @Override
    public void draw(Canvas canvas) {
      super.draw(canvas);

      // The baseline moves a third of the width into the handle at the default size and a quarter
      // otherwise, and the setting is read again on each draw.
      float dividerKoefficient  = DataContext.get().appearanceSetting.getFontSize() == FontSize.DEFAULT
        ? 3f
        : 4f;

      canvas.drawTextOnPath(label, labelPath, getBounds().width() / 3f, -getBounds().width() / dividerKoefficient, labelPaint);
    }

    @Override
    public void setLabel(String label) {
      this.label = label;
    }

    @Override
    public void setForegroundColor(int color) {
      labelPaint.setColor(color);
    }
  }
}
