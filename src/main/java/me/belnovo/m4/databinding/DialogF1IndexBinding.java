/*
 * Holds typed references to the close button, root layout, selector list and title of the
 * dialog_f1_index layout, and offers static bind methods that attach such a binding to a view
 * already inflated from it.
 */
package me.belnovo.m4.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;
import me.belnovo.m4.views.FragmentRecyclerView;

public abstract class DialogF1IndexBinding extends ViewDataBinding {
  public final ImageView btnClose;

  public final ConstraintLayout rootLayout;

  public final FragmentRecyclerView rvSelector;

  public final TextView tvTitle;

  public DialogF1IndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ConstraintLayout rootLayout, FragmentRecyclerView rvSelector,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rootLayout = rootLayout;
    this.rvSelector = rvSelector;
    this.tvTitle = tvTitle;
  }

  public static DialogF1IndexBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogF1IndexBinding bind(View view, Object component) {
    return (DialogF1IndexBinding)bind(component, view, R.layout.dialog_f1_index);
  }
}
