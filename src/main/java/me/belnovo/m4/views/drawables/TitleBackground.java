/*
 * Fills the whole canvas with a vertical shadow gradient: transparent at the top, partly opaque
 * black 12dp down, and darker black at the bottom. assignView stores the view's context, which
 * onBoundsChange needs for the dp conversion, and then rebuilds the shader.
 */
package me.belnovo.m4.views.drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;

import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.extensions.BackgroundDrawable;

public class TitleBackground extends BackgroundDrawable {
  protected Paint paint;
  private Context context;

  public static TitleBackground create() {
    return new TitleBackground();
  }

  public TitleBackground() {
    paint = new Paint();
    paint.setStyle(Paint.Style.FILL);
  }

  @Override
  public void assignView(View view) {
    context = view.getContext();
    onBoundsChange(getBounds());
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawPaint(paint);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void onBoundsChange(Rect fullBounds) {
    super.onBoundsChange(fullBounds);

    // The 12dp point's stop position as a fraction of the height. Math.max guards against a zero
    // height and Math.min keeps the stop at most 1. With 12dp = 36px on a 120px title the stop is
    // 0.3.
    float gradientStart = (1f * ViewUtils.dpToPx(context, 12f) / Math.max(fullBounds.height(), 1));
    gradientStart = Math.min(gradientStart, 1f);
    LinearGradient gradient = new LinearGradient(0, 0, 0, fullBounds.height(),
      new int[]{ 0x00000000, 0x80000000, 0xD0000000 },
      new float[]{ 0, gradientStart, 1 },
      Shader.TileMode.CLAMP
    );
    paint.setShader(gradient);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }
}
