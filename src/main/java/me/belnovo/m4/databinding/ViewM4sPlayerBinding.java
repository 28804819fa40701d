/*
 * Holds the views of a player layout: a geo-block image, the JW Player view, a buffering progress
 * bar and a container for the controls. The static inflate methods create the layout from its
 * resource id and return it typed as this class. The constructor stores each view once into a
 * final public field.
 */
package me.belnovo.m4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jwplayer.pub.view.JWPlayerView;

import me.belnovo.m4.R;

public abstract class ViewM4sPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGeoBlock;

  /**
   * JWPlayerView from the JW Player SDK, held here next to the overlay views.
   */
  @NonNull
  public final JWPlayerView jwPlayer;

  @NonNull
  public final ProgressBar pbBuffering;

  @NonNull
  public final RelativeLayout playerControlsContainer;

  public ViewM4sPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGeoBlock, JWPlayerView jwPlayer, ProgressBar pbBuffering,
      RelativeLayout playerControlsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGeoBlock = ivGeoBlock;
    this.jwPlayer = jwPlayer;
    this.pbBuffering = pbBuffering;
    this.playerControlsContainer = playerControlsContainer;
  }

  /**
   * Uses the default component, then delegates to the four-argument overload.
   */
  @NonNull
  public static ViewM4sPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up and passed on
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ViewM4sPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the player layout by resource id. If attachToRoot is true, the inflated view is
    // added to root; otherwise root supplies only the layout parameters.
    return ViewDataBinding.<ViewM4sPlayerBinding>inflateInternal(inflater, R.layout.view_m4s_player, root, attachToRoot, component);
  }
}
