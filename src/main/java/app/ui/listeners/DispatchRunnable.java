package app.ui.listeners;

import android.content.Intent;

import androidx.room.InvalidationTracker;

import com.facebook.internal.FacebookWebFallbackDialog;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.jwplayer.ui.b_2;
import com.jwplayer.ui.viewmodel.l_2;
import com.jwplayer.ui.views.CenterControlsView;
import com.longtailvideo.jwplayer.bridge.d_2;

import me.belnovo.m4.InitPushActivity;
import me.belnovo.m4.MainActivity;
import me.belnovo.m4.epg.ProgramGuide;
import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.navigation.DefaultNavigationItemProvider;
import me.belnovo.m4.page_program_guide.ProgramGuideLayout;
import me.belnovo.m4.page_tabella.paris_24.TabellaEventListFragment;
import me.belnovo.m4.views.ProgramItemProgressView;
import me.belnovo.m4.views.RecyclerViewScroller;
import me.belnovo.m4.views.SchedulerTextView;
import me.belnovo.m4.views.adapters.PublicationVH;
import me.belnovo.m4.views.navigation_bar.NavigationBar;
import me.belnovo.m4.views.navigation_bar.SecondaryNavigationBar;

/**
 * One Runnable is shared by many unrelated posted tasks. Kind selects the task, and target must be
 * the matching type, or that case's cast throws ClassCastException. Values 0 to 21 each have their
 * own case. Every other kind, including negatives, runs the TabellaEventListFragment task. New
 * cases therefore belong before default, and existing numbers must stay stable.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ProgramItemProgressView.refreshProgress(
                        (ProgramItemProgressView) this.target);
                return;
            }
            case 1: {
                RecyclerViewScroller.runScrollToNewItem(
                        (RecyclerViewScroller) this.target);
                return;
            }
            case 2: {
                SchedulerTextView.runUpdateTask((SchedulerTextView) this.target);
                return;
            }
            case 3: {
                FacebookWebFallbackDialog.d((FacebookWebFallbackDialog) this.target);
                return;
            }
            case 4: {
                // Cases 4 and 5 take the callback objects as target, not the manager instances.
                FetchedAppGateKeepersManager.b(
                        (FetchedAppGateKeepersManager.Callback) this.target);
                return;
            }
            case 5: {
                FetchedAppSettingsManager.b(
                        (FetchedAppSettingsManager.FetchedAppSettingsCallback) this.target);
                return;
            }
            case 6: {
                PublicationVH.refreshLiveLabel((PublicationVH) this.target);
                return;
            }
            case 7: {
                DefaultNavigationItemProvider.runPlaceholderCommand((MenuItem) this.target);
                return;
            }
            // Here the method is invoked on the tracker instance itself rather than through a
            // static helper with the target as argument.
            case 8: {
                ((InvalidationTracker) this.target).onAutoCloseCallback();
                return;
            }
            case 9: {
                InitPushActivity.proceedAfterAllowingPush((InitPushActivity) this.target);
                return;
            }
            case 10: {
                // Here target is an Intent, not a view or activity, and it is handed to
                // openMatchPage unchanged.
                MainActivity.openMatchPage((Intent) this.target);
                return;
            }
            case 11: {
                ProgramGuideLayout.runPostedTask((ProgramGuideLayout) this.target);
                return;
            }
            case 12: {
                b_2.a((b_2) this.target);
                return;
            }
            case 13: {
                com.jwplayer.ui.j.b((com.jwplayer.ui.j) this.target);
                return;
            }
            case 14: {
                NavigationBar.refreshAfterLayout((NavigationBar) this.target);
                return;
            }
            case 15: {
                SecondaryNavigationBar.refreshTabs((SecondaryNavigationBar) this.target);
                return;
            }
            case 16: {
                l_2.e((l_2) this.target);
                return;
            }
            case 17: {
                CenterControlsView.h((CenterControlsView) this.target);
                return;
            }
            case 18: {
                WorkInitializer.b((WorkInitializer) this.target);
                return;
            }
            case 19: {
                ((com.longtailvideo.jwplayer.f.p) this.target).a();
                return;
            }
            case 20: {
                d_2.c((d_2) this.target);
                return;
            }
            case 21: {
                ProgramGuide.disableEvents((ProgramGuide) this.target);
                return;
            }
            default: {
                TabellaEventListFragment.reportRootHeight((TabellaEventListFragment) this.target);
                return;
            }
        }
    }

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
