package app.callbacks4;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.belnovo.m4.page_country.ParticipantDetailsPageFragment;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.CoroutineBridge;

/**
 * One object acts as refresh, checklist and coroutine-result listener for a single fragment. Each
 * callback forwards to the fragment's own method.
 */
public final class ParticipantListener implements SwipeRefreshLayout.OnRefreshListener, Checklist.OnCompleteListener, CoroutineBridge.CoroutineResult {
    public final ParticipantDetailsPageFragment fragment;

    public ParticipantListener(ParticipantDetailsPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override // me.belnovo.m4.utils.CoroutineBridge.CoroutineResult
    public final void action(Object tag) {
        this.fragment.populateTagContent(tag);
    }

    @Override // me.belnovo.m4.utils.Checklist.OnCompleteListener
    public final void onComplete(Checklist.ChecklistArguments args) {
        this.fragment.bindInterest(args);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.fragment.refresh();
    }
}
