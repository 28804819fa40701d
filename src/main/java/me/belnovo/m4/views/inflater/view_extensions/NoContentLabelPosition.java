/*
 * Positions a view vertically by skin: each time the view is attached to a window, its vertical
 * bias is set through ViewUtils.withConstraintSet, 0.05 for TOKYO_21 and 0.25 for every other
 * skin.
 */
package me.belnovo.m4.views.inflater.view_extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.inflater.ViewExtension;

public class NoContentLabelPosition implements ViewExtension {
  /**
   * Read once in the constructor; a later skin change does not reach this instance.
   */
  Skin skin;

  @Override
  public Integer getExtensionId() {
    return null;
  }

  public NoContentLabelPosition(Context context) {
    skin = Skin.forContext(context);
  }

  @Override
  public void attachAsExtension(View v) {
    v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View view) {
        // Runs on every attach, so the bias is applied again whenever the view is re-attached.
        ViewUtils.withConstraintSet(view, (id, constraintSet) -> {
          constraintSet.setVerticalBias(id, skin == Skin.TOKYO_21 ? 0.05f : 0.25f);
        });
      }

      @Override
      public void onViewDetachedFromWindow(View v) {

      }
    });
  }

  @Override
  public void setupExtension(AttributeSet set) {

  }
}
