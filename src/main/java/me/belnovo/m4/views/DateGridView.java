/*
 * Calendar grid for one month, built as rows of seven day views supplied by a DateViewProvider;
 * days that the DateValidator accepts are made clickable. Days are keyed by their offset in days
 * from today, and a click stores that offset and redraws the selection. When cursorOnCurrentDate
 * is on, no day is shown as selected and a passive cursor marks today's view instead; customize
 * turns this off if today is valid. customize must be called before the grid is built, since reset
 * uses both the provider and the validator.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.HashMap;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.DateValidator;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

public class DateGridView extends LinearLayout implements View.OnClickListener {

    private DateValidator dateValidator;
    private DateViewProvider dateViewProvider;

    private boolean        displayDayNameRow = false;
    private boolean        cursorOnCurrentDate = false;
    View           currentDateDayView;
    int selectedDayOffset;


    /**
     * Clickable day views keyed by offset from today, so past days have negative keys. The map is
     * cleared on each rebuild.
     */
    HashMap<Integer, View> selectableDayViews = new HashMap<>();
    /**
     * Number of months from the current month: 0 shows this month and -1 the previous one.
     */
    int monthOffset = 0;

    public interface DateViewProvider {
        View getDayNameView(ViewGroup dayRowLayout, int index);
        View getDayView(ViewGroup dayRowLayout, int dayNum, boolean currentDate, boolean selectable);
        void indicateSelection(View dayView, boolean selected);
        void setCursorForPassiveDate(View dayView, boolean set);
    }

    public DateGridView (Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateGridView (Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    private void readAttributes(Context context, AttributeSet attrs) {

        final TypedArray TA = context.obtainStyledAttributes(attrs, R.styleable.DateGridView);
        displayDayNameRow   = TA.getBoolean(R.styleable.DateGridView_display_day_name_row,         false);
        cursorOnCurrentDate = TA.getBoolean(R.styleable.DateGridView_cursor_on_current_date,     false);

        TA.recycle();
    }

    public void customize(DateViewProvider dateViewProvider, DateValidator dateValidator) {

        this.dateViewProvider = dateViewProvider;
        this.dateValidator    = dateValidator;

        // The passive cursor on today is kept only when today itself cannot be selected.
        if (dateValidator.isValid(LocalDate.now())) {
            cursorOnCurrentDate = false;
        }

        reset(monthOffset);
    }

    /**
     * @return The offset (0 means today, 1 means tomorrow, etc) of the day currently selected
     */
    public int getSelectedDayOffset() {

        if (cursorOnCurrentDate) {
            // The offset is measured to whatever dateValidator.nextOrLastDate returns for today
            // with true, rather than to a stored click.
            return (int) LocalDate.now().until(dateValidator.nextOrLastDate(LocalDate.now(), true), ChronoUnit.DAYS);
        } else {
            return selectedDayOffset;
        }
    }

    @Override
    public void onClick(View dayView) {

        // The tag holds the day offset as a string, written in createDayGrid.
        selectedDayOffset = Integer.parseInt((String) dayView.getTag());

        if (cursorOnCurrentDate) {
            cursorOnCurrentDate = false;
            dateViewProvider.setCursorForPassiveDate(currentDateDayView, false);
        }

        indicateSelection();
    }

    public void reset(int monthOffset) {
        this.monthOffset = monthOffset;
        createDayGrid(displayDayNameRow);
    }

    private void createDayGrid(boolean displayDayNameRow) {

        removeAllViews();
        selectableDayViews.clear();

        if (displayDayNameRow) {
            createDayNameRow();
        }

        // Starts at the first day of the month that lies monthOffset months from now.
        LocalDate currentDay   = LocalDate.now().plusMonths(monthOffset).withDayOfMonth(1);
        ViewGroup dayRowLayout = null;
        int       lengthOfMonth = currentDay.lengthOfMonth();

        for (int dayOfMonth = 1; dayOfMonth <= lengthOfMonth; dayOfMonth++) {

            int dayOfWeek = getHungarianDayOfWeek(currentDay);

            // Example: a month whose first day is a Wednesday gives dayOfWeek 2, so its first row
            // starts with two blank day views. Each Monday (0) then begins a new row.
            if (dayOfMonth == 1 || dayOfWeek == 0) {
                dayRowLayout = getDayRowLayout(dayOfWeek);
            }

            // Example: today gives 0, tomorrow 1 and yesterday -1. This number is the day's key,
            // tag and selection value.
            long    daysToToday  = ChronoUnit.DAYS.between(LocalDate.now(), currentDay);
            boolean highlightDay = (daysToToday == 0);
            View    dayView      = dateViewProvider.getDayView(dayRowLayout, dayOfMonth, highlightDay, dateValidator.isValid(currentDay));

            if (dateValidator.isValid(currentDay)) {
                dayView.setTag(daysToToday+"");
                dayView.setOnClickListener(this);
                selectableDayViews.put((int)daysToToday, dayView);
            }

            if (daysToToday == 0) {
                currentDateDayView = dayView;
            }

            dayRowLayout.addView(dayView);
            currentDay = currentDay.plusDays(1);
        }

        // This branch runs after every day view exists, so the cursor or the selection marks the
        // views just built.
        if (cursorOnCurrentDate && dateViewProvider != null) {
            dateViewProvider.setCursorForPassiveDate(currentDateDayView, true);
        } else {
            indicateSelection();
        }

        // Pads the last row with blank day views up to seven; for example, a month ending on a
        // Friday gets two.
        int dayIndex = dayRowLayout.getChildCount();

        while (dayIndex < 7) {
            dayRowLayout.addView(dateViewProvider.getDayView(dayRowLayout, 0, false, false));
            ++dayIndex;
        }
    }

    private void indicateSelection() {

        if (!cursorOnCurrentDate) {

            for (int dayOffset : selectableDayViews.keySet()) {
                // Every selectable view is updated, so the previous selection is cleared in the
                // same pass.
                dateViewProvider.indicateSelection(selectableDayViews.get(dayOffset), dayOffset == selectedDayOffset);
            }

        } else if (dateViewProvider != null){

            dateViewProvider.setCursorForPassiveDate(currentDateDayView, true);
        }
    }

    private LinearLayout getDayRowLayout(int dayOfWeek) {

        LinearLayout dayLayout = new LinearLayout(this.getContext());

        dayLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dayLayout.setOrientation(LinearLayout.HORIZONTAL);
        dayLayout.setGravity(Gravity.CENTER_VERTICAL);

        for (int i=0; i<dayOfWeek; i++) {
            dayLayout.addView(dateViewProvider.getDayView(dayLayout, 0, false, false));
        }

        addView(dayLayout);

        return dayLayout;
    }

    private int getHungarianDayOfWeek(LocalDate currentDay) {
        // Monday becomes 0 and Sunday 6, which is the column index used in the grid.
        return currentDay.getDayOfWeek().getValue() - 1;
    }

    private void createDayNameRow() {

        // Passing 0 gives a row with no leading blanks, which is then filled with the seven day
        // names.
        ViewGroup dayNameRow = getDayRowLayout(0);

        for (int dayOfWeek=0; dayOfWeek<7; dayOfWeek++) {
            dayNameRow.addView(dateViewProvider.getDayNameView(dayNameRow, dayOfWeek));
        }
    }

    public void setSelectedDayOffset(int selectedDayOffset) {
        this.selectedDayOffset = selectedDayOffset;
        indicateSelection();
    }
}
