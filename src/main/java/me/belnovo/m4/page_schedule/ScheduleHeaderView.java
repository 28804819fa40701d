/*
 * Date header for the schedule pager: shows the selected date with previous and next arrows and a
 * tappable date. It lets the user drag across it to scroll the date pager. The host must call
 * attachDateValidator, attachDateLiveData and attachViewPagers before any interaction, because the
 * click and drag handlers use what these calls store. Arrow taps and dialog picks post a new date
 * to the shared LiveData, and the header redraws itself when that LiveData changes. Layout,
 * background and date pattern all come from theme attributes.
 */
package me.belnovo.m4.page_schedule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import java.util.Locale;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.dialog_schedule_date.ScheduleDateDialog;
import me.belnovo.m4.navigation.MainPageSetup;
import me.belnovo.m4.utils.DateValidator;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.NestedViewPager;
import me.belnovo.m4.views.inflater.SwipeableHeaderLayout;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

@SuppressLint("NonConstantResourceId")
public class ScheduleHeaderView extends SwipeableHeaderLayout {

  /**
   * Formats with the pattern from the theme, using Hungarian locale names for days and months.
   */
  private final DateTimeFormatter dateFormatter;
  private DateValidator scheduleDateValidator;

  private ScheduleDateClickAction scheduleDateClickAction = ScheduleDateClickAction.DATE_DIALOG;

  @BindView(R.id.iv_prev) ImageView ivPrev;
  @BindView(R.id.iv_next) ImageView ivNext;
  @BindView(R.id.tv_date) TextView tvDate;

  public ScheduleHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ScheduleHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Inflation must come before ButterKnife.bind at the end, or the bound views would not exist
    // yet.
    View.inflate(context, ViewUtils.resIdFromAttr(context, R.attr.schedule_header_layout), this);

    setBackgroundResource(ViewUtils.resIdFromAttr(context, R.attr.schedule_header_background));

    String pattern = ViewUtils.stringFromAttr(context, R.attr.schedule_header_date_format);
    dateFormatter = DateTimeFormatter.ofPattern(pattern, new Locale("hu", "HU"));

    int padding = (int) ViewUtils.dimen(context, R.dimen.spacing_default);
    this.setPadding(padding, padding, padding, padding);

    ButterKnife.bind(this);
  }

  private LifecycleOwner lifecycleOwner;
  private MutableLiveData<LocalDate> dateLiveData;

  private View dialogOverlay;

  private NestedViewPager datePager;
  private NestedViewPager parentPager;

  /**
   * Returns the view's y position on screen, or 0 for a null view.
   */
  private float getHeaderPosition(final View view) {
    if (view == null) return 0;

    int[] location = new int[2];
    view.getLocationOnScreen(location);

    return location[1];
  }

  /**
   * Takes a Void only so it fits the factory that MainPageSetup accepts as a method reference.
   */
  private static Fragment createFifaScheduleFragment(Void aVoid) {
    return GenericSchedulePagerFragment.createFor(Skin.FIFA_22);
  }

  private void updateHeaderForDate(LocalDate localDate) {
    if (localDate == null) return;

    // Arrows are dimmed to half alpha (127) when the date is the first or last valid date.
    ivPrev.setImageAlpha(scheduleDateValidator.firstValidDate().equals(localDate) ? 127 : 255);
    ivNext.setImageAlpha(scheduleDateValidator.lastValidDate().equals(localDate) ? 127 : 255);
    String dateText = dateFormatter.format(localDate.atStartOfDay());
    if (DataContext.currentSkin() == Skin.EURO_24 && dateText.length() > 7) {
      // For EURO_24, capitalises the character at index 6 when the text is longer than 7
      // characters; for example "abcdefgh" becomes "abcdefGh".
      dateText = dateText.substring(0, 6) + dateText.substring(6, 7).toUpperCase() + dateText.substring(7);
    }
    tvDate.setText(dateText);
  }

  private void onDayOffsetSelected(int dayOffset) {
    // Turns the dialog's day offset into a date counted from today; offset 3 means today plus
    // three days.
    dateLiveData.postValue(LocalDate.now().plusDays(dayOffset));
  }

  private void showDateDialog() {
    float yPos = getHeaderPosition(tvDate);
    float halfHeight = (float) (getRootView().getHeight() * 0.5);

    // -1 when the header sits in the lower half of the screen
    float yOffset = (yPos > halfHeight) ? -1 : yPos;

    dialogOverlay.setVisibility(View.VISIBLE);

    // Days from today to the selected date: tomorrow gives 1, yesterday gives -1.
    int offset = (int) LocalDate.now().until(dateLiveData.getValue(), ChronoUnit.DAYS);

    ScheduleDateDialog dialog = new ScheduleDateDialog(
      getContext(),
      lifecycleOwner,
      scheduleDateValidator,
      offset,
      yOffset,
      dialogOverlay,
      this::onDayOffsetSelected
    );

    dialog.show();
  }

  public void attachDateLiveData(LifecycleOwner lifecycleOwner, MutableLiveData<LocalDate> dateLiveData) {
    this.lifecycleOwner = lifecycleOwner;
    this.dateLiveData = dateLiveData;

    // Bound to the owner's lifecycle, so header updates stop when that owner is destroyed.
    dateLiveData.observe(lifecycleOwner, this::updateHeaderForDate);
  }

  public void attachDateValidator(DateValidator dateValidator) {
    scheduleDateValidator = dateValidator;
  }

  public void attachViewPagers(NestedViewPager datePager, NestedViewPager parentPager, View dialogOverlay) {
    this.dialogOverlay = dialogOverlay;

    this.datePager = datePager;
    this.parentPager = parentPager;
  }

  @Optional
  @OnClick public void onDateClicked() {
    switch (scheduleDateClickAction) {
      case DATE_DIALOG:
        showDateDialog();
        break;
      case SCHEDULE_PAGE_FIFA_22:
        M4SCommands.navigate(new MainPageSetup(ScheduleHeaderView::createFifaScheduleFragment, "Menetrend", "SCHEDULE", Skin.FIFA_22));
        break;
    }
  }

  @OnClick(R.id.iv_next) public void onNextClicked() {
    // The validator picks the next date, or the last one once the end is reached, so the arrow
    // cannot run past the range.
    dateLiveData.postValue(scheduleDateValidator.nextOrLastDate(dateLiveData.getValue(), false));
  }

  @Override public void onPointerDown() {
    // Stops the outer pager from taking the gesture and starts a fake drag, so a swipe on the
    // header scrolls the date pager.
    if (parentPager != null) parentPager.setParentPagingEnabled(false);
    if (datePager != null) {
      datePager.setChildPagingEnabled(true);
      datePager.beginFakeDrag();
    }
  }

  @Override public void onPointerScrollBy(float scrollDistance) {
    // Depends on onPointerDown having already started the fake drag.
    datePager.fakeDragBy(scrollDistance);
  }

  @Override public void onPointerUp() {
    // Restores outer paging and ends the fake drag, letting the date pager settle on a page.
    if (parentPager != null) parentPager.setParentPagingEnabled(true);
    if (datePager != null) {
      datePager.setChildPagingEnabled(false);
      datePager.endFakeDrag();
    }
  }

  @OnClick(R.id.iv_prev) public void onPrevClicked() {
    // Mirrors onNextClicked, stopping at the first valid date.
    dateLiveData.postValue(scheduleDateValidator.previousOrFirstDate(dateLiveData.getValue(), false));
  }

  public void setDateClickAction(ScheduleDateClickAction scheduleDateClickAction) {
    this.scheduleDateClickAction = scheduleDateClickAction;
  }

  public enum ScheduleDateClickAction {
    DATE_DIALOG, SCHEDULE_PAGE_FIFA_22
  }

}
