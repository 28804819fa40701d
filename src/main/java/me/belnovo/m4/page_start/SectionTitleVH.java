/*
 * Holds one section-title row of the start list, with its title text and title container bound
 * from the item view. The base constructor binds the views, and each nested subclass then styles
 * the row. Default puts a skin-dependent background on the title container. Euro_21 paints the
 * whole item with its own title drawable, coloured from the theme. StartPageAdapter picks the
 * subclass by skin and sets the text when binding.
 */
package me.belnovo.m4.page_start;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gemius.sdk.audience.internal.UtilsAudience;

import g.a.a.w1.TitleLayoutChangeListener;

import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.drawables.SublistLabelBackground;
import me.belnovo.m4.views.euro21.TitleDrawable_Euro21;

public class SectionTitleVH extends RecyclerView.ViewHolder {
    @BindView( R.id.tv_title ) public TextView tvTitle;
    @BindView( R.id.layout_title ) public ViewGroup titleLayout;

    public static final int defaultViewType = 0;

    public SectionTitleVH( View itemView ) {
        super( itemView );
        ButterKnife.bind( this, itemView );
    }

    public static class Default extends SectionTitleVH {
        public Default( View itemView ) {
            super( itemView );

            // The background is built from the current skin and takes tvTitle, so the binding in
            // the superclass constructor must already have run.
            titleLayout.setBackground( SublistLabelBackground.createFor( DataContext.currentSkin(), itemView.getContext(), tvTitle ) );
        }
    }

    public static class Euro_21 extends SectionTitleVH {
        public TitleDrawable_Euro21 backgroundDrawable = new TitleDrawable_Euro21();

        public Euro_21( View itemView ) {
            super( itemView );

            // The listener receives this holder, so it can reach the holder's public fields,
            // including backgroundDrawable.
            tvTitle.addOnLayoutChangeListener( new TitleLayoutChangeListener( this ) );

            // a border colour of 0 means the theme sets none, so the default colours are used
            Integer highlightColor = UtilsAudience.nullableColorFromAttr( itemView.getContext(), R.attr.high_contrast_border );
            // Example: a missing attribute or a value of 0 gives null, so each of the three slots
            // uses its own constant. Any other value fills all three slots with that one colour.
            Integer circleColor = ( highlightColor == null || highlightColor == 0 ) ? null : highlightColor;
            backgroundDrawable.setColors(
                    Utils.defaultIfNull( circleColor, 0xFFFBC487 ),
                    Utils.defaultIfNull( circleColor, 0xFFF27424 ),
                    Utils.defaultIfNull( circleColor, 0xFF7B2C56 )
            );

            itemView.setBackground( backgroundDrawable );
        }
    }
}
