/*
 * Fills the seven view fields of SearchPageFragment from its inflated layout and clears them again
 * in unbind. Each lookup requires the id to exist with the stated type; the descriptive string
 * names the field in the error raised otherwise. SearchPageFragment's ButterKnife.bind call is
 * where this binding is applied to the fragment.
 */
package me.belnovo.m4.page_search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.PageTitleSegment;

public class SearchPageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, which marks the binding as already cleared.
     */
    private SearchPageFragment target;

    @UiThread
    public SearchPageFragment_ViewBinding(SearchPageFragment target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.tvQueryLabel = Utils.findRequiredViewAsType(source, R.id.tv_query_label, "field 'tvQueryLabel'", TextView.class);
        target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progressIndicator'", ProgressBar.class);
        target.pageTitleSegment = Utils.findRequiredViewAsType(source, R.id.segment_page_title, "field 'pageTitleSegment'", PageTitleSegment.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPageFragment target = this.target;
        // Calling unbind a second time throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so even a partial failure leaves this binding
        // marked as cleared.
        this.target = null;

        // Nulling each field drops the fragment's references to the old view tree. Any later use
        // of these fields sees null until the fragment is bound again.
        target.rvContent = null;
        target.tvNoContent = null;
        target.etSearch = null;
        target.ivSearch = null;
        target.tvQueryLabel = null;
        target.progressIndicator = null;
        target.pageTitleSegment = null;
    }
}
