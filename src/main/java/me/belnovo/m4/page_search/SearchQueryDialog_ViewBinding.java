/*
 * Fills SearchQueryDialog's etQuery and btnSearch from the inflated view and clears them on
 * unbind. A missing required id fails while the binding is being built, and unbind may run only
 * once.
 */
package me.belnovo.m4.page_search;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class SearchQueryDialog_ViewBinding implements Unbinder {
  private SearchQueryDialog target;

  public SearchQueryDialog_ViewBinding(SearchQueryDialog target, View source) {
    this.target = target;

    // The typed lookup also checks that the found view is an EditText.
    target.etQuery = Utils.findRequiredViewAsType(source, R.id.et_query, "field 'etQuery'", EditText.class);
    target.btnSearch = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
  }

  @Override
  public void unbind() {
    SearchQueryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etQuery = null;
    target.btnSearch = null;
  }
}
