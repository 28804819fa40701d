/*
 * Looks up the load-more row's views for LoadMoreButtonVH. The button and the progress container
 * are required, while the bottom border and the label may be missing from a skin's layout and are
 * then left null. unbind nulls all four fields and throws if called a second time.
 */
package me.belnovo.m4.page_search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class SearchResultsAdapter$LoadMoreButtonVH_ViewBinding implements Unbinder {
  private SearchResultsAdapter.LoadMoreButtonVH target;

  public SearchResultsAdapter$LoadMoreButtonVH_ViewBinding(SearchResultsAdapter.LoadMoreButtonVH target,
      View source) {
    this.target = target;

    target.loadMoreButton = Utils.findRequiredView(source, R.id.btn_load_more, "field 'loadMoreButton'");
    // Plain findViewById returns null without error when the layout lacks this id, which matches
    // the @Nullable field.
    target.buttonBottomBorder = source.findViewById(R.id.btn_btm_border);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar_container, "field 'progressBar'");
    // The optional lookup gives null instead of failing when tv_label is absent.
    target.tvLabel = Utils.findOptionalViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultsAdapter.LoadMoreButtonVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreButton = null;
    target.buttonBottomBorder = null;
    target.progressBar = null;
    target.tvLabel = null;
  }
}
