/*
 * Shows a vertical list of publications whose adapter, loader interest and polling are supplied by
 * subclasses. onCreate calls the hooks in a fixed order. It calls obtainAdapter with the shared
 * tap listener, then obtainInterest, then startPolling on that interest, and only then binds the
 * adapter to it. onCreateView later wraps that same adapter in a plain RecyclerView, and
 * scrollableView hands this view to the host.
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
import me.belnovo.m4.data.PublicationListLoader;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig;
import me.belnovo.m4.pages_common.ScrollableContentHost;
import me.belnovo.m4.views.adapters.PublicationListAdapter;
import me.belnovo.m4.views.adapters.PublicationVH;

public abstract class AbstractRelatedPublicationsFragment extends Fragment implements ScrollableContentHost {
    protected String publicationId;
    protected VideoPageLayoutConfig layoutConfig;
    private PublicationListAdapter publicationListAdapter;
    private PublicationListLoader<?, PublicationModel>.PublicationListInterest interest;
    private RecyclerView rvContent;
    /**
     * Tapping any row opens the chosen publication with 0 as the second argument.
     */
    private final PublicationVH.Listener listItemListener = new PublicationVH.Listener() {
        @Override
        public void publicationSelected(PublicationModel model) {
            M4SCommands.openContent(model, 0);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        publicationListAdapter = obtainAdapter(listItemListener);
        interest = obtainInterest();
        startPolling(interest);
        publicationListAdapter.setData(interest);
        publicationListAdapter.setLoadMoreButtonMode(false);
    }

    public abstract PublicationListLoader<?, PublicationModel>.PublicationListInterest obtainInterest();

    public abstract PublicationListAdapter obtainAdapter(final PublicationVH.Listener listener);

    public abstract void startPolling(PublicationListLoader<?, PublicationModel>.PublicationListInterest interest);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The container's context is used here, so a null container would throw.
        rvContent = new RecyclerView(container.getContext());
        rvContent.setAdapter(publicationListAdapter);
        // With a fixed size and no item animator, adapter updates neither resize the list nor
        // animate.
        rvContent.setHasFixedSize(true);
        rvContent.setItemAnimator(null);

        RecyclerView.LayoutManager layoutMgr = new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.VERTICAL, false);
        rvContent.setLayoutManager(layoutMgr);
        return rvContent;
    }

    @Override
    public View scrollableView() {
        return rvContent;
    }
}
