/*
 * Builds one child fragment per valid date, choosing the page type by skin. The base class takes
 * the date array from the validator and sizes the pager from it. getFor maps each supported skin
 * to the GENERIC or TOKYO_21 subclass.
 */
package me.belnovo.m4.page_schedule;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.page_schedule.euro_21.GenericSchedulePageFragmentEuro24;
import me.belnovo.m4.page_schedule.tokyo_21.GenericSchedulePageFragment_TOKYO_21;
import me.belnovo.m4.utils.DateValidator;

import org.threeten.bp.LocalDate;

public abstract class GenericSchedulePagerAdapter extends FragmentPagerAdapter {

  /**
   * Filled by the same validator call the host fragment uses, so position i is the same date in
   * both places.
   */
  protected final LocalDate[] dateArray;

  public GenericSchedulePagerAdapter(FragmentManager fm, DateValidator dateValidator) {
    // With this behaviour only the visible page's fragment is moved to the resumed state.
    super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    dateArray = dateValidator.createValidDateArray();
  }

  /**
   * Returns null for any skin not listed, so callers get no adapter for those skins.
   */
  @Nullable public static FragmentPagerAdapter getFor(Skin skin, FragmentManager fm, DateValidator dateValidator) {
    switch (skin) {
      case PARIS_24:
      case EURO_24:
      case FIFA_22:
      case FIFA_22_SECTION:
        return new GENERIC(skin, fm, dateValidator);
      case TOKYO_21:
        return new TOKYO_21(fm, dateValidator);
    }
    return null;
  }

  @Override public int getCount() {
    return dateArray.length;
  }

  public static class GENERIC extends GenericSchedulePagerAdapter {

    private final Skin skin;

    public GENERIC(Skin skin, FragmentManager fm, DateValidator dateValidator) {
      super(fm, dateValidator);
      this.skin = skin;
    }

    @Override @NonNull public Fragment getItem(int position) {
      // Passes the skin and the date for this position, plus a null third argument, to the shared
      // page factory.
      return GenericSchedulePageFragmentEuro24.createScheduleVariant(skin, dateArray[position], null);
    }

  }

  public static class TOKYO_21 extends GenericSchedulePagerAdapter {

    public TOKYO_21(FragmentManager fm, DateValidator dateValidator) {
      super(fm, dateValidator);
    }

    @Override @NonNull public Fragment getItem(int position) {
      // Builds the page for one date directly from that date.
      return new GenericSchedulePageFragment_TOKYO_21(dateArray[position]);
    }

  }

}
