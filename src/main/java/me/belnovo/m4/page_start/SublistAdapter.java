/*
 * Feeds one nested section's publications into a horizontal sublist on the start page, one tiny
 * publication row per publication. StartPageAdapter creates a new instance for each nested row it
 * binds and passes in its own publication listener. Selections from the rows reach that listener
 * through itemListener.
 */
package me.belnovo.m4.page_start;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.utils.ViewUtils;

import me.belnovo.m4.R;
import me.belnovo.m4.data.VisitedPublicationHistory;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.SectionModel;
import me.belnovo.m4.views.adapters.PublicationVH;

public class SublistAdapter extends RecyclerView.Adapter {
    public final SectionModel section;
    public final LifecycleOwner lifecycleOwner;
    public final VisitedPublicationHistory history;
    public final PublicationVH.Listener listener;

    public SublistAdapter( PublicationVH.Listener listener, SectionModel section, LifecycleOwner lifecycleOwner, VisitedPublicationHistory history ) {
        this.listener = listener;
        this.section = section;
        this.lifecycleOwner = lifecycleOwner;
        this.history = history;
    }

    /**
     * Only selection is forwarded, and a null outer listener makes selection do nothing.
     */
    public PublicationVH.Listener itemListener = new PublicationVH.Listener() {
        @Override
        public void publicationSelected( PublicationModel publication ) {
            if( listener != null ) {
                listener.publicationSelected( publication );
            }
        }
    };

    @Override
    public int getItemCount() {
        return section.getPublications().size();
    }

    @Override
    public void onBindViewHolder( @NonNull RecyclerView.ViewHolder holder, int position ) {
        PublicationVH cvh = (PublicationVH) holder;
        // The listener is set on every bind because holders are reused between positions.
        cvh.setListener( itemListener );
        PublicationModel model = section.getPublications().get( position );
        cvh.attachPublication( model, lifecycleOwner );
        cvh.bindVisitedState( lifecycleOwner );
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType ) {
        LayoutInflater inflater = LayoutInflater.from( parent.getContext() );
        // All rows use the layout named by the theme's publication_layout_tiny with the TINY
        // flavour; there is a single view type.
        return PublicationVH.create( inflater.inflate( ViewUtils.resIdFromAttr( parent.getContext(), R.attr.publication_layout_tiny ), parent, false ), PublicationVH.Flavour.TINY );
    }

    @Override
    public void onViewRecycled( @NonNull RecyclerView.ViewHolder holder ) {
        // This cast holds for every holder because onCreateViewHolder creates only PublicationVH.
        // Detaching and releasing first stops the row from observing its old publication.
        PublicationVH item = (PublicationVH) holder;
        item.attachPublication( null, null );
        item.releaseInterests( lifecycleOwner );
        super.onViewRecycled( item );
    }
}
