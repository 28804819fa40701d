/*
 * Base binding for item_f1_index. It holds the root ConstraintLayout and the title and subtitle
 * TextViews, which the concrete subclass passes to the protected constructor. The short inflate
 * and bind overloads use DataBindingUtil's default component. They forward to the deprecated
 * overloads, which call the library's inflateInternal or bind with R.layout.item_f1_index.
 */
package me.belnovo.m4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

/**
 * View references for R.layout.item_f1_index, each set once by the constructor.
 */
public abstract class ItemF1IndexBinding extends ViewDataBinding {
  /**
   * This is the layout's own root, the same view the binding returns from getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run alphabetically by field name, so tvSubtitle precedes tvTitle even though the
   * title is mapped first.
   */
  protected ItemF1IndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemF1IndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used. attachToRoot works as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemF1IndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step through the component.
    return ViewDataBinding.<ItemF1IndexBinding>inflateInternal(inflater, R.layout.item_f1_index, root, attachToRoot, component);
  }

  public static ItemF1IndexBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemF1IndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.item_f1_index; the result is cast to this type.
    return (ItemF1IndexBinding)bind(component, view, R.layout.item_f1_index);
  }
}
