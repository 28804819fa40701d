/*
 * Looks up the five views ChannelVH needs in its item view and assigns them to its fields, and
 * unbind nulls them again. Each lookup is required, so a missing id or a wrong view type throws,
 * naming the field.
 */
package me.belnovo.m4.page_video_player.content_channel_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class ChannelVH_ViewBinding implements Unbinder {
	private ChannelVH target;

	public ChannelVH_ViewBinding(ChannelVH target, View source) {
		this.target = target;

		target.ivLogo = Utils.findRequiredViewAsType(
				source,
				R.id.iv_logo,
				"field 'ivLogo'",
				ImageView.class);
		target.tvChannelTitle = Utils.findRequiredViewAsType(
				source,
				R.id.tv_channel_title,
				"field 'tvChannelTitle'",
				TextView.class);
		target.tvShowTitle = Utils.findRequiredViewAsType(
				source,
				R.id.tv_show_title,
				"field 'tvShowTitle'",
				TextView.class);
		target.tvShowDetails = Utils.findRequiredViewAsType(
				source,
				R.id.tv_show_details,
				"field 'tvShowDetails'",
				TextView.class);
		target.tvShowDuration = Utils.findRequiredViewAsType(
				source,
				R.id.tv_show_duration,
				"field 'tvShowDuration'",
				TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		ChannelVH target = this.target;
		// Calling unbind twice throws, because the first call nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivLogo = null;
		target.tvChannelTitle = null;
		target.tvShowTitle = null;
		target.tvShowDetails = null;
		target.tvShowDuration = null;
	}
}
