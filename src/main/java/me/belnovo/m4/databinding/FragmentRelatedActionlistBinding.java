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
 * View references for R.layout.fragment_related_actionlist, each set once by the constructor.
 */
public abstract class FragmentRelatedActionlistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  protected FragmentRelatedActionlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  @NonNull
  public static FragmentRelatedActionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelatedActionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRelatedActionlistBinding>inflateInternal(inflater, R.layout.fragment_related_actionlist, root, attachToRoot, component);
  }

  public static FragmentRelatedActionlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelatedActionlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.fragment_related_actionlist; the result is cast to this type.
    return (FragmentRelatedActionlistBinding)bind(component, view, R.layout.fragment_related_actionlist);
  }
}
