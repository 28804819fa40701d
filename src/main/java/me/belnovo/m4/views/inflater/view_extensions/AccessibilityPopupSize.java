/*
 * Enlarges a view for one skin only: when the context's skin is TOKYO_21 the view is scaled by 1.5
 * on both axes and moved down by 128 dp, and for every other skin the view is left as inflated.
 */
package me.belnovo.m4.views.inflater.view_extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.inflater.ViewExtension;

public class AccessibilityPopupSize implements ViewExtension {
  private final Context context;

  public AccessibilityPopupSize(Context context) {
    this.context = context;
  }

  @Override
  public void attachAsExtension(View view) {
    if (Skin.forContext(context) == Skin.TOKYO_21) {
      view.setScaleX(1.5f);
      view.setScaleY(1.5f);
      view.setTranslationY(ViewUtils.dpToPx(context, 128));
    }
  }

  @Override
  public Integer getExtensionId() {
    return null;
  }

  @Override
  public void setupExtension(AttributeSet set) {

  }
}
