/*
 * Shows a month calendar in a dialog where the user picks a day, which is expressed throughout as
 * a day offset from today. The constructor binds the views, positions the root, hands the starting
 * offset and the validator to the DateGridView, and works out which month to show. resetCalendar
 * then redraws the header, the arrow states and the grid for monthOffset. The arrow handlers
 * change monthOffset and redraw, and OK reports the grid's current offset to the Listener. Every
 * close path hides the shared overlay view: cancelling goes through the cancel listener, and the
 * OK and cancel buttons go through dismissDialog.
 */
package me.belnovo.m4.dialog_schedule_date;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import java.util.Locale;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.DateValidator;
import me.belnovo.m4.utils.ScreenSize;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.DateGridView;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

@SuppressLint("NonConstantResourceId")
public class ScheduleDateDialog extends Dialog implements LifecycleObserver{
    public interface Listener {
        /**
         * Receives the chosen day as an offset in days from today, for example 0 for today.
         */
        void onDateSelected(int selectedDayOffset);
    }

    @BindView(R.id.dialog_root) ViewGroup dialogRootView;
    @BindView(R.id.iv_prev_month) ImageView ivPrevMonth;
    @BindView(R.id.tv_current_month) TextView tvCurrentMonth;
    @BindView(R.id.iv_next_month) ImageView ivNextMonth;

    @BindView(R.id.date_grid) DateGridView dateGrid;

    /**
     * Recomputed by resetCalendar; while false, a click on the matching arrow leaves monthOffset
     * unchanged.
     */
    private boolean nextMonthAvailable = true;
    private boolean prevMonthAvailable = true;

    private final boolean constrainToValidMonths;
    private final DateValidator dateValidator;
    /**
     * Months between the current month and the month shown, for example -1 for last month.
     */
    int monthOffset = 0;
    private final android.view.View dialogOverlay;
    private final ScheduleDateDialog.Listener listener;

    public ScheduleDateDialog(Context context, LifecycleOwner owner, DateValidator dateValidator, int selectedDayOffset, float yOffset, android.view.View dialogOverlay, Listener listener) {
        // A back press or an outside tap cancels the dialog, which hides the overlay; dismiss()
        // alone does not fire this listener, so dismissDialog hides the overlay itself.
        super(context, true, (android.content.DialogInterface.OnCancelListener) dialog -> dialogOverlay.setVisibility(android.view.View.INVISIBLE));
        this.dateValidator = dateValidator;
        this.dialogOverlay = dialogOverlay;
        // The month constraint comes from a theme attribute and is off when the attribute is
        // absent.
        constrainToValidMonths = Utils.defaultIfNull(ViewUtils.nullableBooleanFromAttr(context, R.attr.schedule_constrain_to_valid_months), false);
        this.listener = listener;

        // True in every lifecycle state except DESTROYED.
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            owner.getLifecycle().addObserver(this);
        }

        setContentView(ViewUtils.resIdFromAttr(context, R.attr.schedule_dialog_layout));
        // No window dim and a transparent background, so only the inflated layout draws.
        getWindow().setDimAmount(0);
        getWindow().setBackgroundDrawable(new ColorDrawable(context.getColor(R.color.transparent)));

        ButterKnife.bind(this, this);

        // A yOffset of -1 asks for default placement: a third of the way down the screen, without
        // the pointer triangle.
        if (yOffset == -1) {
            dialogRootView.setY(getContext().getResources().getDisplayMetrics().heightPixels /3.f);
            View triangle = findViewById(R.id.triangle);
            if(triangle != null)
                triangle.setVisibility(android.view.View.GONE);
        }
        else if(ScreenSize.get(getContext()).isTablet() && (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            dialogRootView.setY(0);
            View triangle = findViewById(R.id.triangle);
            if(triangle != null)
                triangle.setVisibility(android.view.View.GONE);
        }
        else {
            dialogRootView.setY(yOffset);
        }

        dateGrid.setSelectedDayOffset(selectedDayOffset);
        dateGrid.customize(ScheduleDateViewProvider.getFor(Skin.forContext(context), context), dateValidator);

        // Whole months between the first of this month and the first of the selected day's month;
        // for example, offset 0 gives 0, and a selected day in next month gives 1.
        monthOffset = (int) LocalDate.now().withDayOfMonth(1).until(LocalDate.now().plusDays(selectedDayOffset).withDayOfMonth(1), ChronoUnit.MONTHS);

        resetCalendar();
    }

    private void dismissDialog() {
        dialogOverlay.setVisibility(android.view.View.INVISIBLE);
        dismiss();
    }

    private void resetCalendar() {
        String currentMonth = LocalDateTime.now().plusMonths(monthOffset).format(DateTimeFormatter.ofPattern("yyyy. MMMM", new Locale("hu", "HU")));
        // With a four-digit year, the pattern puts the year, a dot and a space in the first six
        // characters, so index 6 is the first letter of the month name, which is capitalised here.
        currentMonth = currentMonth.substring(0, 6) + currentMonth.substring(6, 7).toUpperCase() + currentMonth.substring(7);
        tvCurrentMonth.setText(currentMonth);

        // The back arrow is live only when some valid date lies before the first day of the shown
        // month; the forward arrow is live only when the last valid month starts after the shown
        // month.
        prevMonthAvailable = !constrainToValidMonths || dateValidator.firstValidDate().isBefore(LocalDate.now().plusMonths(monthOffset).withDayOfMonth(1));
        nextMonthAvailable = !constrainToValidMonths || dateValidator.lastValidDate().withDayOfMonth(1).isAfter(LocalDate.now().plusMonths(monthOffset).withDayOfMonth(1));

        // Unavailable arrows are drawn at half alpha but stay clickable; a click on one only
        // redraws.
        ivPrevMonth.setImageAlpha(prevMonthAvailable ? 255 : 127);
        ivNextMonth.setImageAlpha(nextMonthAvailable ? 255 : 127);

        dateGrid.reset(monthOffset);
    }

    @OnClick(R.id.tv_ok)
    public void onAcceptClick(android.view.View view) {
        // Reports the grid's current selection, which may differ from the offset passed to the
        // constructor.
        listener.onDateSelected(dateGrid.getSelectedDayOffset());
        dismissDialog();
    }

    @OnClick(R.id.tv_cancel)
    public void onCancelClick(android.view.View view) {
        dismissDialog();
    }

    @Optional
    @OnClick(R.id.iv_prev_month)
    public void onPrevMonthClick(android.view.View view) {
        if (prevMonthAvailable) {
            monthOffset--;
        }

        resetCalendar();
    }

    @Optional
    @OnClick(R.id.iv_next_month)
    public void onNextMonthClick(android.view.View view) {
        if (nextMonthAvailable) {
            monthOffset++;
        }
        resetCalendar();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fills the screen, so the root's setY places it relative to the whole window.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
