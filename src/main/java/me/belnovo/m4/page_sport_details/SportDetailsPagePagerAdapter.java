/*
 * Supplies the five tab pages of a sport's detail screen, built from the OlympicSport given to
 * setSport. Until a sport is set, the count is zero, so the pager has no page to request while the
 * sport is null. setSport then tells the pager to rebuild. Pages 0 to 2 are static content chosen
 * by a store key and a sportId query, page 3 is the sport's schedule, and page 4 is its news.
 */
package me.belnovo.m4.page_sport_details;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.M4SKeyValueStore;
import me.belnovo.m4.model_23.OlympicSport;
import me.belnovo.m4.page_schedule.tokyo_21.OlympicSportSchedulePagerFragment;
import me.belnovo.m4.page_section_list.SectionListPageFragment;
import me.belnovo.m4.pages_common.CategoryListFragment;
import me.belnovo.m4.pages_common.StaticContentFragment;
import me.belnovo.m4.views.LabelFragment;
import me.belnovo.m4.views.adapters.NavigableFragmentPagerAdapter;

public class SportDetailsPagePagerAdapter extends NavigableFragmentPagerAdapter {

  private OlympicSport olympicSport;

  public SportDetailsPagePagerAdapter(FragmentManager fm) {
    // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed, and off-screen
    // pages stay at STARTED.
    super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
  }

  /**
   * A related cover id takes precedence: with one, the news tab is a section list for the current
   * skin. Without one, it is a category list built from the sport's category id.
   */
  private Fragment newsFragment() {
    if (olympicSport.getRelatedCoverId() != null) {
      return SectionListPageFragment.createFor(DataContext.currentSkin(), null, olympicSport.getRelatedCoverId());
    }
    else {
      return new CategoryListFragment(olympicSport.getCategoryId());
    }
  }

  @Override
  public int getCount() {
    return olympicSport != null ? 5 : 0;
  }

  @Override
  public Fragment getItem(int position) {
    switch (position) {
      case 0:
        // The query is built from the sport id, so an id of 12 gives sportId=12.
        return new StaticContentFragment(M4SKeyValueStore.M4SKey.PARIS24_SPORT_DESCRIPTION, "sportId=" + olympicSport.getId(), false);

      case 1:
        return new StaticContentFragment(M4SKeyValueStore.M4SKey.PARIS24_SPORT_RESULTS, "sportId=" + olympicSport.getId(), false);

      case 2:
        return new StaticContentFragment(M4SKeyValueStore.M4SKey.PARIS24_SPORT_MEDALS, "sportId=" + olympicSport.getId(), false);

      case 3:
        return new OlympicSportSchedulePagerFragment(olympicSport.getId());

      case 4:
        return newsFragment();

      default:
        // Not reached while getCount returns 5. It shows the position number as text.
        return new LabelFragment("" + position);
    }
  }

  public void setSport(OlympicSport olympicSport) {
    this.olympicSport = olympicSport;
    // notifyDataSetChanged makes the pager read getCount again, so the pages appear once a sport
    // arrives.
    notifyDataSetChanged();
  }
}
