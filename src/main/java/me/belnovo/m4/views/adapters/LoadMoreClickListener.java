/*
 * Click listener that puts a load-more holder from one of two list adapters into its loading
 * state; an integer kind fixed at construction picks which adapter's holder class is used.
 */
package me.belnovo.m4.views.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public LoadMoreClickListener(RecyclerView.ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 casts to PublicationListAdapter's holder and any other value to
        // PublicationListAdapter23's, so a holder of the wrong class throws ClassCastException on
        // click.
        switch (this.kind) {
            case 0:
                ((PublicationListAdapter.LoadMoreButtonVH) this.holder).showLoading(view);
                return;
            default:
                ((PublicationListAdapter23.LoadMoreButtonVH) this.holder).showLoading(view);
                return;
        }
    }
}
