/*
 * Image view that removes any color filter whenever a drawable from a fixed logo set is set by
 * resource id. Those logos keep their own colors, while other images keep whatever filter is
 * applied.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.HashSet;

import me.belnovo.m4.R;

public class LogoAwareImageView extends AppCompatImageView {
  /**
   * Static and shared by every instance; it holds one drawable id.
   */
  private final static HashSet<Integer> logoResourceIdSet = new HashSet<Integer>();
  static {
    logoResourceIdSet.add(R.drawable.mdi_back_to_m4);
  }

  public LogoAwareImageView(Context context, AttributeSet attrs){
    this(context, attrs, 0);
  }

  public LogoAwareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setImageResource(int resId) {
    super.setImageResource(resId);

    if( logoResourceIdSet.contains(resId)) {
      this.clearColorFilter(); // logos are drawn without a color filter
    }
  }
}
