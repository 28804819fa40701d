/*
 * Binds the fragment's title text view from an inflated layout and later releases it. The
 * constructor looks the view up by id and fails if it is missing; unbind clears both the stored
 * target and its field.
 */
package me.belnovo.m4.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class LabelFragment_ViewBinding implements Unbinder {
  private LabelFragment target;

  public LabelFragment_ViewBinding(LabelFragment target, View source) {
    this.target = target;

    target.tvFragmentID = Utils.findRequiredViewAsType(source, R.id.tv_fragment_id, "field 'tvFragmentID'", TextView.class);
  }

  @Override
  public void unbind() {
    LabelFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFragmentID = null;
  }
}
