/*
 * Paints a drawer panel's background as a rectangle at 80% of its colour's alpha, plus a vertical
 * line on one edge. setupExtension takes the background and line colours from the view's
 * attributes, attachAsExtension sets the drawable as background and listens for attachment, and on
 * attach the enclosing drawer decides which edge, if any, gets the line.
 */
package me.belnovo.m4.views.inflater.view_extensions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ResourceUtils;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.inflater.ViewExtension;

@SuppressLint("RtlHardcoded")
public class PlayerDrawerBackground extends Drawable implements ViewExtension {
  private final Paint backgroundPaint = new Paint();
  private final Paint strokePaint = new Paint();
  private final Context context;
  private final int strokeWidth;
  /**
   * Factor on the background alpha: full 255 gives (int)(255 × 0.8) = 204.
   */
  private final float baseAlpha = 0.8f;

  /**
   * Set on attach; NO_GRAVITY draws no line.
   */
  private int strokeGravity = Gravity.NO_GRAVITY;

  public PlayerDrawerBackground(Context context) {
    this.context = context;
    backgroundPaint.setColor(Color.BLACK);
    backgroundPaint.setAlpha((int) (255.0f * baseAlpha));
    backgroundPaint.setStyle(Paint.Style.FILL);

    strokeWidth = ViewUtils.dpToPx(context, 2.0f);
    strokePaint.setColor(Color.TRANSPARENT);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(strokeWidth);
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    canvas.drawRect(getBounds(), backgroundPaint);

    if (strokeGravity == Gravity.RIGHT) {
      canvas.drawLine(getBounds().right, getBounds().top, getBounds().right, getBounds().bottom, strokePaint);
    } else if (strokeGravity == Gravity.LEFT) {
      canvas.drawLine(getBounds().left, getBounds().top, getBounds().left, getBounds().bottom, strokePaint);
    }
  }

  @Override
  public void setAlpha(int alpha) {
    // Only the background is scaled: setAlpha(128) gives it (int)(128 × 0.8) = 102, while the line
    // gets 128.
    backgroundPaint.setAlpha((int) (alpha * baseAlpha));
    strokePaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {
    backgroundPaint.setColorFilter(colorFilter);
    strokePaint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void setupExtension(AttributeSet set) {
    Utils.with(ResourceUtils.resolveColor(context, set, R.attr.ve_background_color), backgroundPaint::setColor);
    Utils.with(ResourceUtils.resolveColor(context, set, R.attr.ve_foreground_color), strokePaint::setColor);
    // Paint.setColor also replaces alpha, so the 0.8 factor is applied again after the colour is
    // read; the line keeps its colour's alpha.
    backgroundPaint.setAlpha((int) (255 * baseAlpha));
  }

  @Override
  public Integer getExtensionId() {
    return R.id.ve_background_drawable;
  }

  @Override
  public void attachAsExtension(View view) {
    view.setBackground(this);
    view.addOnAttachStateChangeListener(viewAttachedListener);
  }

  /**
   * Field initialisers run during construction, so this listener exists before attachAsExtension
   * registers it.
   */
  private final View.OnAttachStateChangeListener viewAttachedListener = new View.OnAttachStateChangeListener() {
    @Override
    public void onViewAttachedToWindow(View v) {
      // A right drawer puts the line on its left edge and a left drawer on its right; the right
      // drawer is checked first, so a view inside both gets LEFT.
      if (ViewUtils.findParentWithId(v, R.id.layout_drawer_right) != null) {
        strokeGravity = Gravity.LEFT;
      } else if (ViewUtils.findParentWithId(v, R.id.layout_drawer_left) != null) {
        strokeGravity = Gravity.RIGHT;
      } else {
        strokeGravity = Gravity.NO_GRAVITY;
      }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {

    }
  };
}
