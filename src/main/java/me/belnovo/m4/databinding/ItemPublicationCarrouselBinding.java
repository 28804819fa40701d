/*
 * Holds typed references to the nine views of R.layout.item_publication_carrousel, so callers
 * reach them without looking them up by id. The static inflate methods inflate the layout, and the
 * bind methods wrap a view already inflated from it. Both go through ViewDataBinding, which builds
 * the concrete subclass for the layout id, and the shorter overloads just pass in
 * DataBindingUtil's default component. A subclass hands the views to the protected constructor,
 * which stores each one in a final field after the base class has taken the root.
 */
package me.belnovo.m4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;
import me.belnovo.m4.views.ElapsedTimeLabelView;

/**
 * View references for R.layout.item_publication_carrousel, each set once by the constructor.
 */
public abstract class ItemPublicationCarrouselBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupFooter;

  @NonNull
  public final ImageView ivPublicationTypeIcon;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ElapsedTimeLabelView lvTimestamp;

  /**
   * The root view of the layout; ItemPublicationCarrouselBindingImpl fills it from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final ConstraintLayout publicationItemContainer;

  @NonNull
  public final ConstraintLayout titleContainerBelowThumbnail;

  @NonNull
  public final ConstraintLayout titleContainerOverThumbnail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTitleBackground;

  /**
   * ItemPublicationCarrouselBindingImpl passes 0 for _localFieldCount and takes every view from
   * the array it maps out of the root.
   */
  protected ItemPublicationCarrouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupFooter,
      ImageView ivPublicationTypeIcon,
      ImageView ivThumbnail,
      ElapsedTimeLabelView lvTimestamp,
      ConstraintLayout publicationItemContainer,
      ConstraintLayout titleContainerBelowThumbnail,
      ConstraintLayout titleContainerOverThumbnail,
      TextView tvTitle,
      View viewTitleBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupFooter = groupFooter;
    this.ivPublicationTypeIcon = ivPublicationTypeIcon;
    this.ivThumbnail = ivThumbnail;
    this.lvTimestamp = lvTimestamp;
    this.publicationItemContainer = publicationItemContainer;
    this.titleContainerBelowThumbnail = titleContainerBelowThumbnail;
    this.titleContainerOverThumbnail = titleContainerOverThumbnail;
    this.tvTitle = tvTitle;
    this.viewTitleBackground = viewTitleBackground;
  }

  @NonNull
  public static ItemPublicationCarrouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the process-wide default component, which is null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublicationCarrouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attached only when attachToRoot is true, and returns the
    // binding made for that layout id; with attachToRoot false, root still supplies the layout
    // params.
    return ViewDataBinding.<ItemPublicationCarrouselBinding>inflateInternal(inflater, R.layout.item_publication_carrousel, root, attachToRoot, component);
  }

  public static ItemPublicationCarrouselBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so bound views and inflated views get the same
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublicationCarrouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.item_publication_carrousel; the result is cast to this type.
    return (ItemPublicationCarrouselBinding)bind(component, view, R.layout.item_publication_carrousel);
  }
}
