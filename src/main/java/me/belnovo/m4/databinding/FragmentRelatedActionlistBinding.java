/*
 * Base binding for the fragment_related_actionlist layout. It holds the single RecyclerView
 * reference, which the concrete subclass supplies through the constructor. Two static entry points
 * exist: inflate builds the view tree and the binding together, and bind wraps a view that was
 * already inflated. Both pass DataBindingUtil's default component.
 */
package me.belnovo.m4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.R;

/**
 * Holds the list of the live match feed tab (layout fragment_related_actionlist, whose root is the list).
 */
public abstract class FragmentRelatedActionlistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  public FragmentRelatedActionlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  @NonNull
  public static FragmentRelatedActionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and builds its binding in one step. When attachToRoot is
    // false, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentRelatedActionlistBinding>inflateInternal(inflater, R.layout.fragment_related_actionlist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from the fragment_related_actionlist layout.
   */
  @NonNull
  public static FragmentRelatedActionlistBinding bind(@NonNull View view) {
    // Calls the inherited three-argument bind. The layout id decides which binding is built, and
    // the result is then cast to this type.
    return (FragmentRelatedActionlistBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_related_actionlist);
  }
}
