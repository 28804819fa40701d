/*
 * Runs the schedule pager for one skin, which it reads from the fragment arguments. For four skins
 * it watches a schedule store entry and derives the date validator from each schedule it emits;
 * for other skins it takes a fixed validator for the skin. After the base setup it enables child
 * paging, picks what a tap on the date does, and in wrap mode shows an open-full-schedule button
 * and tightens spacing. That button loads the skin's hamburger menu and navigates to its first
 * SCHEDULE item when that item carries an internal URL.
 */
package me.belnovo.m4.page_schedule;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;

import java.util.Optional;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.api.ApiDependencies;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.AbstractInterest;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data_23.MenuRepository;
import me.belnovo.m4.dialog_schedule_date.ScheduleDateValidator;
import me.belnovo.m4.model_23.Menu;
import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.model_23.MenuItemMetaData;
import me.belnovo.m4.model_23.MenuItemType;
import me.belnovo.m4.models.Schedule;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.DateValidator;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;

public class GenericSchedulePagerFragment extends AbstractSchedulePagerFragment {

  /**
   * Set only in onCreate, and only for PARIS_24, EURO_24, FIFA_22 and FIFA_22_SECTION; null means
   * the validator comes from the skin alone.
   */
  private AbstractInterest<Skin, Schedule> scheduleInterest;

  public static GenericSchedulePagerFragment createFor(Skin skin) {
    return createFor(skin, false);
  }

  /**
   * The skin is stored by enum name so that appliedSkin can turn it back into the enum with
   * Skin.valueOf.
   */
  public static GenericSchedulePagerFragment createFor(Skin skin, boolean wrapPager) {
    GenericSchedulePagerFragment fragment = new GenericSchedulePagerFragment();
    Bundle args = new Bundle();
    args.putString("skin", skin.name());
    args.putBoolean("wrapPagerHeight", wrapPager);
    fragment.setArguments(args);
    return fragment;
  }

  public static void postValidatorForSchedule(Utils.ValueCallback callback, Schedule schedule) {
    callback.post(ScheduleDateValidator.getForSchedule(schedule));
  }

  public static boolean isScheduleMenuItem(MenuItem menuItem) {
    return menuItem.getType() == MenuItemType.SCHEDULE;
  }

  private void navigateToScheduleMenu(Menu menu) {
    if (menu == null) return;

    // Only the first SCHEDULE item counts; if there is none, or its metadata is not an internal
    // URL, nothing happens.
    Optional<MenuItem> scheduleMenuItem = menu.getItems().stream().filter(GenericSchedulePagerFragment::isScheduleMenuItem).findFirst();
    if (scheduleMenuItem.isPresent()) {
      MenuItemMetaData metaData = scheduleMenuItem.get().getMetaData();

      if (metaData instanceof MenuItemMetaData.InternalUrlMetaData) {
        String title = "SCHEDULE";
        String name = "MENETREND";
        String pageUrl = ((MenuItemMetaData.InternalUrlMetaData) metaData).getUrl();
        DisplaySetup navigation = DisplaySetup.schedulePage(pageUrl, title, name, appliedSkin());
        M4SCommands.navigate(navigation, true);
      }
    }
  }

  private void loadHamburgerMenu(View view) {
    String id = ApiDependencies.INSTANCE.getHamburgerMenuIds().get(DataContext.currentSkin());

    LiveData<Menu> menuLiveData = MenuRepository.INSTANCE.get(id);

    // Drops earlier observers first, so repeated clicks do not stack navigations.
    menuLiveData.removeObservers(this);
    menuLiveData.observe(this, new Observer<Menu>() {
      @Override public void onChanged(Menu menu) {
        if (menu == null) return;
        // The observer removes itself after the first non-null menu, so each click navigates at
        // most once.
        menuLiveData.removeObserver(this);
        navigateToScheduleMenu(menu);
      }
    });
  }

  @Override public Skin appliedSkin() {
    // The "skin" argument takes priority; the context's skin is used only when that argument is
    // absent.
    return requireArguments().getString("skin") != null ? Skin.valueOf(requireArguments().getString("skin")) : Skin.forContext(requireContext());
  }

  @Override public void createDateValidator(Utils.ValueCallback<DateValidator> callback) {
    if (scheduleInterest != null) {
      // Every schedule the interest emits posts a fresh validator derived from it.
      scheduleInterest.observe(this, item -> postValidatorForSchedule(callback, item));
    } else {
      callback.post(ScheduleDateValidator.getFor(appliedSkin()));
    }
  }

  @Override public void createPagerAdapter(DateValidator dateValidator, Utils.ValueCallback<PagerAdapter> callback) {
    callback.post(GenericSchedulePagerAdapter.getFor(appliedSkin(), getChildFragmentManager(), dateValidator));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    switch (appliedSkin()) {
      case PARIS_24:
      case EURO_24:
      case FIFA_22:
      case FIFA_22_SECTION:
        // Must run before super.onCreate, because the base onCreate calls createDateValidator,
        // which reads scheduleInterest.
        scheduleInterest = DataContext.get().mainScheduleStore.createOrGetItemInterest(appliedSkin());
        break;
    }

    super.onCreate(savedInstanceState);
  }

  @Override public boolean wrapPagerHeight() {
    return requireArguments().getBoolean("wrapPagerHeight");
  }

  @Override public void setupFragment(Checklist.ChecklistArguments arguments) {
    super.setupFragment(arguments);

    // Child paging is turned on here after setup, and the header's drag handlers switch it on and
    // off again later.
    schedulePager.setChildPagingEnabled(true);

    switch (appliedSkin()) {
      case FIFA_22_SECTION:
        scheduleHeader.setDateClickAction(ScheduleHeaderView.ScheduleDateClickAction.SCHEDULE_PAGE_FIFA_22);
        break;
      default:
        scheduleHeader.setDateClickAction(ScheduleHeaderView.ScheduleDateClickAction.DATE_DIALOG);
    }

    // The button is bound optionally and may be missing from the skin's layout.
    if (openFullSchedule != null) {
      openFullSchedule.setVisibility(wrapPagerHeight() ? View.VISIBLE : View.GONE);
      openFullSchedule.setOnClickListener(this::loadHamburgerMenu);
    }

    if (wrapPagerHeight()) {
      final int optimalSpacingDP = 16;
      // In wrap mode with 16dp spacing, PARIS_24 gets 16dp header margins top and bottom and 8dp
      // side padding on the pager; other skins get 16dp header margins on all sides and 32dp side
      // padding.
      int optimalSpacing = ViewUtils.dpToPx(getContext(), optimalSpacingDP);
      ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) scheduleHeader.getLayoutParams();
      if (appliedSkin() == Skin.PARIS_24) {
        params.setMargins(0, optimalSpacing, 0, optimalSpacing);
        schedulePager.setPadding(optimalSpacing / 2, 0, optimalSpacing / 2, 0);
      } else {
        params.setMargins(optimalSpacing, optimalSpacing, optimalSpacing, optimalSpacing);
        schedulePager.setPadding(2 * optimalSpacing, 0, 2 * optimalSpacing, 0);
      }
    }
  }

}
