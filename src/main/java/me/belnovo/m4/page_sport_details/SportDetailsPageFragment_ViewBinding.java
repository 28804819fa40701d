/*
 * Fills SportDetailsPageFragment's three view fields from the inflated layout and clears them on
 * unbind. Each lookup throws if its id is missing or the view has another type.
 */
package me.belnovo.m4.page_sport_details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.NestedViewPager;
import me.belnovo.m4.views.PageTitleSegment;
import me.belnovo.m4.views.navigation_bar.ScrollableNavigationBar;

public class SportDetailsPageFragment_ViewBinding implements Unbinder {
  private SportDetailsPageFragment target;

  public SportDetailsPageFragment_ViewBinding(SportDetailsPageFragment target, View source) {
    this.target = target;

    target.pageTitleSegment = Utils.findRequiredViewAsType(source, R.id.segment_page_title, "field 'pageTitleSegment'", PageTitleSegment.class);
    target.scrollableNavigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'scrollableNavigationBar'", ScrollableNavigationBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NestedViewPager.class);
  }

  @Override
  public void unbind() {
    SportDetailsPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind fails at the check above.
    this.target = null;

    // Called from the fragment's onDestroyView, so the fragment keeps no views from the destroyed
    // layout.
    target.pageTitleSegment = null;
    target.scrollableNavigationBar = null;
    target.viewPager = null;
  }
}
