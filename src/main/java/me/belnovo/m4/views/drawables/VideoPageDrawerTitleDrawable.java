/*
 * Fills a trapezoid behind a video drawer title, with the top edge shortened on one side so that
 * side slopes. getFor maps both FIFA skins to FIFA_22 and every other skin to DEFAULT. Side RIGHT
 * cuts the top-left corner, LEFT cuts the top-right, and any other value leaves a plain rectangle.
 */
package me.belnovo.m4.views.drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.ViewUtils;

public abstract class VideoPageDrawerTitleDrawable extends Drawable {

  protected final int side;
  protected Paint polyPaint = new Paint();
  protected Path polyPath = new Path();

  public static VideoPageDrawerTitleDrawable getFor(Skin skin, Context context, int side) {
    switch (skin) {
      case FIFA_22:
      case FIFA_22_SECTION:
        return new FIFA_22(context, side);
      default:
        return new DEFAULT(context, side);
    }
  }


  public VideoPageDrawerTitleDrawable(Context context, int side) {
    this.side = side;
    // The fill colour is read once from the theme at construction.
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
    polyPaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    polyPaint.setColorFilter(colorFilter);
  }

  public static class DEFAULT extends VideoPageDrawerTitleDrawable {

    public DEFAULT(Context context, int side) {
      super(context, side);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);

      // The slope spans a fifth of the width: for width 300 the top edge runs from 60 to 300 with
      // RIGHT, and from 0 to 240 with LEFT.
      float fromKoefficient = side == Gravity.RIGHT
          ? bounds.width() / 5f
          : 0;
      float toKoefficient = side == Gravity.LEFT
          ? bounds.width() - bounds.width() / 5f
          : bounds.width();

      polyPath.reset();
      polyPath.moveTo(fromKoefficient,  0);
      polyPath.lineTo(toKoefficient, 0);
      polyPath.lineTo(bounds.width(), bounds.bottom);
      // The path is left open; filling closes it back to the start.
      polyPath.lineTo(0, bounds.bottom);
    }
  }

  public static class FIFA_22 extends VideoPageDrawerTitleDrawable {

    public FIFA_22(Context context, int side) {
      super(context, side);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);

      // Here the slope spans the height instead, giving a 45 degree edge: with height 40, width
      // 300 and RIGHT, the top edge runs from 40 to 300.
      float fromKoefficient = side == Gravity.RIGHT
          ? bounds.height()
          : 0;
      float toKoefficient = side == Gravity.LEFT
              ? bounds.width() - bounds.height()
              : bounds.width();

      polyPath.reset();
      polyPath.moveTo(fromKoefficient,  0);
      polyPath.lineTo(toKoefficient, 0);
      polyPath.lineTo(bounds.width(), bounds.bottom);
      polyPath.lineTo(0, bounds.bottom);
    }
  }
}
