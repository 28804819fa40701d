/*
 * Shows a list of publications as tiny tiles for SublistVH's horizontal list, sized from the
 * window width. Each bound holder gets a shared forwarding listener, its publication and the
 * lifecycle owner. Recycling detaches the publication and releases the holder's interests on that
 * same owner, so each bind is paired with a release.
 */
package me.belnovo.m4.page_section_list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;

import me.belnovo.m4.R;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.ContextUtils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.adapters.PublicationVH;

public class SublistAdapter extends RecyclerView.Adapter<PublicationVH> {
    private final PublicationVH.Listener listener;
    private final List<PublicationModel> publications;
    private final LifecycleOwner lifecycleOwner;
    /**
     * One instance serves all holders. It forwards selections to the listener given to the
     * constructor and drops them when that listener is null.
     */
    private PublicationVH.Listener itemListener = new PublicationVH.Listener() {
        @Override
        public void publicationSelected(PublicationModel publication) {
            if (SublistAdapter.this.listener != null) {
                SublistAdapter.this.listener.publicationSelected(publication);
            }
        }
    };

    public SublistAdapter(PublicationVH.Listener listener, List<PublicationModel> publications, LifecycleOwner lifecycleOwner) {
        this.listener = listener;
        // The list is kept by reference, and getItemCount and onBindViewHolder read it directly.
        this.publications = publications;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void onBindViewHolder(
            PublicationVH holder, int position
    ) {
        holder.setListener(itemListener);
        holder.attachPublication(publications.get(position), lifecycleOwner);
        holder.bindVisitedState(lifecycleOwner);
    }

    @Override
    public PublicationVH onCreateViewHolder(
            ViewGroup parent, int viewType
    ) {
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(
                        ViewUtils.resIdFromAttr(
                                parent.getContext(), R.attr.publication_layout_tiny),
                        parent,
                        false);
        // The window's decor view width minus 8dp, read each time a holder is created and used for
        // that holder's tile size.
        final int width = ContextUtils.getActivity(parent.getContext()).getWindow().getDecorView().getMeasuredWidth() - ViewUtils.dpToPx(parent.getContext(),8);
        ViewKt.updateLayoutParams(layout, layoutParams -> setTinySize(width, layoutParams));
        return PublicationVH.create(layout, PublicationVH.Flavour.TINY);
    }

    @Override
    public void onViewRecycled(PublicationVH holder) {
        // Clears the publication and releases interests before the holder goes back to the pool,
        // matching the owner used when binding.
        holder.attachPublication(null, null);
        holder.releaseInterests(lifecycleOwner);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return publications.size();
    }

    // Sizes a tiny publication tile relative to the available width.
    private static Unit setTinySize(int width, ViewGroup.LayoutParams layoutParams) {
        layoutParams.height = (int)(0.34f * width);
        layoutParams.width = width/3;
        return Unit.INSTANCE;
    }
}
