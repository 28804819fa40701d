/*
 * Fills the four bound view fields of an AbstractSchedulePagerFragment from a root view, and
 * unbind clears them again. Three are looked up as required views. The open-full-schedule button
 * uses plain findViewById, so it can be null, and the subclass checks for that.
 */
package me.belnovo.m4.page_schedule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.NestedViewPager;

public class AbstractSchedulePagerFragment_ViewBinding implements Unbinder {
  private AbstractSchedulePagerFragment target;

  @UiThread
  public AbstractSchedulePagerFragment_ViewBinding(AbstractSchedulePagerFragment target,
      View source) {
    this.target = target;

    target.scheduleHeader = Utils.findRequiredViewAsType(source, R.id.schedule_header, "field 'scheduleHeader'", ScheduleHeaderView.class);
    target.schedulePager = Utils.findRequiredViewAsType(source, R.id.pager_schedule, "field 'schedulePager'", NestedViewPager.class);
    target.openFullSchedule = source.findViewById(R.id.btn_open_full_schedule);
    target.dialogOverlay = Utils.findRequiredView(source, R.id.transparent_overlay, "field 'dialogOverlay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractSchedulePagerFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduleHeader = null;
    target.schedulePager = null;
    target.openFullSchedule = null;
    target.dialogOverlay = null;
  }
}
