/*
 * Base binding for item_f1_event. It exposes the root ConstraintLayout and the competition date
 * and type TextViews. The short inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated overloads. Those call the library's inflateInternal or bind with
 * R.layout.item_f1_event. The concrete subclass supplies the three views through the protected
 * constructor, in the order of its parameters.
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
 * View references for R.layout.item_f1_event, each set once by the constructor.
 */
public abstract class ItemF1EventBinding extends ViewDataBinding {
  /**
   * This is the layout's root, so it is the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCompetitionDate;

  @NonNull
  public final TextView tvCompetitionType;

  /**
   * The parameter order is alphabetical by field name and does not follow the layout. The subclass
   * must pass each view in this position.
   */
  protected ItemF1EventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      TextView tvCompetitionDate,
      TextView tvCompetitionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvCompetitionDate = tvCompetitionDate;
    this.tvCompetitionType = tvCompetitionType;
  }

  @NonNull
  public static ItemF1EventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemF1EventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding through the component.
    return ViewDataBinding.<ItemF1EventBinding>inflateInternal(inflater, R.layout.item_f1_event, root, attachToRoot, component);
  }

  public static ItemF1EventBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemF1EventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.item_f1_event; the result is cast to this type.
    return (ItemF1EventBinding)bind(component, view, R.layout.item_f1_event);
  }
}
