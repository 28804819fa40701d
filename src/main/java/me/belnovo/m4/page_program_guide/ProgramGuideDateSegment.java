/*
 * Drives the strip of near-date labels above the program guide, together with its date picker and
 * reminder-list buttons. Each label's tag holds its day offset as a string. selectedDayOffset is
 * the shared state: each path that changes it recolors the labels and moves the caret drawable.
 * Each path also tells the listener, except setSelectedDayOffset with notify false. Offsets
 * outside 0 to 2, which the calendar dialog or setSelectedDayOffset may supply, hide the caret.
 */
package me.belnovo.m4.page_program_guide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class ProgramGuideDateSegment implements ProgramGuideDateDialog.Listener {

	@BindView(R.id.containter_near_dates)
	ViewGroup nearDatesContainer;

	private Listener listener;
	private int selectedDayOffset = 0;
	
	Context context;
	LifecycleOwner parentLifecycle;
	DaySelectorBackgroundDrawable selectorBackground;
	
	public ProgramGuideDateSegment(View parent, LifecycleOwner parentLifecycle, Listener listener) {
		context = parent.getContext();
		this.parentLifecycle = parentLifecycle;
		this.listener = listener;
		ButterKnife.bind(this, parent);
		selectorBackground = new DaySelectorBackgroundDrawable(context);
		// Matches the initial selectedDayOffset of 0, so today's slot carries the caret before any
		// click.
		selectorBackground.selectedItem = 0;
		updateDateLabelColors();
		nearDatesContainer.setBackground(selectorBackground);
	}
	
	private int dayOffsetTag(View view) {
		// The tag must be a decimal string: a missing tag makes parseInt throw, and a non-String
		// tag throws ClassCastException.
		return Integer.parseInt((String) view.getTag());
	}

	private void updateDateLabelColors() {
		// Every TextView reached here is parsed by tag, so a text view without a numeric tag
		// placed in the container would throw.
		ViewUtils.forViewTree(nearDatesContainer, false, v -> {
			if (v instanceof TextView)
				((TextView) v).setTextColor(dayOffsetTag(v) == selectedDayOffset
						? ViewUtils.colorFromAttr(context, R.attr.theme_main_color_complementer)
						: ViewUtils.colorFromAttr(context, R.attr.date_header_label));
		});
	}
	
	@OnClick({R.id.tv_today, R.id.tv_tomorrow, R.id.tv_da_tomorrow})
	public void nearDateClicked(View view) {
		selectedDayOffset = dayOffsetTag(view);
		updateDateLabelColors();
		listener.onDateSelected(selectedDayOffset);
		selectorBackground.selectItem(selectedDayOffset);
	}

	@OnClick(R.id.iv_date)
	public void onDatePickerClicked(View view) {
		// The dialog opens on the current selection and answers through onDateSelected below.
		new ProgramGuideDateDialog(context, parentLifecycle, selectedDayOffset, this).show();
	}
	
	@Override
	public void onDateSelected(int dayOffset) {
		selectedDayOffset = dayOffset;
		updateDateLabelColors();
		// For example, dayOffset 5 from the calendar leaves every label in the default color, and
		// selectItem(-1) hides the caret.
		if (selectedDayOffset >= 0 && selectedDayOffset <= 2)
			selectorBackground.selectItem(selectedDayOffset);
		else
			selectorBackground.selectItem(-1);
		listener.onDateSelected(selectedDayOffset);
	}

	@OnClick(R.id.iv_reminder_list)
	public void onReminderListClicked(View view) {
		listener.reminderListClicked();
	}
	
	public void setSelectedDayOffset(int dayOffset, boolean notify) {
		selectedDayOffset = dayOffset;
		updateDateLabelColors();
		if (selectedDayOffset >= 0 && selectedDayOffset <= 2)
			selectorBackground.selectItem(selectedDayOffset);
		else
			selectorBackground.selectItem(-1);
		// With notify false the listener hears nothing, so the caller must load the matching day
		// itself.
		if (notify)
			listener.onDateSelected(selectedDayOffset);
	}
	
	public interface Listener {
		void onDateSelected(int dayOffset);

		void reminderListClicked();
	}
}
