/*
 * Holds typed references to the views of a captions settings dialog: an outer and an inner
 * constraint layout, a close icon, a settings list and a title. The class is abstract and has no
 * static bind helpers, so a binding comes from DialogSettingCaptionsBindingImpl.
 */
package me.belnovo.m4.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSettingCaptionsBinding extends ViewDataBinding {
  public final ConstraintLayout dialogContainer;

  public final ConstraintLayout dialogRoot;

  public final ImageView ivClose;

  public final RecyclerView rvSettings;

  public final TextView tvTitle;

  public DialogSettingCaptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogContainer, ConstraintLayout dialogRoot, ImageView ivClose,
      RecyclerView rvSettings, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
    this.dialogRoot = dialogRoot;
    this.ivClose = ivClose;
    this.rvSettings = rvSettings;
    this.tvTitle = tvTitle;
  }
}
