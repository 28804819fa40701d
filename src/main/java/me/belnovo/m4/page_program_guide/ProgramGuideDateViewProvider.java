/*
 * Builds and restyles the calendar grid's day cells from theme attributes. getDayView inflates a
 * bold text cell, and indicateSelection swaps it between the selected and plain colors.
 * setCursorForPassiveDate gives a cell half-transparent text, and getDayNameView supplies no
 * header views, returning null.
 */
package me.belnovo.m4.page_program_guide;


import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.DateGridView;

public class ProgramGuideDateViewProvider implements DateGridView.DateViewProvider {

	private final Context context;

	public ProgramGuideDateViewProvider(Context context) {
		this.context = context;
	}

	@Override
	public View getDayNameView(ViewGroup container, int dayType) {
		return null;
	}

	@Override
	public View getDayView(ViewGroup container, int day, boolean active, boolean valid) {
		TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_date_picker_day, container, false);
		// Day 0 yields an empty label, so a cell can be shown without a number.
		view.setText(day != 0 ? String.valueOf(day) : "");
		// Active days get twice the inflated text size; the size is read and written in pixels so
		// the unit stays the same.
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getTextSize() * (active ? 2 : 1));
		view.setTypeface(Typeface.DEFAULT_BOLD);
		// Invalid days draw their text at alpha 0x80, about half opacity, while valid ones are
		// fully opaque.
		view.setTextColor(ColorUtils.setAlphaComponent(ViewUtils.colorFromAttr(context, R.attr.theme_editor_foreground), valid ? 0xff : 0x80));
		view.setBackgroundColor(ViewUtils.colorFromAttr(context, R.attr.theme_editor_background));
		return view;
	}

	@Override
	public void indicateSelection(View dayView, boolean selected) {
		// The cast assumes the view came from getDayView, which always returns a TextView.
		TextView view = (TextView) dayView;
		view.setTextColor(selected
				? ViewUtils.colorFromAttr(context, R.attr.theme_main_color_complementer)
				: ViewUtils.colorFromAttr(context, R.attr.theme_editor_foreground));
		view.setBackgroundColor(selected
				? ViewUtils.colorFromAttr(context, R.attr.theme_main_color)
				: ViewUtils.colorFromAttr(context, R.attr.theme_editor_background));
	}

	@Override
	public void setCursorForPassiveDate(View view, boolean valid) {
		TextView textView = (TextView) view;
		// Passive text is always half opaque, and validity only chooses which color pair applies.
		textView.setTextColor(ColorUtils.setAlphaComponent(valid
				? ViewUtils.colorFromAttr(context, R.attr.theme_main_color_complementer)
				: ViewUtils.colorFromAttr(context, R.attr.theme_editor_foreground), 0x80));
		textView.setBackgroundColor(valid
				? ViewUtils.colorFromAttr(context, R.attr.theme_main_color)
				: ViewUtils.colorFromAttr(context, R.attr.theme_editor_background));
	}
}
