/*
 * Fills the fragment's webView and progressBar from the inflated view by id, failing if either is
 * missing or of another type. On unbind both fields are cleared, and a second unbind throws
 * IllegalStateException because the target reference is dropped on the first.
 */
package me.belnovo.m4.page_article;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class ArticlePageFragment_ViewBinding implements Unbinder {
  private ArticlePageFragment target;

  public ArticlePageFragment_ViewBinding(ArticlePageFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ArticlePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
