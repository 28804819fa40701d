/*
 * Shows the start page: a pull-to-refresh list of featured sections for the current skin, filled
 * by StartPageAdapter. onCreate gets the featured-content interest and starts a query or a
 * refresh. It then hands the interest and data stores to the adapter and registers the adapter as
 * an observer for the fragment's lifetime. onCreateView depends on that state: it binds the views,
 * registers the fragment against the view lifecycle so loads stop the refresh spinner, and
 * attaches the adapter. createFor returns the TOKYO_21 subclass for that skin.
 */
package me.belnovo.m4.page_start;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gemius.sdk.audience.internal.UtilsAudience;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.FeaturedContentLoader;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.pages_common.ResettableFragment;
import me.belnovo.m4.views.FragmentRecyclerView;
import me.belnovo.m4.views.M4LayoutManager;
import me.belnovo.m4.views.PageTitleOffsetDecorator;
import me.belnovo.m4.views.PageTitleSegment;
import me.belnovo.m4.views.adapters.PublicationVH;

public class StartPageFragment extends Fragment implements FeaturedContentLoader.FeaturedInterestObserver, ResettableFragment {
    public StartPageAdapter startPageAdapter;
    public FeaturedContentLoader.FeaturedContentInterest featuredContentInterest;
    public Unbinder unbinder;

    @BindView( R.id.swipe_layout ) public SwipeRefreshLayout swipeLayout;
    @BindView( R.id.rv_main_list ) public FragmentRecyclerView rvMainList;
    @BindView( R.id.segment_page_title ) public PageTitleSegment pageTitleSegment;

    public final PublicationVH.Listener publicationListener = new PublicationVH.Listener() {
        @Override
        public void publicationSelected( PublicationModel model ) {
            M4SCommands.openContent( model.getType(), model.getId(), 0 );
        }
    };

    public static StartPageFragment createFor( Skin skin ) {
        // the Tokyo 21 skin uses its own layout
        if ( skin == Skin.TOKYO_21 ) {
            return new StartPageFragment.TOKYO_21();
        } else {
            return new StartPageFragment();
        }
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        startPageAdapter = new StartPageAdapter( requireContext(), publicationListener, this );

        // The interest comes from the shared loader for the current skin and may already hold
        // sections from earlier use.
        featuredContentInterest = DataContext.get().featuredContentLoader.createOrGetInterest( DataContext.get().appearanceSetting.skin );

        // An empty interest starts its query. One that already has sections is refreshed, while
        // those sections are shown at once below.
        if( featuredContentInterest.sectionList.isEmpty() ) {
            if( featuredContentInterest.sectionList.isEmpty() ) {
                featuredContentInterest.query.execute();
            }
        } else {
            featuredContentInterest.refresh();
        }

        startPageAdapter.interest = featuredContentInterest;
        startPageAdapter.bookmarkRepository = DataContext.get().bookmarkRepository;
        startPageAdapter.history = DataContext.get().visitedPublicationHistory;
        // The adapter observes with the fragment itself as lifecycle owner, so it keeps receiving
        // events across view recreation. The fragment's own observer below is tied to the view
        // lifecycle instead.
        featuredContentInterest.featuredInterestEvents.addObserver( startPageAdapter.lifecycleOwner, startPageAdapter );
        // Sections already present produce no load event, so the adapter copies them now.
        if( !featuredContentInterest.sectionList.isEmpty() ) {
            startPageAdapter.featuredContentLoaded();
        }
    }

    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
        View v = inflater.inflate( R.layout.fragment_start_page, container, false );
        unbinder = ButterKnife.bind( this, v );
        // Turning off the item animator makes the adapter's full-data notifications redraw without
        // animation.
        rvMainList.setHasFixedSize( true );
        rvMainList.setItemAnimator( null );
        // Results of a pull refresh arrive through featuredContentLoaded, which stops the spinner.
        swipeLayout.setOnRefreshListener( () -> featuredContentInterest.refresh() );

        // Both branches register the observer. When sections are already present, the load
        // callback also runs once to clear any refreshing state.
        if( featuredContentInterest.sectionList.isEmpty() ) {
            featuredContentInterest.featuredInterestEvents.addObserver( getViewLifecycleOwner(), this );
        } else {
            featuredContentInterest.featuredInterestEvents.addObserver( getViewLifecycleOwner(), this );
            featuredContentLoaded();
        }

        RecyclerView.LayoutManager manager = new M4LayoutManager( inflater.getContext() );

        rvMainList.setLayoutManager( manager );

        rvMainList.setAdapter( startPageAdapter );
        new PageTitleOffsetDecorator( getViewLifecycleOwner(), rvMainList, pageTitleSegment );
        
        return v;
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields, so swipeLayout, rvMainList and pageTitleSegment stay null
        // until the next onCreateView.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void resetFragment() {
        // Resetting only scrolls the list back to the first row; content is not reloaded.
        rvMainList.scrollToPosition( 0 );
    }

    @Override
    public void featuredContentLoaded() {
        swipeLayout.setRefreshing( false );
    }

    @Override
    public void breakingNewsAdded( int count ) { }

    public static class TOKYO_21 extends StartPageFragment {
        @Override
        public void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState ) {
            super.onViewCreated( view, savedInstanceState );

            // onViewCreated runs after onCreateView, so rvMainList is already bound here.
            rvMainList.addItemDecoration( new TopPaddingDecoration() );
        }

        public class TopPaddingDecoration extends RecyclerView.ItemDecoration {
            @Override
            public void getItemOffsets( Rect outRect, View view, RecyclerView parent, RecyclerView.State state ) {
                // Only the row at adapter position 0 gets spacing_medium above it. Other rows, and
                // views without an adapter position, keep zero offsets.
                if( parent.getChildAdapterPosition( view ) == 0 ) {
                    outRect.top = (int) UtilsAudience.dimen( requireContext(), R.dimen.spacing_medium );
                }
            }
        }
    }
}
