/*
 * Declares the single TextView of the label layout and static factories for it. The factories
 * without a component argument forward DataBindingUtil's default component to the deprecated
 * overloads, which pass the fixed layout id to ViewDataBinding.
 */
package me.belnovo.m4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

/**
 * View references for R.layout.fragment_label, each set once by the constructor.
 */
public abstract class FragmentLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFragmentId;

  /**
   * No field holds the layout root; the Impl subclass keeps its own private reference to it.
   */
  protected FragmentLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFragmentId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFragmentId = tvFragmentId;
  }

  /**
   * With attachToRoot true the inflated view joins root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLabelBinding>inflateInternal(inflater, R.layout.fragment_label, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from fragment_label and binds it with the default component.
   */
  public static FragmentLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.fragment_label; the result is cast to this type.
    return (FragmentLabelBinding)bind(component, view, R.layout.fragment_label);
  }
}
