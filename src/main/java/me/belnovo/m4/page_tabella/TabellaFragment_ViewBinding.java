/*
 * Binds and releases the fragment's view fields. The constructor looks up each view under source
 * by id and assigns it to the matching field on target, and unbind nulls those same fields.
 * ButterKnife's Utils lookups throw IllegalStateException naming the field when a required view is
 * missing or has another type.
 */
package me.belnovo.m4.page_tabella;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.NestedViewPager;

public class TabellaFragment_ViewBinding implements Unbinder {
    private TabellaFragment target;

    public TabellaFragment_ViewBinding(TabellaFragment target, View source) {
        this.target = target;

        target.tabellaNavigationBar = Utils.findRequiredViewAsType(source, R.id.tabella_navigation_bar, "field 'tabellaNavigationBar'", LinearLayout.class);
        target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
        target.tvMedals = Utils.findRequiredViewAsType(source, R.id.tv_medals, "field 'tvMedals'", TextView.class);
        target.tvEvents = Utils.findRequiredViewAsType(source, R.id.tv_events, "field 'tvEvents'", TextView.class);
        target.tabellaPager = Utils.findRequiredViewAsType(source, R.id.tabella_pager, "field 'tabellaPager'", NestedViewPager.class);
        target.openMoreButton = Utils.findRequiredView(source, R.id.btn_open_full_schedule, "field 'openMoreButton'");
        target.openMoreButtonTitle = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'openMoreButtonTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        final TabellaFragment fr = target;
        // Clearing target before the fields are nulled makes a second unbind fail here instead of
        // silently doing nothing.
        if (fr == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        fr.tabellaNavigationBar = null;
        fr.tvSchedule = null;
        fr.tvMedals = null;
        fr.tvEvents = null;
        fr.tabellaPager = null;
        fr.openMoreButton = null;
        fr.openMoreButtonTitle = null;
    }
}
