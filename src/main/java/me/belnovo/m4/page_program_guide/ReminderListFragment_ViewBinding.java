package me.belnovo.m4.page_program_guide;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

/**
 * Connects ReminderListFragment's annotated fields and click handler to views found by id in a
 * given root view, and undoes that on unbind.
 */
public class ReminderListFragment_ViewBinding implements Unbinder {
  private ReminderListFragment target;

  /**
   * Kept so that unbind can remove the click listener after the target's fields are cleared.
   */
  private View btnEraseRemindersView;

  @UiThread
  public ReminderListFragment_ViewBinding(final ReminderListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the description string names the field and
    // method for that failure.
    view = Utils.findRequiredView(source, R.id.btn_erase_reminders, "field 'btnEraseReminders' and method 'onEraseRemindersClick'");
    target.btnEraseReminders = Utils.castView(view, R.id.btn_erase_reminders, "field 'btnEraseReminders'", Button.class);
    btnEraseRemindersView = view;
    // Debounced, so rapid repeat taps do not each call onEraseRemindersClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEraseRemindersClick(clickedView);
      }
    });
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReminderListFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEraseReminders = null;
    target.tvNoContent = null;
    target.rvContent = null;

    btnEraseRemindersView.setOnClickListener(null);
    btnEraseRemindersView = null;
  }
}
