/*
 * Assigns ChannelListFragment's annotated view fields from a root view, and wires the two arrow
 * views to onPrevClicked and onNextClicked. Every lookup is required, so a missing id or a wrong
 * view type throws, with the field name in the message. The arrow views are kept so that unbind
 * can remove their listeners, and unbind nulls the fragment's fields.
 */
package me.belnovo.m4.page_video_player.content_channel_list;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.FragmentRecyclerView;

public class ChannelListFragment_ViewBinding implements Unbinder {
	private ChannelListFragment target;

	private View prevClickView;
	private View nextClickView;

	public ChannelListFragment_ViewBinding(ChannelListFragment target, View source) {
		this.target = target;

		target.rvChannelList = Utils.findRequiredViewAsType(
				source,
				R.id.rv_channel_list,
				"field 'rvChannelList'",
				FragmentRecyclerView.class);
		// The same view serves as both the ivPrev field and the click source, so it is looked up
		// once and then cast.
		View view = Utils.findRequiredView(source, R.id.iv_prev, "field 'ivPrev' and method 'onPrevClicked'");
		target.ivPrev = Utils.castView(view, R.id.iv_prev, "field 'ivPrev'", ImageView.class);
		prevClickView = view;
		// DebouncingOnClickListener collapses rapid repeat clicks, so a double tap triggers one
		// scroll.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onPrevClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onNextClicked'");
		target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
		nextClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onNextClicked();
			}
		});
		target.navigationButtonGroup = Utils.findRequiredViewAsType(
				source,
				R.id.navigation_button_group,
				"field 'navigationButtonGroup'",
				Group.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		ChannelListFragment target = this.target;
		// A second unbind throws, because target is nulled at the first one.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvChannelList = null;
		target.ivPrev = null;
		target.ivNext = null;
		target.navigationButtonGroup = null;

		// Removing the listeners stops the views from holding references back to the fragment.
		prevClickView.setOnClickListener(null);
		prevClickView = null;
		nextClickView.setOnClickListener(null);
		nextClickView = null;
	}
}
