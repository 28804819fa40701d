package app.callbacks;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.belnovo.m4.data.FeaturedContentLoader;
import me.belnovo.m4.epg.ProgramGuide;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.models.RelatedContentHost;
import me.belnovo.m4.page_video_player.content_channel_list.ChannelVH;
import me.belnovo.m4.pages_common.StaticContentFragment;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.FragmentRecyclerView;

// Shared callback whose selector picks which target call each interface method forwards to.
public final class DelegatingCallback implements ProgramGuide.ProgramItemOperation, Utils.Action, Checklist.OnCompleteListener, Utils.ValueCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Fixed at construction. Each interface method switches on it, and any value missing from that
     * method's switch runs its default branch. A new selector therefore has to be added to every
     * method that should handle it.
     */
    public final int selector;
    /**
     * Each branch casts this to a different type. A target that does not match its selector fails
     * with ClassCastException only when the method runs, not when the callback is built.
     */
    public final Object target;

    /**
     * The target comes first and the selector second. Nothing checks that the two fit together.
     */
    public DelegatingCallback(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onComplete(Checklist.ChecklistArguments checklistArguments) {
        // Every selector reloads a StaticContentFragment page.
        switch (this.selector) {
            default:
                ((StaticContentFragment) this.target).loadPage(checklistArguments);
                return;
        }
    }

    @Override
    public void apply(Object decoration) {
        // Every selector adds an item decoration, so the target must be a FragmentRecyclerView.
        switch (this.selector) {
            default:
                ((FragmentRecyclerView) this.target).addItemDecoration((RecyclerView.ItemDecoration) decoration);
                return;
        }
    }

    @Override
    public void apply(ProgramItem programItem) {
        // Every selector expects a ChannelVH target.
        switch (this.selector) {
            default:
                ((ChannelVH) this.target).displayCurrentProgramItem(programItem);
                return;
        }
    }

    @Override
    public void onRefresh() {
        // Every selector refreshes a FeaturedContentInterest.
        switch (this.selector) {
            default:
                ((FeaturedContentLoader.FeaturedContentInterest) this.target).refresh();
                return;
        }
    }

    @Override
    public void post(Object value) {
        // Only selector 4 posts, and it expects a RelatedContentHost value. postValue delivers on
        // the main thread later, so several quick posts may reach observers as only the last one.
        switch (this.selector) {
            case 4:
                ((MutableLiveData) this.target).postValue((RelatedContentHost) value);
                return;
        }
    }
}
