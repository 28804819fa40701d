/*
 * Binds and releases the fragment's three views for ButterKnife. The constructor looks each view
 * up by id and fails if one is absent or of another type; unbind sets them back to null.
 */
package me.belnovo.m4.pages_common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class StaticContentFragment_ViewBinding implements Unbinder {
    private StaticContentFragment target;

    public StaticContentFragment_ViewBinding(StaticContentFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.tvConsole = Utils.findRequiredViewAsType(source, R.id.tv_console, "field 'tvConsole'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        StaticContentFragment target = this.target;
        // A second unbind call throws, because the first one clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.tvConsole = null;
        target.progressBar = null;
    }
}
