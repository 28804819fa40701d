/*
 * Wires ProgramGuideDateSegment to its views the ButterKnife way. The constructor looks up the
 * near-dates container into the segment's field. It then sends clicks on the today, tomorrow and
 * day-after-tomorrow labels to nearDateClicked, and clicks on the date and reminder-list icons to
 * their own handlers, each through a debouncing listener. unbind undoes all of this once and
 * throws if called again.
 */
package me.belnovo.m4.page_program_guide;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class ProgramGuideDateSegment_ViewBinding implements Unbinder {

	private View dayAfterTomorrowView;
	private View tomorrowView;
	private View todayView;
	private View datePickerView;
	private View reminderListView;
	private ProgramGuideDateSegment target;

	public ProgramGuideDateSegment_ViewBinding(ProgramGuideDateSegment target, View source) {
		this.target = target;

		View view;
		// Fails with an error naming the field if the id is absent or is not a ViewGroup.
		target.nearDatesContainer = Utils.findRequiredViewAsType(source, R.id.containter_near_dates, "field 'nearDatesContainer'", ViewGroup.class);
		// All three near-date labels share one handler, which tells them apart by the view's tag,
		// not by its id.
		view = Utils.findRequiredView(source, R.id.tv_today, "method 'nearDateClicked'");
		todayView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.nearDateClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_tomorrow, "method 'nearDateClicked'");
		tomorrowView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.nearDateClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_da_tomorrow, "method 'nearDateClicked'");
		dayAfterTomorrowView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.nearDateClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_date, "method 'onDatePickerClicked'");
		datePickerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onDatePickerClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_reminder_list, "method 'onReminderListClicked'");
		reminderListView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onReminderListClicked(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		ProgramGuideDateSegment target = this.target;
		// Nulling target before the cleanup makes any repeat call fail fast here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.nearDatesContainer = null;
		// Each listener is detached so a stray click cannot reach a segment whose container field
		// is now null.
		todayView.setOnClickListener(null);
		todayView = null;
		tomorrowView.setOnClickListener(null);
		tomorrowView = null;
		dayAfterTomorrowView.setOnClickListener(null);
		dayAfterTomorrowView = null;
		datePickerView.setOnClickListener(null);
		datePickerView = null;
		reminderListView.setOnClickListener(null);
		reminderListView = null;
	}
}
