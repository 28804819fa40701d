package me.belnovo.m4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.belnovo.m4.R;

/**
 * View binding of R.layout.item_publication_carrousel, in the form the view binding generator
 * writes. PublicationVH's carrousel holders bind their views through ButterKnife; this binding only
 * holds the root.
 */
public final class ItemPublicationCarrouselBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemPublicationCarrouselBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicationCarrouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publication_carrousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicationCarrouselBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemPublicationCarrouselBinding(rootView);
  }
}
