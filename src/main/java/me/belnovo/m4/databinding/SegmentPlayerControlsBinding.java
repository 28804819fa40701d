/*
 * Holds direct references to the views of a player-controls layout, so callers can reach each
 * control without looking it up by id. A generated subclass finds the views and passes them to the
 * constructor. The constructor stores each one into a final public field, so the references never
 * change after construction. Every field is marked @NonNull, so each view is expected to be
 * present in the layout that the subclass reads.
 */
package me.belnovo.m4.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

public abstract class SegmentPlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnterPip;

  @NonNull
  public final ImageView ivFastForward;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivPlayControl;

  @NonNull
  public final ImageView ivPlayControlCentral;

  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final ImageView ivVolume;

  /**
   * Cast route picker button from the androidx mediarouter library, stored with the other
   * controls.
   */
  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final LinearLayout playerCastContainer;

  @NonNull
  public final ImageView playerCc;

  @NonNull
  public final LinearLayout playerCcContainer;

  @NonNull
  public final ImageView playerSettings;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFastForward;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRewind;

  /**
   * Nine of the parameters are ImageView, so swapping two of them still compiles but wires the
   * wrong view to a field. The argument order in the subclass must match this parameter order
   * exactly.
   */
  public SegmentPlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEnterPip, ImageView ivFastForward, ImageView ivFullscreen, ImageView ivPlayControl,
      ImageView ivPlayControlCentral, ImageView ivRewind, ImageView ivVolume,
      MediaRouteButton mediaRouteButton, LinearLayout playerCastContainer, ImageView playerCc,
      LinearLayout playerCcContainer, ImageView playerSettings, SeekBar seekBar,
      TextView tvDuration, TextView tvFastForward, TextView tvPosition, TextView tvRewind) {
    // The local field count tells the base class how many observable fields to track. The
    // implementation passes 0 because this layout has none.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnterPip = ivEnterPip;
    this.ivFastForward = ivFastForward;
    this.ivFullscreen = ivFullscreen;
    this.ivPlayControl = ivPlayControl;
    this.ivPlayControlCentral = ivPlayControlCentral;
    this.ivRewind = ivRewind;
    this.ivVolume = ivVolume;
    this.mediaRouteButton = mediaRouteButton;
    this.playerCastContainer = playerCastContainer;
    this.playerCc = playerCc;
    this.playerCcContainer = playerCcContainer;
    this.playerSettings = playerSettings;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
    this.tvFastForward = tvFastForward;
    this.tvPosition = tvPosition;
    this.tvRewind = tvRewind;
  }
}
