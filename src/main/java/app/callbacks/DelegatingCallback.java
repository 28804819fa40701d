package app.callbacks;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.login.LoginClient;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import me.belnovo.m4.data.FeaturedContentLoader;
import me.belnovo.m4.epg.ProgramGuide;
import me.belnovo.m4.graphql.framework_bridge.PublicationListLoader23;
import me.belnovo.m4.media.M4SPlayerKey;
import me.belnovo.m4.media.M4SPlayerPool;
import me.belnovo.m4.model_23.RelatedContentTabConfig;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.models.RelatedContentHost;
import me.belnovo.m4.page_video_player.LiveVideoDetailsFragment;
import me.belnovo.m4.page_video_player.RelatedContentSegment;
import me.belnovo.m4.page_video_player.RelatedContentType;
import me.belnovo.m4.page_video_player.VideoDetailsFragment;
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig;
import me.belnovo.m4.page_video_player.content_actionlist.RelatedActionListAdapter;
import me.belnovo.m4.page_video_player.content_channel_list.ChannelVH;
import me.belnovo.m4.page_video_player.content_epg.RelatedEPGListMediator;
import me.belnovo.m4.page_video_player.content_related_publications.RecommendationsFragment;
import me.belnovo.m4.page_video_player.content_webview.RelatedContentWebViewStore;
import me.belnovo.m4.pages_common.CategoryListFragment;
import me.belnovo.m4.pages_common.DialogFragment;
import me.belnovo.m4.pages_common.PublicationListFragment23;
import me.belnovo.m4.pages_common.StaticContentFragment;
import me.belnovo.m4.utils.AwareObserverSet;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.FragmentRecyclerView;

import org.json.JSONException;

// Shared callback whose selector picks which target call each interface method forwards to.
public final class DelegatingCallback implements ProgramGuide.ProgramItemOperation, Utils.Action, Utils.IndexedAction, Checklist.OnCompleteListener, Utils.ValueCallback, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, AwareObserverSet.Operation, LoginClient.OnCompletedListener, Deferred.DeferredHandler, Continuation, Transformer, com.longtailvideo.jwplayer.m.b.b_2, Function, SwipeRefreshLayout.OnRefreshListener, CoroutineBridge.CoroutineResult, Console.LogContent, FileDownloadTask.Callback {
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

    @Override
    public Object applyFunction(Object obj) {
        int selector = this.selector;
        Object target = this.target;
        // Selector 16 sends the argument to the session event logger. Every other selector treats
        // the target as a player key and the argument as a Context.
        switch (selector) {
            case 16:
                return EventGDTLogger.a((EventGDTLogger) target, (SessionEvent) obj);
            default:
                M4SPlayerKey key = (M4SPlayerKey) target;
                return M4SPlayerPool.createPlayer(key, (Context) obj);
        }
    }

    /**
     * The target comes first and the selector second. Nothing checks that the two fit together.
     */
    public DelegatingCallback(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    /**
     * Ignores the selector; the target is always cast to a List.
     */
    @Override
    public void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).b((List) this.target, file);
    }

    @Override
    public void apply(int i, Object obj) {
        // Selector 2 adds a tab config to a HashSet target. Any other selector expects a
        // RecommendationsFragment and a View argument.
        switch (this.selector) {
            case 2:
                RelatedContentType.collectTabConfig((HashSet) this.target, i, (RelatedContentTabConfig) obj);
                return;
            default:
                RecommendationsFragment.handleItemView((RecommendationsFragment) this.target, i, (View) obj);
                return;
        }
    }

    @Override
    public final void onComplete(Checklist.ChecklistArguments checklistArguments) {
        // Selector 3 hands the result to the video details fragment. Every other selector reloads
        // a StaticContentFragment page.
        switch (this.selector) {
            case 3:
                VideoDetailsFragment.onChecklistComplete((VideoDetailsFragment) this.target, checklistArguments);
                return;
            default:
                ((StaticContentFragment) this.target).loadPage(checklistArguments);
                return;
        }
    }

    @Override
    public void apply(Object obj) {
        // Selectors 1 and 22 take a web view store and a Class argument. The default adds an item
        // decoration, so its target must be a FragmentRecyclerView.
        switch (this.selector) {
            case 1:
                RelatedContentSegment.configureWebViewStore((VideoPageLayoutConfig) this.target, (RelatedContentWebViewStore) obj);
                return;
            case 22:
                DialogFragment.handleClass((DialogFragment) this.target, (Class) obj);
                return;
            default:
                ((FragmentRecyclerView) this.target).addItemDecoration((RecyclerView.ItemDecoration) obj);
                return;
        }
    }

    @Override
    public void apply(ProgramItem programItem) {
        // Selector 0 updates the live details page. Any other selector expects a ChannelVH target.
        switch (this.selector) {
            case 0:
                LiveVideoDetailsFragment.onProgramItemChanged((LiveVideoDetailsFragment) this.target, programItem);
                return;
            default:
                ((ChannelVH) this.target).displayCurrentProgramItem(programItem);
                return;
        }
    }

    /**
     * Ignores the selector; the target must always be a WebView.
     */
    @Override
    public void action(Object obj) {
        StaticContentFragment.StaticContentWebViewClient.onEventReminderToggled((WebView) this.target, obj);
    }

    /**
     * Ignores the selector; the target must always be a RandomTrackSelection.Factory.
     */
    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    /**
     * Ignores the selector; the argument must be a ListInterestObserver.
     */
    @Override
    public void execute(Object obj) {
        PublicationListLoader23.PublicationListInterest.notifyNewContent((PublicationListLoader23.PublicationListInterest) this.target, (PublicationListLoader23.ListInterestObserver) obj);
    }

    @Override
    public void handle(Provider provider) {
        // The default branch expects a CrashlyticsRemoteConfigListener target, even though the
        // call is made on RemoteConfigDeferredProxy.
        switch (this.selector) {
            case 11:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
        }
    }

    @Override
    public final boolean onClickedPipIcon() {
        // Ignores the selector; the boolean result comes from the target unchanged.
        return ((com.longtailvideo.jwplayer.m.b) this.target).d();
    }

    @Override
    public void onDefaultDisplayChanged(Display display) {
        // Ignores the selector; the target must always be a VideoFrameReleaseHelper.
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.target, display);
    }

    @Override
    public void onRefresh() {
        // Selectors 21 and 23 refresh the two list fragments. Every other selector refreshes a
        // FeaturedContentInterest.
        switch (this.selector) {
            case 21:
                CategoryListFragment.refreshFragment((CategoryListFragment) this.target);
                return;
            case 23:
                PublicationListFragment23.refreshFragment((PublicationListFragment23) this.target);
                return;
            default:
                ((FeaturedContentLoader.FeaturedContentInterest) this.target).refresh();
                return;
        }
    }

    @Override
    public void post(Object obj) {
        // Selectors 4 and 8 expect a RelatedContentHost value, and the default expects an
        // ArrayList. With selector 4, postValue delivers on the main thread later, so several
        // quick posts may reach observers as only the last one.
        switch (this.selector) {
            case 4:
                ((MutableLiveData) this.target).postValue((RelatedContentHost) obj);
                return;
            case 8:
                RelatedActionListAdapter.submitRelatedActionsFor((RelatedActionListAdapter) this.target, (RelatedContentHost) obj);
                return;
            default:
                RelatedEPGListMediator.handleLoadedItems((RelatedEPGListMediator) this.target, (ArrayList) obj);
                return;
        }
    }

    @Override
    public Object then(Task task) throws InterruptedException, ExecutionException, JSONException {
        // Any exception thrown here fails the Task that this continuation produces. It does not
        // reach the caller of then directly.
        switch (this.selector) {
            case 13:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            case 14:
                return com.google.firebase.crashlytics.internal.common.Utils.a((CountDownLatch) this.target, task);
            default:
                return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
        }
    }
}
