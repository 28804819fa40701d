/*
 * Row holder for a section carrousel, made of a title header above a nested horizontal
 * RecyclerView. create() picks one of three skin-specific subclasses, each with its own layout.
 * The base constructor binds the views with ButterKnife and configures the nested list, and
 * attach() shows the title and installs the CarrouselAdapter. Each subclass then colours the
 * nested list's background depending on whether the section is inverted.
 */
package me.belnovo.m4.page_section_list;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
public abstract class CarrouselVH extends RecyclerView.ViewHolder {

    public static class DEFAULT extends CarrouselVH {
        public DEFAULT(View v) {
            // super binds the fields first, so titleLayout and tvTitle are already set when the
            // background below is built.
            super(v);
            // only the default skin draws a title background
            titleLayout.setBackground(SectionTitleBackground.createFor(DataContext.currentSkin(), v.getContext(), tvTitle));
        }

        @Override
        public void attach(String title, CarrouselAdapter adapter) {
            super.attach(title, adapter);
            // When the section is not inverted, 0 (fully transparent) is passed, so whatever is
            // behind the list shows through.
            recyclerView.setBackgroundColor(
                    adapter.sectionModel.getInverted() ? ViewUtils.colorFromAttr(itemView.getContext(), R.attr.theme_main_color): 0);
        }
    }

    public static class PARIS_24 extends CarrouselVH {
        public PARIS_24(View v) {
            super(v);
        }

        @Override
        public void attach(String title, CarrouselAdapter adapter) {
            super.attach(title, adapter);
            // Unlike DEFAULT, the non-inverted case paints the theme background colour instead of
            // leaving the list transparent.
            recyclerView.setBackgroundColor(
                    adapter.sectionModel.getInverted() ?
                            ViewUtils.colorFromAttr(itemView.getContext(), R.attr.theme_main_color) :
                            ViewUtils.colorFromAttr(itemView.getContext(), R.attr.theme_background));
        }
    }

    public static class EURO_24 extends CarrouselVH {
        public EURO_24(View v) {
            super(v);
        }

        @Override
        public void attach(String title, CarrouselAdapter adapter) {
            super.attach(title, adapter);
            // Inverted rows use the theme foreground colour here, not the main colour that the
            // other two skins use.
            recyclerView.setBackgroundColor(
                    adapter.sectionModel.getInverted() ?
                            ViewUtils.colorFromAttr(itemView.getContext(), R.attr.theme_foreground) :
                            ViewUtils.colorFromAttr(itemView.getContext(), R.attr.theme_background)
            );
        }
    }

    public CarrouselVH(View v) {
        super(v);
        // Binding must come first, because the following lines use recyclerView, which stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this, v);
        recyclerView.setHasFixedSize(false);
        // Nested scrolling is turned off, so this inner list does not dispatch its scrolls to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        // With no item animator, rebinding items plays no change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new M4LayoutManager(v.getContext(), RecyclerView.HORIZONTAL, false));
    }

    public static CarrouselVH create(Skin template, LayoutInflater inflater, ViewGroup parent) {
        switch (template) {
            case PARIS_24:
                return new PARIS_24(inflater.inflate(R.layout.segment_start_page_carrousel_paris_24, parent, false));
            case EURO_24:
                return new EURO_24(inflater.inflate(R.layout.segment_start_page_carrousel_euro_24, parent, false));
            // Any skin other than the two above, including DEFAULT, falls back to the default
            // layout.
            default: // DEFAULT skin
                return new DEFAULT(inflater.inflate(R.layout.segment_start_page_carrousel, parent, false));
        }
    }

    public void attach(String title, CarrouselAdapter adapter) {
        // A null or empty title hides the whole header, and setText still runs with that title.
        titleLayout.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        // Skipping setAdapter when the adapter is the same avoids resetting the nested list when
        // the row is rebound.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * These are filled through ButterKnife.bind in the constructor, and they are protected so the
     * skin subclasses can style them.
     */
    @BindView(R.id.layout_title) protected ViewGroup titleLayout;
    @BindView(R.id.tv_title) protected TextView tvTitle;
    @BindView(R.id.rv_sublist) protected RecyclerView recyclerView;

}
