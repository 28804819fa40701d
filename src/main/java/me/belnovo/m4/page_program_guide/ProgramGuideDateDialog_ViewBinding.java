/*
 * Connects a ProgramGuideDateDialog to its layout in the ButterKnife pattern. The constructor
 * finds three required views and stores them in the dialog's fields. It then routes clicks on the
 * previous, next, OK and cancel views to the matching handler methods through debouncing
 * listeners. unbind reverses each step, clearing the dialog's fields and detaching every listener,
 * and may run only once.
 */
package me.belnovo.m4.page_program_guide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.DateGridView;

public class ProgramGuideDateDialog_ViewBinding implements Unbinder {
	
	private ProgramGuideDateDialog target;
	private View nextView;
	private View prevView;
	private View okView;
	private View cancelView;

	public ProgramGuideDateDialog_ViewBinding(ProgramGuideDateDialog target, View source) {
		this.target = target;

		View view;
		// A missing id or a view of another type throws an error naming the quoted field or
		// method, rather than leaving the field null.
		target.dialogRootView = Utils.findRequiredViewAsType(source, R.id.dialog_root, "field 'dialogRootView'", ViewGroup.class);
		target.tvCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_current_month, "field 'tvCurrentMonth'", TextView.class);
		target.dateGridView = Utils.findRequiredViewAsType(source, R.id.date_grid, "field 'dateGridView'", DateGridView.class);
		view = Utils.findRequiredView(source, R.id.iv_prev, "method 'onPrevMonthClick'");
		prevView = view;
		// The debouncing listener ignores further clicks until it re-enables itself on the next
		// main-thread pass, so a quick double tap shifts the month once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onPrevMonthClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_next, "method 'onNextMonthClick'");
		nextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onNextMonthClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onAcceptClick'");
		okView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onAcceptClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
		cancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onCancelClick(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		ProgramGuideDateDialog target = this.target;
		// Clearing target first makes a second unbind throw instead of dereferencing views that
		// are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.dialogRootView = null;
		target.tvCurrentMonth = null;
		target.dateGridView = null;
		// Removing the listeners stops the views from calling into a dialog whose fields are now
		// null.
		prevView.setOnClickListener(null);
		prevView = null;
		nextView.setOnClickListener(null);
		nextView = null;
		okView.setOnClickListener(null);
		okView = null;
		cancelView.setOnClickListener(null);
		cancelView = null;
	}
}
