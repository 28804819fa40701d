/*
 * Shows publications related to one publication in a vertical list fed by the related-content
 * loader. onCreate fetches or creates the interest for publicationId and starts polling with this
 * fragment as argument. It then binds the adapter to the interest with load-more turned off. Each
 * onCreateView builds a new RecyclerView around the same adapter, and onDestroyView detaches the
 * adapter and drops the view.
 */
package me.belnovo.m4.page_video_player.content_related_publications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.RelatedContentLoader;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig;
import me.belnovo.m4.views.M4LayoutManager;
import me.belnovo.m4.views.adapters.HorizontalListMargins;
import me.belnovo.m4.views.adapters.PublicationListAdapter;
import me.belnovo.m4.views.adapters.PublicationVH;
import me.belnovo.m4.views.euro24.PublicationListDecorator;

public class RelatedPublicationsFragment extends Fragment {
    private String publicationId;
    private VideoPageLayoutConfig layoutConfig;
    private PublicationListAdapter publicationListAdapter;
    private RelatedContentLoader.RelatedContentInterest interest;
    private RecyclerView rvContent;
    private final PublicationVH.Listener listItemListener = new PublicationVH.Listener() {
        @Override
        public void publicationSelected(PublicationModel model) {
            // Opening passes 0, the same value the related-events list uses, where recommendations
            // pass 1.
            M4SCommands.openContent(model, 0);
        }
    };

    /**
     * With this constructor publicationId stays null and reaches createOrGetInterest as is.
     */
    public RelatedPublicationsFragment() {
    }

    public RelatedPublicationsFragment(VideoPageLayoutConfig layoutConfig, String publicationId) {
        // As a retained fragment it survives activity recreation, so the adapter and polling
        // interest are not rebuilt; only onCreateView runs again.
        setRetainInstance(true);

        this.publicationId = publicationId;
        this.layoutConfig = layoutConfig;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        publicationListAdapter = new PublicationListAdapter(listItemListener, requireContext(), this, PublicationVH.Flavour.REGULAR_LIST);
        // Throws ClassCastException if the loader hands back an interest of another type.
        interest = (RelatedContentLoader.RelatedContentInterest) DataContext.get().relatedContentLoader.createOrGetInterest(publicationId);
        interest.startPolling(this);
        publicationListAdapter.setData(interest);
        publicationListAdapter.setLoadMoreButtonMode(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container's context is used, so the container must not be null.
        this.rvContent = new RecyclerView(container.getContext());

        rvContent.setAdapter(publicationListAdapter);
        rvContent.setHasFixedSize(true);
        // Without an item animator, data updates show without change animations.
        rvContent.setItemAnimator(null);

        rvContent.addItemDecoration(PublicationListDecorator.createFor(requireContext(), DataContext.get().appearanceSetting.getSkin()));
        // RecyclerView sums the offsets of both decorations.
        rvContent.addItemDecoration(new HorizontalListMargins(rvContent, PublicationVH.Flavour.RELATED));

        M4LayoutManager layoutMgr = new M4LayoutManager(inflater.getContext(), LinearLayoutManager.VERTICAL, false);
        rvContent.setLayoutManager(layoutMgr);
        return rvContent;
    }

    @Override
    public void onDestroyView() {
        if (rvContent != null) {
            // Without this the adapter would stay attached to a view that no longer exists.
            // Nulling the field lets that view be collected while the fragment is retained.
            rvContent.setAdapter(null);
            rvContent = null;
        }
        super.onDestroyView();
    }
}
