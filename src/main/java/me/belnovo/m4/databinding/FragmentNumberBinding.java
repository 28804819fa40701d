/*
 * Declares the single TextView of the number layout and static factories for it. The factories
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
 * View references for R.layout.fragment_number, each set once by the constructor.
 */
public abstract class FragmentNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumber;

  /**
   * Only tvNumber is exposed; the Impl subclass keeps the layout root in its own private field.
   */
  protected FragmentNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
  }

  /**
   * When attachToRoot is true the view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNumberBinding>inflateInternal(inflater, R.layout.fragment_number, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from fragment_number and binds it with the default component.
   */
  public static FragmentNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.fragment_number; the result is cast to this type.
    return (FragmentNumberBinding)bind(component, view, R.layout.fragment_number);
  }
}
