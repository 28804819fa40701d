/*
 * Binds the three views of CountryDetailsPageFragment from its inflated layout and clears those
 * fields again on unbind.
 */
package me.belnovo.m4.page_country;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.NestedViewPager;
import me.belnovo.m4.views.PageTitleSegment;
import me.belnovo.m4.views.navigation_bar.ScrollableNavigationBar;

public class CountryDetailsPageFragment_ViewBinding implements Unbinder {
  private CountryDetailsPageFragment target;

  @UiThread
  public CountryDetailsPageFragment_ViewBinding(CountryDetailsPageFragment target, View source) {
    this.target = target;

    // Each lookup throws if no view with that id exists or the view is not of the given type, so
    // the layout must contain all three.
    target.pageTitleSegment = Utils.findRequiredViewAsType(source, R.id.segment_page_title, "field 'pageTitleSegment'", PageTitleSegment.class);
    target.scrollableNavigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'scrollableNavigationBar'", ScrollableNavigationBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NestedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryDetailsPageFragment target = this.target;
    // Clearing target before the fields makes the binding single use, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment sees null in all three fields.
    target.pageTitleSegment = null;
    target.scrollableNavigationBar = null;
    target.viewPager = null;
  }
}
