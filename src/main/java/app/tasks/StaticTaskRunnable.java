/*
 * Wraps a choice among many static, argument-free calls in a Runnable so it can be handed to
 * anything that takes one. The only state is kind, fixed at construction, and each run makes
 * exactly one call. Kinds 0 to 22 each name one target; any other value, negative or above 22,
 * falls to the default branch. Running the same instance twice repeats the same call, since
 * nothing records that it already ran.
 */
package app.tasks;

import butterknife.internal.DebouncingOnClickListener;

import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.NativeProtocol;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.jwplayer.provider.setup.e;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.box_utca_common.BoxUtcaNavigationItem;
import me.belnovo.m4.media.media_session_service.M4SMediaSessionService;
import me.belnovo.m4.utils.Scheduler;
import me.belnovo.m4.utils.Utils;

// Runs one of several static no-argument tasks, selected by kind.
public final class StaticTaskRunnable implements Runnable {
   /**
    * Read only by run; never changed after construction.
    */
   public final int kind;

   /**
    * Accepts any int without checking; a value outside the listed cases is not an error but
    * selects the default task.
    */
   public StaticTaskRunnable(int kind) {
      this.kind = kind;
   }

   @Override
   public final void run() {
      // Nothing is caught here, so an exception thrown by the selected call propagates to whatever
      // thread runs this.
      switch(this.kind) {
         case 0:
            AnalyticsUserIDStore.a();
            return;
         case 1:
            AppEventQueue.c();
            return;
         case 2:
            AppEventQueue.f();
            return;
         case 3:
            AppEventsLoggerImpl.Companion.a();
            return;
         case 4:
            CrashlyticsWorker.c();
            return;
         case 5:
            MetadataIndexer.a();
            return;
         case 6:
            M4SMediaSessionService.showPermissionWarning();
            return;
         case 7:
            InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
            return;
         case 8:
            InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
            return;
         case 9:
            e.n();
            return;
         case 10:
            ActivityLifecycleTracker.e();
            return;
         case 11:
            ActivityLifecycleTracker.a();
            return;
         case 12:
            ModelManager.a();
            return;
         case 13:
            ModelManager.c();
            return;
         case 14:
            ModelManager.b();
            return;
         case 15:
            Scheduler.defaultTask();
            return;
         case 16:
            Utils.runTask();
            return;
         case 17:
            SuggestedEventsManager.a();
            return;
         case 18:
            NativeProtocol.a();
            return;
         case 19:
            ANRDetector.a();
            return;
         case 20:
            MainActivity.navigateToProgramGuide();
            return;
         case 21:
            BoxUtcaNavigationItem.launchOnMainScope();
            return;
         case 22:
            AlarmManagerSchedulerBroadcastReceiver.a();
            return;
         // Reached by kind 23 and by every value not listed above, e.g. 99 or -1.
         default:
            DebouncingOnClickListener.a();
      }
   }
}
