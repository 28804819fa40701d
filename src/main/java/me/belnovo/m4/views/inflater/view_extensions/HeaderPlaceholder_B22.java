/*
 * Shows a placeholder view only on tablet-sized screens: on attach it asks ScreenSize about the
 * context's screen and makes the view visible on a tablet, hidden otherwise.
 */
package me.belnovo.m4.views.inflater.view_extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ScreenSize;
import me.belnovo.m4.views.inflater.ViewExtension;

@Keep
public class HeaderPlaceholder_B22 implements ViewExtension {
  private final Context context;

  public HeaderPlaceholder_B22(Context context) {
    this.context = context;
  }

  @Override
  public Integer getExtensionId() {
    return R.id.ve_header_placeholder_b22;
  }

  @Override
  public void attachAsExtension(View view) {
    ScreenSize sc = ScreenSize.get(context);
    // GONE rather than INVISIBLE, so on non-tablets the placeholder takes no layout space.
    view.setVisibility(sc.isTablet() ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setupExtension(AttributeSet set) {

  }
}
