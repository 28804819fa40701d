/*
 * Assigns SublistVH's title layout, title text and inner list from ids in the row view and nulls
 * them on unbind, which may run once per instance.
 */
package me.belnovo.m4.page_section_list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class SublistVH_ViewBinding implements Unbinder {
    private SublistVH target;

    public SublistVH_ViewBinding(SublistVH target, View source) {
        this.target = target;

        // All three lookups are required, so a missing id or wrong view type throws before
        // SublistVH's constructor reaches its RecyclerView setup.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleLayout'", ViewGroup.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sublist, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SublistVH target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLayout = null;
        target.tvTitle = null;
        target.recyclerView = null;
    }
}
