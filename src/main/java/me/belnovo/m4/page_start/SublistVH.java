/*
 * Holds one nested sublist row: a labelled title and a horizontal RecyclerView. Both are
 * configured once when the holder is created, so each bind only needs to set the title and the
 * adapter.
 */
package me.belnovo.m4.page_start;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.views.M4LayoutManager;
import me.belnovo.m4.views.drawables.SublistLabelBackground;

public class SublistVH extends RecyclerView.ViewHolder {
    @BindView( R.id.layout_title ) public ViewGroup titleLayout;
    @BindView( R.id.tv_title ) public TextView tvTitle;
    @BindView( R.id.rv_sublist ) public RecyclerView recyclerView;

    public SublistVH( View itemView ) {
        super( itemView );

        ButterKnife.bind( this, itemView );

        recyclerView.setHasFixedSize( true );
        // With nested scrolling off, the inner list's scrolls are not passed on to its parents as
        // nested scrolls.
        recyclerView.setNestedScrollingEnabled( false );
        recyclerView.setItemAnimator( null );

        RecyclerView.LayoutManager layoutManager = new M4LayoutManager( itemView.getContext(), RecyclerView.HORIZONTAL, false );

        recyclerView.setLayoutManager( layoutManager );

        // The snap helper settles the list with an item centred after each fling.
        LinearSnapHelper helper = new LinearSnapHelper();
        helper.attachToRecyclerView( recyclerView );

        // The label background depends on the skin at creation time and on tvTitle, which must
        // already be bound.
        titleLayout.setBackground( SublistLabelBackground.createFor( DataContext.currentSkin(), itemView.getContext(), tvTitle ) );
    }
}
