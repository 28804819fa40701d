/*
 * Shows a full-screen month calendar dialog for picking a program guide day, starting from a given
 * day offset. monthOffset counts months away from the current month. The previous and next buttons
 * shift it, and resetCalendar relabels the header in Hungarian and reloads the grid for that
 * month. OK reports the grid's selected day offset to the listener and closes the dialog. Cancel,
 * a tap on the root view, or destruction of the parent lifecycle only close it.
 */
package me.belnovo.m4.page_program_guide;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.DateGridView;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

@SuppressLint("NonConstantResourceId")
public class ProgramGuideDateDialog extends Dialog implements LifecycleObserver {

	@BindView(R.id.date_grid)
	DateGridView dateGridView;
	@BindView(R.id.dialog_root)
	ViewGroup dialogRootView;
	@BindView(R.id.tv_current_month)
	TextView tvCurrentMonth;

	int monthOffset = 0;

	private final Listener listener;
	
	public ProgramGuideDateDialog(Context context, LifecycleOwner parentLifecycle, int selectedDayOffset, Listener listener) {
		// Makes the dialog cancelable with no cancel listener; the cast picks this constructor
		// overload for the null argument.
		super(context, true, (DialogInterface.OnCancelListener) null);
		this.listener = listener;
		// Every state but DESTROYED passes this check, so a live parent is observed and its
		// destruction dismisses the dialog.
		if (parentLifecycle.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED))
			parentLifecycle.getLifecycle().addObserver(this);

		setContentView(R.layout.dialog_program_guide_date);
		getWindow().setBackgroundDrawableResource(ViewUtils.resIdFromAttr(context, R.attr.date_dialog_background));
		// Binding must follow setContentView, because the lookups need the inflated views; the
		// dialog is both the target and the view source.
		ButterKnife.bind(this, this);
		dialogRootView.setOnClickListener(v -> dismiss());
		
		dateGridView.customize(new ProgramGuideDateViewProvider(context), new ProgramGuideDateValidator());
		dateGridView.setSelectedDayOffset(selectedDayOffset);
		// Needs the bound views and the customized grid, so it must stay after the lines above.
		resetCalendar();
	}

	private void resetCalendar() {
		// The header shows the year, a dot and the full Hungarian month name in upper case; with
		// monthOffset -1 it names the month before the current one.
		tvCurrentMonth.setText(DateTimeFormatter.ofPattern("yyyy. MMMM", new Locale("hu", "HU"))
				.format(LocalDateTime.now().plusMonths(monthOffset)).toUpperCase());
		dateGridView.reset(monthOffset);
	}

	@Override
	public void onStart() {
		super.onStart();
		// The window must exist before its layout is set.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	@OnClick(R.id.btn_ok)
	public void onAcceptClick(View okButton) {
		// Only this path notifies the listener; every other way of closing reports nothing.
		listener.onDateSelected(dateGridView.getSelectedDayOffset());
		dismiss();
	}

	@OnClick(R.id.btn_cancel)
	public void onCancelClick(View cancelButton) {
		dismiss();
	}

	@OnClick(R.id.iv_next)
	public void onNextMonthClick(View nextButton) {
		++monthOffset;
		resetCalendar();
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onParentLifecycleDestroyed() {
		dismiss();
	}

	@OnClick(R.id.iv_prev)
	public void onPrevMonthClick(View prevButton) {
		--monthOffset;
		resetCalendar();
	}

	public interface Listener {
		void onDateSelected(int dayOffset);
	}
}
