/*
 * Binds the dialog's root and list views and sends clicks on the close icon to onCloseClicked
 * through a debouncing listener. unbind sets the fields to null and removes that click listener.
 */
package me.belnovo.m4.dialog_channel_list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class ChannelListDialog_ViewBinding implements Unbinder {
  private ChannelListDialog target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View closeView;

  public ChannelListDialog_ViewBinding(final ChannelListDialog target, View source) {
    this.target = target;

    View view;
    target.dialogRootView = Utils.findRequiredViewAsType(source, R.id.dialog_root, "field 'dialogRootView'", ViewGroup.class);
    target.rvChannelList = Utils.findRequiredViewAsType(source, R.id.rv_channel_list, "field 'rvChannelList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClicked'");
    closeView = view;
    // The debouncing wrapper drops further clicks until the previous one has been processed, so a
    // quick double tap calls onCloseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelListDialog target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogRootView = null;
    target.rvChannelList = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
