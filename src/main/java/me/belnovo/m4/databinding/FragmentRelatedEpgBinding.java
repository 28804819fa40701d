/*
 * Base binding for the fragment_related_epg layout. It keeps the one RecyclerView reference that
 * its subclass passes to the constructor. inflate creates the views and the binding together, and
 * bind wraps an existing view of this layout. Both use DataBindingUtil's default component.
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
 * Holds the list of the related programme guide tab (layout fragment_related_epg, whose root is the list).
 */
public abstract class FragmentRelatedEpgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  public FragmentRelatedEpgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  /**
   * inflateInternal inflates R.layout.fragment_related_epg and builds the binding. When
   * attachToRoot is false, root is used only for layout parameters.
   */
  @NonNull
  public static FragmentRelatedEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRelatedEpgBinding>inflateInternal(inflater, R.layout.fragment_related_epg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from the fragment_related_epg layout.
   */
  @NonNull
  public static FragmentRelatedEpgBinding bind(@NonNull View view) {
    // Delegates to the inherited bind with this layout's id and casts the returned binding.
    return (FragmentRelatedEpgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_related_epg);
  }
}
