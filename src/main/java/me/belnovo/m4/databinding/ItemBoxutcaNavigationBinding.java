/*
 * Base binding for item_boxutca_navigation. It holds the label TextView and the caret View, which
 * the concrete subclass passes to the protected constructor. The short inflate and bind overloads
 * supply DataBindingUtil's default component and forward to the deprecated overloads. Those take
 * the component explicitly and call the library's inflateInternal or bind with this layout's id.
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
 * View references for R.layout.item_boxutca_navigation, each set once by the constructor.
 */
public abstract class ItemBoxutcaNavigationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  /**
   * Declared as a plain View, so widget-specific methods are not available on it without a cast.
   */
  @NonNull
  public final View viewCaret;

  protected ItemBoxutcaNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel,
      View viewCaret) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.viewCaret = viewCaret;
  }

  @NonNull
  public static ItemBoxutcaNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot behaves as in LayoutInflater: the new view
    // is added to root only when the flag is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxutcaNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding through the given component.
    return ViewDataBinding.<ItemBoxutcaNavigationBinding>inflateInternal(inflater, R.layout.item_boxutca_navigation, root, attachToRoot, component);
  }

  public static ItemBoxutcaNavigationBinding bind(@NonNull View view) {
    // The one-argument form fills in the default component, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxutcaNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.item_boxutca_navigation; the result is cast to this type.
    return (ItemBoxutcaNavigationBinding)bind(component, view, R.layout.item_boxutca_navigation);
  }
}
