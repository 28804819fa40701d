/*
 * Shows a schedule as a pager with one page per valid date, a date header above it, and reports
 * its own height through LiveData. Three inputs arrive separately: onCreate asks the subclass for
 * a DateValidator, that validator's arrival asks for a PagerAdapter, and onViewCreated supplies
 * the root view. A Checklist keyed by those three types hands them to setupFragment, which binds
 * views and links the pager and the header through one shared date LiveData. Choosing a page posts
 * its date, and posting a date moves the pager. A Timer started with the view polls the current
 * page's height every 300 ms.
 */
package me.belnovo.m4.page_schedule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.DateValidator;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.HeightReporter;
import me.belnovo.m4.views.NestedViewPager;
import me.belnovo.m4.views.ThemedFragment;

import org.threeten.bp.LocalDate;

@SuppressLint("NonConstantResourceId")
public abstract class AbstractSchedulePagerFragment extends ThemedFragment implements HeightReporter {

  @BindView(R.id.schedule_header) protected ScheduleHeaderView scheduleHeader;
  @BindView(R.id.pager_schedule) protected NestedViewPager schedulePager;
  @BindView(R.id.btn_open_full_schedule) protected View openFullSchedule;
  @BindView(R.id.transparent_overlay) protected View dialogOverlay;

  /**
   * Stays null until setupFragment runs, so it can still be null when onDestroyView is reached.
   */
  Unbinder unbinder;

  /**
   * Created in onViewCreated and cancelled in onDestroyView, so each view instance gets its own
   * polling task.
   */
  private Timer timer;

  /**
   * Built from the same validator call that the adapter uses, so index i here is pager position i.
   */
  LocalDate[] validDates;

  /**
   * Kept on the fragment rather than the view, so the chosen date survives view recreation;
   * setupFragment only seeds it when it is still empty.
   */
  MutableLiveData<LocalDate> dateLiveData = new MutableLiveData<>();

  /**
   * Starts at 0 until setupFragment posts the 60dp minimum.
   */
  private final MutableLiveData<Float> heightLiveData = new MutableLiveData<>(0f);

  @Override @NonNull public MutableLiveData<Float> getHeightLiveData() {
    return heightLiveData;
  }

  private final Checklist checklist = new Checklist(DateValidator.class, PagerAdapter.class, View.class)
      .wheneverCompleteAndChanged(this::setupFragment);

  public void onAdapterCreated(PagerAdapter pagerAdapter) {
    checklist.check(PagerAdapter.class, pagerAdapter);
  }

  public void onDateValidatorCreated(DateValidator dateValidator) {
    checklist.check(DateValidator.class, dateValidator);
    // The adapter is requested only here because building it needs the validator.
    createPagerAdapter(dateValidator, this::onAdapterCreated);
  }

  private void onDateSelected(LocalDate date) {
    // Arrays.binarySearch needs validDates in ascending order; a date that is not in the array
    // gives a negative insertion point, for example -1 for a date before every valid date.
    schedulePager.setCurrentItem(Arrays.binarySearch(validDates, date));
  }

  @Override public Skin appliedSkin() {
    return DataContext.currentSkin();
  }

  public abstract void createDateValidator(Utils.ValueCallback<DateValidator> callback);

  public abstract void createPagerAdapter(DateValidator dateValidator, Utils.ValueCallback<PagerAdapter> callback);

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Starts the asynchronous validator lookup before any view exists.
    createDateValidator(this::onDateValidatorCreated);
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(ViewUtils.resIdFromAttr(getContext(), R.attr.fragment_schedule_layout), container, false);
  }

  @Override public void onDestroyView() {
    // Stops the background task so it no longer polls a pager whose view is gone.
    timer.cancel();
    Utils.with(unbinder, Unbinder::unbind);
    super.onDestroyView();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    checklist.check(View.class, view);

    // Periodically report the current page's height, with a minimum
    timer = new Timer();
    // TimerTask runs off the main thread, which is why the values go out with postValue. The
    // fields are copied into locals so the null checks and the later uses see the same objects.
    timer.schedule(new TimerTask() {
      @Override public void run() {
        final NestedViewPager pager = schedulePager;
        final Context context = getContext();
        if (pager != null && context != null) {
          Float pageHeight = pager.getHeightMap().get(pager.getCurrentItem());
          if (pageHeight != null) {
            float minHeight = ViewUtils.dpToPx(context, 60);
            // Reported height is max(60dp, 40dp + page height): a 10dp page gives 50dp and is
            // raised to 60dp, while a 100dp page gives 140dp.
            heightLiveData.postValue(Math.max(minHeight, ViewUtils.dpToPx(context, 40) + pageHeight));
          }
        }
      }
    }, 300, 300);
  }

  public void setupFragment(Checklist.ChecklistArguments arguments) {
    final DateValidator dateValidator = arguments.get(DateValidator.class);

    final PagerAdapter pagerAdapter = arguments.get(PagerAdapter.class);

    unbinder = ButterKnife.bind(this, (View) arguments.get(View.class));

    validDates = dateValidator.createValidDateArray();

    // Seeded only on the first setup, so re-running setup keeps the date the user already picked.
    if (dateLiveData.getValue() == null) {
      dateLiveData.setValue(dateValidator.nextOrLastDate(LocalDate.now(), true));
    }

    schedulePager.setAdapter(pagerAdapter, getChildFragmentManager(), wrapPagerHeight());
    schedulePager.addOnPageChangeListener(new SchedulePageChangeListener());

    scheduleHeader.attachDateValidator(dateValidator);
    scheduleHeader.attachDateLiveData(getViewLifecycleOwner(), dateLiveData);
    scheduleHeader.attachViewPagers(schedulePager, ViewUtils.findParentWithClass(scheduleHeader, NestedViewPager.class), dialogOverlay);

    // Moves the pager when the date changes from here, from the header arrows or from the date
    // dialog.
    dateLiveData.observe(getViewLifecycleOwner(), this::onDateSelected);

    heightLiveData.postValue((float) ViewUtils.dpToPx(requireContext(), 60));
  }

  /**
   * Default is false; subclasses override it to make the pager wrap its page height.
   */
  public boolean wrapPagerHeight() {
    return false;
  }

  public class SchedulePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    /**
     * Starts at 0, so selecting page 0 first posts nothing, and repeated selections of one page
     * post only once.
     */
    private int position = 0;

    public SchedulePageChangeListener() {
    }

    @Override public void onPageSelected(int newPosition) {
      if (position != newPosition) {
        position = newPosition;
        if (validDates != null) {
          dateLiveData.postValue(validDates[position]);
        }
      }
    }

  }

}
