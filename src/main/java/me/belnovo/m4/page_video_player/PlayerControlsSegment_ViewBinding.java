package me.belnovo.m4.page_video_player;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

/**
 * Binds the views of a PlayerControlsSegment. The constructor finds each annotated view in the
 * source by id and assigns it to the matching field, and unbind sets them all back to null. A
 * lookup throws, naming the field, if its view is missing or of the wrong type. The target
 * reference shows whether bindings are still live, so each binder can be unbound only once.
 */
public class PlayerControlsSegment_ViewBinding implements Unbinder {
  /**
   * Holds the bound segment until unbind runs; null means the bindings were already cleared.
   */
  private PlayerControlsSegment target;

  public PlayerControlsSegment_ViewBinding(PlayerControlsSegment target, View source) {
    this.target = target;

    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.ivPlayControl = Utils.findRequiredViewAsType(source, R.id.iv_play_control, "field 'ivPlayControl'", ImageView.class);
    target.ivFullscreen = Utils.findRequiredViewAsType(source, R.id.iv_fullscreen, "field 'ivFullscreen'", ImageView.class);
    target.ivRewind = Utils.findRequiredViewAsType(source, R.id.iv_rewind, "field 'ivRewind'", ImageView.class);
    target.ivFastForward = Utils.findRequiredViewAsType(source, R.id.iv_fast_forward, "field 'ivFastForward'", ImageView.class);
    target.ivVolume = Utils.findRequiredViewAsType(source, R.id.iv_volume, "field 'ivVolume'", ImageView.class);
    target.ivCentralPlayControl = Utils.findRequiredViewAsType(source, R.id.iv_play_control_central, "field 'ivCentralPlayControl'", ImageView.class);
    // The container is bound as a plain View, so only its presence is checked, not its type.
    target.vPlayerCC = Utils.findRequiredView(source, R.id.player_cc_container, "field 'vPlayerCC'");
    target.ivPlayerCC = Utils.findRequiredViewAsType(source, R.id.player_cc, "field 'ivPlayerCC'", ImageView.class);
    target.ivPlayerSettings = Utils.findRequiredViewAsType(source, R.id.player_settings, "field 'ivPlayerSettings'", ImageView.class);
    target.mediaRouteButton = Utils.findRequiredViewAsType(source, R.id.media_route_button, "field 'mediaRouteButton'", MediaRouteButton.class);
  }

  @Override
  public void unbind() {
    PlayerControlsSegment target = this.target;
    // A second call to unbind reaches this branch and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields lets the views be released when the layout goes away, even if the segment
    // object lives on.
    target.seekBar = null;
    target.tvDuration = null;
    target.tvPosition = null;
    target.ivPlayControl = null;
    target.ivFullscreen = null;
    target.ivRewind = null;
    target.ivFastForward = null;
    target.ivVolume = null;
    target.ivCentralPlayControl = null;
    target.vPlayerCC = null;
    target.ivPlayerCC = null;
    target.ivPlayerSettings = null;
    target.mediaRouteButton = null;
  }
}
