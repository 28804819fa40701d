/*
 * Turns the sections held by the featured-content interest into one flat list of rows for the
 * start page's RecyclerView. An inverted section becomes a single nested horizontal list. Any
 * other section gives one row per publication, plus a header row when it has a title. Each
 * position lookup walks the sections from the start to find the owning section and the index
 * within it, and binding fills a publication row, sublist or title from that pointer. The adapter
 * observes the interest, copies its sectionList on load or breaking-news insert, and keeps the
 * attached RecyclerView in a scroller so it can scroll after inserts.
 */
package me.belnovo.m4.page_start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.gemius.sdk.audience.internal.UtilsAudience;

import g.a.a.e2.RecyclerViewScrollTask;

import java.util.ArrayList;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.BookmarkRepository;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.FeaturedContentLoader;
import me.belnovo.m4.data.ShareOperation;
import me.belnovo.m4.data.VisitedPublicationHistory;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.SectionModel;
import me.belnovo.m4.views.RecyclerViewScroller;
import me.belnovo.m4.views.adapters.PublicationVH;
import me.belnovo.m4.views.euro21.TitleView_Euro21;

public class StartPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FeaturedContentLoader.FeaturedInterestObserver {
    /**
     * View types returned by getItemViewType and switched on when creating and binding holders. A
     * position outside every section gets -1 instead.
     */
    private static final int section_main = 0;
    private static final int section_nested = 1;
    private static final int section_header = 2;

    public final Context context;
    public final PublicationVH.Listener listener;
    public final LifecycleOwner lifecycleOwner;
    /**
     * This must be set before featuredContentLoaded or breakingNewsAdded runs, because both read
     * its sectionList. The fragment sets it, along with bookmarkRepository and history, in
     * onCreate.
     */
    public FeaturedContentLoader.FeaturedContentInterest interest;
    public BookmarkRepository bookmarkRepository;
    public VisitedPublicationHistory history;
    public RecyclerViewScroller recyclerViewScroller = new RecyclerViewScroller();

    /**
     * Local copy of the sections that all counting and lookup read. It changes only in the two
     * observer callbacks, and each change is followed by a notify call.
     */
    public ArrayList<SectionModel> sectionList = new ArrayList<>();

    public StartPageAdapter( Context context, PublicationVH.Listener listener, LifecycleOwner lifecycleOwner ) {
        this.context = context;
        this.listener = listener;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Result of a position lookup: the owning section and the row's index within it. The index is
     * shifted so that, for section_main rows, it addresses publications() directly.
     */
    public static class SectionPointer {
        public final SectionModel section;
        public final int index;

        public SectionPointer( SectionModel section, int index ) {
            this.section = section;
            // the title row of a titled section gets index -1
            this.index = ( section.inverted() || !section.hasTitle() ) ? index : ( index - 1 );
        }
    }

    @Override
    public void featuredContentLoaded() {
        // A full reload is signalled only when the sections differ by equals, so repeated load
        // events with the same content don't rebind every row.
        if( !sectionList.equals( interest.sectionList ) ) {
            sectionList.clear();
            sectionList.addAll( interest.sectionList );
            notifyDataSetChanged();
        }
    }

    @Override
    public void breakingNewsAdded( int count ) {
        // Unlike a reload, this reports count rows inserted at position 0. The new rows must
        // therefore be at the front of interest.sectionList, and count must match them, for the
        // RecyclerView's positions to stay consistent.
        sectionList.clear();
        sectionList.addAll( interest.sectionList );
        notifyItemRangeInserted( 0, count );
        // The scroll task is posted to the scroller's handler instead of running inside this
        // callback. It is skipped while no RecyclerView is attached.
        if( recyclerViewScroller.recyclerView != null ) {
            recyclerViewScroller.handler.post( new RecyclerViewScrollTask( recyclerViewScroller ) );
        }
    }

    /**
     * Listener given to every publication row and sublist. Selection is forwarded to the outer
     * listener only when one exists, and share starts a ShareOperation with this adapter's
     * context.
     */
    public PublicationVH.Listener publicationListener = new PublicationVH.Listener() {
        @Override
        public void publicationSelected( PublicationModel publication ) {
            if( listener != null ) {
                listener.publicationSelected( publication );
            }
        }

        @Override
        public void shareClicked( PublicationModel publication ) {
            new ShareOperation( context, publication );
        }
    };

    /**
     * Both margins are written on each bind because holders are reused. The bottom spacing comes
     * from the theme attribute publication_list_main_spacing.
     */
    public final void appendMargins( View itemView ) {
        ( (RecyclerView.LayoutParams) itemView.getLayoutParams() ).topMargin = 0;
        ( (RecyclerView.LayoutParams) itemView.getLayoutParams() ).bottomMargin = (int) UtilsAudience.dimenFromAttr( context, R.attr.publication_list_main_spacing );
    }

    /**
     * Example: a titled section with 3 publications takes 4 rows, an untitled one takes 3, and an
     * inverted section takes 1 whatever its publication count.
     */
    public final int viewCountForSection( SectionModel section ) {
        if( section.inverted() )
            return 1;
        else
            return section.publications().size() + ( section.hasTitle() ? 1 : 0 );
    }

    /**
     * Walks the sections in order, subtracting each section's row count until the position falls
     * inside one. Example: with sections of 3, 1 and 2 rows, position 4 leaves 1 after the first
     * and 0 after the second, landing at row 0 of the third. This walk runs for every type query
     * and every bind.
     */
    public final SectionPointer sectionPointerForPosition( int position ) {
        for( int sectionIndex = 0; sectionIndex < sectionList.size(); sectionIndex++ ) {
            SectionModel section = sectionList.get( sectionIndex );

            if( position < viewCountForSection( section ) ) {
                return new SectionPointer( section, position );
            } else {
                position -= viewCountForSection( section );
            }
        }

        // Reached when position is at or past getItemCount.
        return null;
    }

    @Override
    public int getItemCount() {
        // Sums the same per-section counts that the lookup subtracts, so the two always agree.
        int count = 0;
        for( SectionModel section : sectionList ) {
            count += viewCountForSection( section );
        }
        return count;
    }

    @Override
    public int getItemViewType( int position ) {
        SectionPointer pointer = sectionPointerForPosition( position );

        if( pointer != null ) {
            SectionModel section = pointer.section;
            int index = pointer.index;

            if( section.inverted() ) {
                return section_nested;
            } else {
                if( section.hasTitle() && index == -1 ) {
                    return section_header;
                } else {
                    return section_main;
                }
            }
        } else {
            // onCreateViewHolder answers -1 with an empty placeholder view, and onBindViewHolder
            // leaves it unbound.
            return -1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType ) {
        LayoutInflater inflater = LayoutInflater.from( parent.getContext() );

        switch( viewType ) {
            case section_main:
                // The layout for main publication rows is the resource named by the theme
                // attribute publication_layout_main.
                View itemView = inflater.inflate( UtilsAudience.resIdFromAttr( context, R.attr.publication_layout_main ), parent, false );
                return PublicationVH.create( itemView, PublicationVH.Flavour.MAIN );
            case section_nested:
                return new SublistVH( inflater.inflate( R.layout.segment_start_page_sublist, parent, false ) );
            case section_header:
                SectionTitleVH vh;
                Skin skin = DataContext.get().appearanceSetting.skin;
                // the Euro skin (EURO_21 when this page was written, EURO_24 now) uses the Euro
                // 21 title view
                if( skin == Skin.EURO_24 ) {
                    View view = new TitleView_Euro21( parent.getContext(), null );
                    view.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, (int) UtilsAudience.dimenFromAttr( parent.getContext(), R.attr.segment_page_title_height ) ) );
                    vh = new SectionTitleVH.Euro_21( view );
                } else {
                    vh = new SectionTitleVH.Default( inflater.inflate( R.layout.segment_section_title, parent, false ) );
                }
                return vh;
            default:
                return new RecyclerView.ViewHolder( new View( parent.getContext() ) ) {};
        }
    }

    @Override
    public void onBindViewHolder( @NonNull RecyclerView.ViewHolder holder, int position ) {
        // The pointer is non-null here, because RecyclerView binds only positions below
        // getItemCount.
        SectionPointer pointer = sectionPointerForPosition( position );
        int viewType = getItemViewType( position );

        switch( viewType ) {
            case section_nested:
                SublistVH cvh = (SublistVH) holder;
                appendMargins( cvh.itemView );
                String title = pointer.section.title();
                // A new SublistAdapter is built on every bind, so a recycled sublist row never
                // keeps the previous section's adapter.
                SublistAdapter adapter = new SublistAdapter( publicationListener, pointer.section, lifecycleOwner, history );
                cvh.tvTitle.setText( title );
                cvh.recyclerView.setAdapter( adapter );
                break;
            case section_main:
                PublicationVH pvh = (PublicationVH) holder;
                // pointer.index is already shifted past the header, so it indexes publications()
                // directly.
                PublicationModel model = pointer.section.publications().get( pointer.index );
                appendMargins( pvh.itemView );
                pvh.listener = publicationListener;
                pvh.attachPublication( model, lifecycleOwner );
                // bookmarkRepository and history must be set before any publication row is bound.
                // Each interest is keyed by the publication id and observed with the adapter's
                // lifecycleOwner.
                pvh.bindBookmark( lifecycleOwner, bookmarkRepository.createOrGetInterest( model.getId(), BookmarkRepository.BookmarkInstance.class ) );
                pvh.bindVisitedState( lifecycleOwner, history.createOrGetInterest( model.getId() ) );
                pvh.bindBreakingNewsState( lifecycleOwner, DataContext.get().breakingNewsLoader.createOrGetItemInterest( model.getId() ) );
                break;
            case section_header:
                SectionTitleVH svh = (SectionTitleVH) holder;
                svh.tvTitle.setText( pointer.section.title() );
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView( @NonNull RecyclerView recyclerView ) {
        super.onAttachedToRecyclerView( recyclerView );
        // Kept so breakingNewsAdded can tell whether a list is attached and post a scroll for it.
        recyclerViewScroller.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView( @NonNull RecyclerView recyclerView ) {
        super.onDetachedFromRecyclerView( recyclerView );
        recyclerViewScroller.detachRecyclerView();
    }

    @Override
    public void onViewRecycled( @NonNull RecyclerView.ViewHolder holder ) {
        // Only publication rows hold interests. They are detached and released before the holder
        // is reused, so it stops observing the old publication.
        if( holder instanceof PublicationVH ) {
            PublicationVH item = (PublicationVH) holder;
            item.attachPublication( null, null );
            item.releaseInterests( lifecycleOwner );
        }

        super.onViewRecycled( holder );
    }
}
