package me.belnovo.m4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.belnovo.m4.R;

/**
 * View binding of R.layout.item_boxutca_navigation (the secondary navigation bar's tab), in the
 * form the view binding generator writes.
 */
public final class ItemBoxutcaNavigationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View viewCaret;

  private ItemBoxutcaNavigationBinding(@NonNull View rootView, @NonNull TextView tvLabel,
      @NonNull View viewCaret) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.viewCaret = viewCaret;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxutcaNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxutcaNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_boxutca_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the missing view when the layout lacks one.
   */
  @NonNull
  public static ItemBoxutcaNavigationBinding bind(@NonNull View rootView) {
    TextView tvLabel = rootView.findViewById(R.id.tv_label);
    if (tvLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_label));
    }
    View viewCaret = rootView.findViewById(R.id.view_caret);
    if (viewCaret == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_caret));
    }
    return new ItemBoxutcaNavigationBinding(rootView, tvLabel, viewCaret);
  }
}
