/*
 * Fills the four @BindView fields of ExternalPlayerControls from a source view and nulls them
 * again in unbind. ButterKnife.bind creates it.
 */
package me.belnovo.m4.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class ExternalPlayerControls_ViewBinding implements Unbinder {
  public ExternalPlayerControls target;

  @UiThread
  public ExternalPlayerControls_ViewBinding(ExternalPlayerControls target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException when the id is absent, and castView throws
    // when the view is not of the given class.
    target.tvStreamInfo = Utils.castView(Utils.findRequiredView(source, R.id.tv_stream_info, "field 'tvStreamInfo'"), R.id.tv_stream_info, "field 'tvStreamInfo'", TextView.class);
    target.ivTogglePlayerView = Utils.castView(Utils.findRequiredView(source, R.id.iv_toggle_player_view, "field 'ivTogglePlayerView'"), R.id.iv_toggle_player_view, "field 'ivTogglePlayerView'", ImageView.class);
    target.ivPlayControl = Utils.castView(Utils.findRequiredView(source, R.id.iv_play_control, "field 'ivPlayControl'"), R.id.iv_play_control, "field 'ivPlayControl'", ImageView.class);
    target.ivVolume = Utils.castView(Utils.findRequiredView(source, R.id.iv_volume, "field 'ivVolume'"), R.id.iv_volume, "field 'ivVolume'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExternalPlayerControls target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even the first unbind leaves this binding without a target.
    this.target = null;

    target.tvStreamInfo = null;
    target.ivTogglePlayerView = null;
    target.ivPlayControl = null;
    target.ivVolume = null;
  }
}
