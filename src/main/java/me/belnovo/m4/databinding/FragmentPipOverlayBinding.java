/*
 * Declares the one FloatingView of the picture-in-picture overlay layout and static factories for
 * it. The factories without a component argument forward DataBindingUtil's default component to
 * the deprecated overloads, which pass the fixed layout id to ViewDataBinding.
 */
package me.belnovo.m4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;
import me.belnovo.m4.views.FloatingView;

/**
 * View references for R.layout.fragment_pip_overlay, each set once by the constructor.
 */
public abstract class FragmentPipOverlayBinding extends ViewDataBinding {
  @NonNull
  public final FloatingView pipWindow;

  /**
   * Only pipWindow is exposed; _localFieldCount is how many observable fields the binding tracks.
   */
  protected FragmentPipOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingView pipWindow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pipWindow = pipWindow;
  }

  /**
   * With attachToRoot true the view is added to root; otherwise root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static FragmentPipOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPipOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPipOverlayBinding>inflateInternal(inflater, R.layout.fragment_pip_overlay, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from fragment_pip_overlay and uses the default component.
   */
  public static FragmentPipOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPipOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.fragment_pip_overlay; the result is cast to this type.
    return (FragmentPipOverlayBinding)bind(component, view, R.layout.fragment_pip_overlay);
  }
}
