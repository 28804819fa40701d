/*
 * Generated-style binding for the results fragment. The constructor fills the webView field from
 * the inflated view and fails if either the web view or the page title segment is missing. Unbind
 * clears that field.
 */
package me.belnovo.m4.page_results;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.PageTitleSegment;

public class ResultsPageFragment_ViewBinding implements Unbinder {
  public ResultsPageFragment target;

  public ResultsPageFragment_ViewBinding(ResultsPageFragment target, View source) {
    this.target = target;

    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'", WebView.class);
    // The page title segment is only verified to be present, it is not kept
    Utils.castView(Utils.findRequiredView(source, R.id.segment_page_title, "field 'pageTitleSegment'"), R.id.segment_page_title, "field 'pageTitleSegment'", PageTitleSegment.class);
  }

  @Override
  public void unbind() {
    ResultsPageFragment target = this.target;
    // A second unbind throws. The target reference is cleared before the field is nulled, so a
    // repeated call cannot reach the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
