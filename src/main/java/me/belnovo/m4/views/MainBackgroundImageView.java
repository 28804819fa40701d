/*
 * Paints colored backdrops behind the app's top and bottom control bars, over the main background
 * image. The bar views are registered once. Each layout change of either bar copies its bounds, in
 * the parent's coordinates, into topRect and bottomRect. Appearance settings arrive through
 * LiveData and set the two paint colors. onDraw then fills the area above the top bar's bottom
 * edge and the area below the bottom bar's top edge. The TOKYO_21 variant also draws a tinted list
 * backdrop under the top bar on certain pages in dark modes.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.appearance.ContrastMode;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.utils.ContextUtils;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;

public class MainBackgroundImageView extends AppCompatImageView {
  /**
   * Skin variant that adds a decoration strip below the top bar. Its paint and drawable colors are
   * refreshed from the theme on every appearance change.
   */
  public static class TOKYO_21 extends MainBackgroundImageView {
    private final Paint listBackgroundBackgroundPaint;
    private final Rect listBackgroundRect;
    private final Drawable listBackgroundDrawable;

    public TOKYO_21(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
    }

    public TOKYO_21(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);

      listBackgroundBackgroundPaint = new Paint();
      listBackgroundRect = new Rect();
      listBackgroundDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.list_background_tokyo_21, null);

      listBackgroundBackgroundPaint.setColor(ViewUtils.colorFromAttr(context, R.attr.theme_content_background));
      listBackgroundDrawable.setColorFilter(ViewUtils.colorFromAttr(context, R.attr.decoration_tint_tokyo_21), PorterDuff.Mode.SRC_IN);
    }

    /**
     * True only for the five listed navigation ids, and only in DARK or NIGHT contrast mode.
     * navigationId starts as an empty string, so nothing extra is drawn before updateNavigationId
     * is called.
     */
    private boolean pageHasBackground() {
      switch(navigationId) {
        case "NEWS":
        case "GALLERIES":
        case "VIDEOS":
        case "SPORTS":
        case "COVER":
          return DataContext.get().appearanceSetting.getContrastMode() == ContrastMode.DARK
            || DataContext.get().appearanceSetting.getContrastMode() == ContrastMode.NIGHT;
      }

      return false;
    }

    @Override
    public void onAppearanceSettingChanged(AppearanceSetting appearanceSetting) {
      super.onAppearanceSettingChanged(appearanceSetting);

      // Called from the base constructor before this class's fields are set; the constructor then
      // sets the initial colors.
      if(listBackgroundBackgroundPaint == null) {
        return;
      }

      // Colors come from a theme wrapper built from the new setting's style, not from the view's
      // own context. Without it, a changed mode would still read the old theme.
      final Context contextThemeWrapper = new ContextThemeWrapper(getContext(), appearanceSetting.getStyleResId(getContext()));

      listBackgroundBackgroundPaint.setColor(ViewUtils.colorFromAttr(contextThemeWrapper, R.attr.theme_content_background));
      listBackgroundDrawable.setColorFilter(ViewUtils.colorFromAttr(contextThemeWrapper, R.attr.decoration_tint_tokyo_21), PorterDuff.Mode.SRC_IN);

      invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      if(pageHasBackground()) {
        // The strip keeps the drawable's proportions at full view width. For example, a 360×120
        // drawable gives a ratio of 0.333. At width 1080 with topRect.bottom at 200, the rect runs
        // from 200 down to 560.
        float rectAspectRatio = ((float)listBackgroundDrawable.getIntrinsicHeight()) / listBackgroundDrawable.getIntrinsicWidth();

        listBackgroundRect.top = topRect.bottom;
        listBackgroundRect.left = 0;
        listBackgroundRect.right = getWidth();
        listBackgroundRect.bottom = topRect.bottom + (int)((rectAspectRatio) * getWidth());

        listBackgroundDrawable.setBounds(listBackgroundRect);

        // The solid content-colored rect is filled first, so the tinted drawable sits on an opaque
        // base rather than on the image.
        canvas.drawRect(listBackgroundRect, listBackgroundBackgroundPaint);
        listBackgroundDrawable.draw(canvas);
      }
    }
  }

  /**
   * Both are null until attachControllerBarriers is called, and controlAreaSizeChanged reads them.
   */
  private View topView, bottomView;
  /**
   * Bounds of the bars in the parent's coordinates. They stay empty until the first layout change
   * of a bar, and subclasses read topRect.
   */
  protected Rect topRect = new Rect();
  protected Rect bottomRect = new Rect();

  /**
   * Null means no backdrop is drawn. After the first appearance setting, each falls back to 0
   * instead of null.
   */
  private Integer topControlAreaColor = null;
  private Integer bottomControlAreaColor = null;
  private Paint topControlAreaPaint = new Paint();
  private Paint bottomControlAreaPaint = new Paint();

  protected Skin currentSkin = null;
  protected String navigationId = "";

  public MainBackgroundImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MainBackgroundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    topControlAreaPaint.setStyle(Paint.Style.FILL);
    bottomControlAreaPaint.setStyle(Paint.Style.FILL);

    // The observer is bound to the lifecycle owner found from the context, so LiveData stops
    // delivering once that owner is destroyed.
    DataContext.get().appearanceSetting.getAppearanceLiveData().observe(ContextUtils.getLifecyleOwner(context), setting -> {
      onAppearanceSettingChanged(setting);
    });

  }

  /**
   * Both listeners call the same handler, which recomputes both rects whenever either bar changes
   * layout.
   */
  public void attachControllerBarriers(View topView, View bottomView) {
    this.topView = topView;
    this.bottomView = bottomView;

    topView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
      controlAreaSizeChanged(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    });

    bottomView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
      controlAreaSizeChanged(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    });
  }

  private void controlAreaSizeChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // This requires a ViewGroup parent that contains both bars. offsetDescendantRectToMyCoords
    // rejects views that are not its descendants.
    ViewGroup sViewGroup = (ViewGroup) getParent();
    topRect.set(0, 0, topView.getWidth(), topView.getHeight());
    bottomRect.set(0, 0, bottomView.getWidth(), bottomView.getHeight());

    sViewGroup.offsetDescendantRectToMyCoords(topView, topRect);
    sViewGroup.offsetDescendantRectToMyCoords(bottomView, bottomRect);

    invalidate();
  }

  public void onAppearanceSettingChanged(AppearanceSetting appearanceSetting) {
    // Once a skin has been applied, settings of a different skin are ignored
    if(currentSkin == null || currentSkin == appearanceSetting.getSkin()) {
      currentSkin = appearanceSetting.getSkin();

      // This is skipped entirely when a different skin was already applied, so colors from another
      // skin never leak in.
      final Context contextThemeWrapper = new ContextThemeWrapper(getContext(), appearanceSetting.getStyleResId(getContext()));

      topControlAreaColor = Utils.defaultIfNull(ViewUtils.nullableColorFromAttr(contextThemeWrapper, R.attr.control_area_background_top), 0);
      bottomControlAreaColor = Utils.defaultIfNull(ViewUtils.nullableColorFromAttr(contextThemeWrapper, R.attr.control_area_background_bottom), 0);

      Utils.with(topControlAreaColor, topControlAreaPaint::setColor);
      Utils.with(bottomControlAreaColor, bottomControlAreaPaint::setColor);

      invalidate();
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Two fills: from the view's top down to the top bar's bottom edge, and from the bottom bar's
    // top edge to the view's bottom.
    if(topControlAreaColor != null) {
      canvas.drawRect(getLeft(), getTop(), getRight(), topRect.bottom, topControlAreaPaint );
    }

    if(bottomControlAreaColor != null) {
      canvas.drawRect(getLeft(), bottomRect.top, getRight(), getBottom(), bottomControlAreaPaint );
    }
  }

  /**
   * Only stores the id and redraws; subclasses use it to pick per-page decoration.
   */
  public void updateNavigationId(String navigationId) {
    this.navigationId = navigationId;

    invalidate();
  }
}
