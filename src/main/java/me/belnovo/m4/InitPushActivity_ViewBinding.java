/*
 * Connects InitPushActivity's layout to its click handlers. The constructor finds the allow and
 * deny views in the given root and routes their clicks to onAllowPushClicked and
 * onDenyPushClicked. unbind detaches both listeners, drops the references and may run only once.
 */
package me.belnovo.m4;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InitPushActivity_ViewBinding implements Unbinder {
  private InitPushActivity target;

  private View btnAllowView;

  private View tvDenyView;

  public InitPushActivity_ViewBinding(InitPushActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_allow, "method 'onAllowPushClicked'");
    btnAllowView = view;
    // The debouncing listener drops rapid repeat taps that arrive while a click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllowPushClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deny, "method 'onDenyPushClicked'");
    tvDenyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDenyPushClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnAllowView.setOnClickListener(null);
    btnAllowView = null;
    tvDenyView.setOnClickListener(null);
    tvDenyView = null;
  }
}
