/*
 * A View that paints its whole area with a vertical gradient: transparent at the top, the base
 * colour from 20% to 80% of the height, and transparent again at the bottom. setColor rebuilds the
 * colour stops and the shader. onSizeChanged rebuilds the shader for the new height and resizes
 * the rectangle that onDraw fills.
 */
package me.belnovo.m4.views.drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ViewUtils;

public class PublicationDetailSeparator extends View {

  /**
   * COLORS is held per instance, so setColor on one separator changes only the
   * colours that separator picks up at its next updateGradient.
   */
  private int[] COLORS;

  Paint paint;
  Rect clipBounds = new Rect();

  public PublicationDetailSeparator(Context context, AttributeSet attributes) {
    this(context, attributes, 0);
  }

  public PublicationDetailSeparator(Context context, AttributeSet attributes, int style) {
    super(context, attributes, style);

    paint = new Paint();
    // The height is still 0 here, so the shader built now spans no distance; the next
    // onSizeChanged replaces it.
    setColor(ViewUtils.colorFromAttr(context,  R.attr.theme_main_color));
  }

  private void updateGradient() {
    LinearGradient gradient = new LinearGradient(0, 0, 0, getHeight(),
      COLORS,
      new float[]{ 0, 0.2f, 0.8f, 1 },
      Shader.TileMode.CLAMP
    );
    paint.setShader(gradient);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    canvas.drawRect(clipBounds, paint);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    updateGradient();

    clipBounds.set(0, 0, w, h);
  }

  public void setColor(int baseColor) {
    // These four colours pair with the four stop positions in updateGradient, so both arrays must
    // keep the same length.
    COLORS = new int[] { 0x00000000, baseColor, baseColor, 0x00000000 };
    updateGradient();
    invalidate();
  }
}
