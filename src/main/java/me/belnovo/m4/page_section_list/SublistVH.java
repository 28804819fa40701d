/*
 * A row holding a title and a horizontal list of publications, with one subclass per skin that
 * picks the layout and background. The constructor binds views and then configures the inner
 * RecyclerView once. create picks the subclass and layout from the Skin. attach sets the title and
 * plugs in a SublistAdapter.
 */
package me.belnovo.m4.page_section_list;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.M4LayoutManager;
import me.belnovo.m4.views.drawables.SectionTitleBackground;

@SuppressLint("NonConstantResourceId")
public abstract class SublistVH extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    protected TextView tvTitle;

    @BindView(R.id.layout_title)
    protected ViewGroup titleLayout;

    @BindView(R.id.rv_sublist)
    protected RecyclerView recyclerView;

    public SublistVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The inner list has a fixed size, nested scrolling off and no item animator, and lays
        // items out horizontally in an M4LayoutManager. This setup runs once per holder, not per
        // bind.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new M4LayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        // Snaps the horizontal list to the nearest item
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
    }

    /**
     * EURO_24, BEIJING_22 and PARIS_24 get their own layouts; any other skin gets DEFAULT.
     */
    public static SublistVH create(Skin skin, LayoutInflater inflater, ViewGroup parent) {
        switch (skin) {
            case EURO_24:
                return new EURO_24(inflater.inflate(R.layout.segment_start_page_sublist_euro_24, parent, false));
            case BEIJING_22:
                return new BEIJING_22(inflater.inflate(R.layout.segment_start_page_sublist_beijing_22, parent, false));
            case PARIS_24:
                return new PARIS_24(inflater.inflate(R.layout.segment_start_page_sublist_paris_24, parent, false));
            default:
                return new DEFAULT(inflater.inflate(R.layout.segment_start_page_sublist, parent, false));
        }
    }

    public void attach(String title, SublistAdapter adapter) {
        tvTitle.setText(title);
        // The adapter is set only when it differs by reference. Rebinding with the same adapter
        // therefore leaves the list's current adapter and holders in place instead of resetting
        // them.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    public static class DEFAULT extends SublistVH {
        public DEFAULT(View itemView) {
            super(itemView);
            // The title background comes from the current skin at construction, not from the skin
            // passed to create.
            titleLayout.setBackground(SectionTitleBackground.createFor(DataContext.currentSkin(), itemView.getContext(), tvTitle));
        }
    }

    public static class PARIS_24 extends SublistVH {
        public PARIS_24(View itemView) {
            super(itemView);
            // PARIS_24 and EURO_24 give the inner list the theme's inverted section background
            // color. BEIJING_22 adds nothing to the base setup.
            recyclerView.setBackgroundColor(ViewUtils.colorFromAttr(itemView.getContext(), R.attr.inverted_section_background_color));
        }
    }

    public static class EURO_24 extends SublistVH {
        public EURO_24(View itemView) {
            super(itemView);
            recyclerView.setBackgroundColor(ViewUtils.colorFromAttr(itemView.getContext(), R.attr.inverted_section_background_color));
        }
    }

    public static class BEIJING_22 extends SublistVH {
        public BEIJING_22(View itemView) {
            super(itemView);
        }
    }
}
