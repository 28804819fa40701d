/*
 * Assigns SectionTitleVH's five view fields from ids in the row view and nulls them on unbind,
 * which may run once per instance. Only tvTitle must exist. titleLayout and ivDecoration are
 * optional typed lookups.
 */
package me.belnovo.m4.page_section_list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class SectionTitleVH_ViewBinding implements Unbinder {
    private SectionTitleVH target;

    public SectionTitleVH_ViewBinding(SectionTitleVH target, View source) {
        this.target = target;

        // placeholderView and placeholderLogo, further down, use a plain findViewById, so they are
        // null when absent and get no type-checked error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.titleLayout = Utils.findOptionalViewAsType(source, R.id.layout_title, "field 'titleLayout'", ViewGroup.class);
        target.placeholderView = source.findViewById(R.id.placeholder_view);
        target.placeholderLogo = source.findViewById(R.id.placeholder_logo);
        target.ivDecoration = Utils.findOptionalViewAsType(source, R.id.iv_decoration, "field 'ivDecoration'", ImageView.class);
    }

    @Override
    public void unbind() {
        SectionTitleVH target = this.target;
        // The first unbind nulls target, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.titleLayout = null;
        target.placeholderView = null;
        target.placeholderLogo = null;
        target.ivDecoration = null;
    }
}
