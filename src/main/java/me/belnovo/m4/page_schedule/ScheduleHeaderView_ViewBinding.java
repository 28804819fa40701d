/*
 * Binds a ScheduleHeaderView to the views in its layout through ButterKnife. The constructor looks
 * up the previous, next and date views and stores them in the target's fields. It gives each of
 * them a debounced click listener that calls the matching handler on the target. A calendar icon,
 * when the layout has one, also calls onDateClicked. unbind undoes all of this by clearing the
 * target's fields and every listener the constructor set, and it may be called only once.
 */
package me.belnovo.m4.page_schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class ScheduleHeaderView_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which also works as the guard that makes a second unbind throw.
   */
  private ScheduleHeaderView target;

  /**
   * The view references below are kept only so unbind can remove their click listeners.
   */
  private View viewIvPrev;

  private View viewIvNext;

  private View viewTvDate;

  /**
   * Stays null when the layout has no calendar icon.
   */
  private View viewIvCalendar;

  public ScheduleHeaderView_ViewBinding(final ScheduleHeaderView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so every layout
    // that uses this header needs the prev, next and date views.
    view = Utils.findRequiredView(source, R.id.iv_prev, "field 'ivPrev' and method 'onPrevClicked'");
    target.ivPrev = Utils.castView(view, R.id.iv_prev, "field 'ivPrev'", ImageView.class);
    viewIvPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onNextClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    viewIvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked();
      }
    });
    // The calendar icon is optional in the layout.
    view = source.findViewById(R.id.iv_calendar);
    // A missing icon is skipped without error and leaves viewIvCalendar null, which unbind checks
    // before clearing it.
    if (view != null) {
      viewIvCalendar = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDateClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ScheduleHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only three target fields are cleared, because the calendar icon is never stored on the
    // target.
    target.ivPrev = null;
    target.ivNext = null;
    target.tvDate = null;

    viewIvPrev.setOnClickListener(null);
    viewIvPrev = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    if (viewIvCalendar != null) {
      viewIvCalendar.setOnClickListener(null);
      viewIvCalendar = null;
    }
  }
}
