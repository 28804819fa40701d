/*
 * Turns one int, kind, into implementations of ten callback interfaces, so one instance can be
 * registered wherever any of them is expected. Each interface method either ignores kind and calls
 * one fixed static method, or switches on kind and forwards its arguments to the static method
 * that kind picks. The kind values tested differ from method to method. Any value a switch does
 * not name falls to its default branch, so an instance built for one interface still acts or
 * returns something when called through another.
 */
package app.tasks;

import android.content.Context;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.gemius.sdk.adocean.internal.interstitial.InterstitialAdActivity;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import me.belnovo.m4.graphql.framework_old.GraphQLQuery;
import me.belnovo.m4.media.LiveInfoLoader;
import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.media.VODInfoLoader;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.FloatingView;

// Shared adapter for many callback interfaces; kind selects the delegated static call.
public final class CallbackAdapter implements FeatureManager.Callback, GraphQLQuery.QueryResultListener, GraphQLQuery.QueryFailureListener, OnApplyWindowInsetsListener, LibraryVersionComponent.VersionExtractor, OnFailureListener, Transformer, Continuation, CoroutineBridge.CoroutineError, Utils.ValueCallback {
   /**
    * Set once in the constructor and never changed; it is the only state and is read by every
    * method that switches.
    */
   public final int kind;

   @Override
   public void onFailure(Exception exception) {
      // Ignores kind: every instance passes the exception straight to the same static handler.
      FirebaseCrashlytics.a(exception);
   }

   @Override
   public void onFailure(GraphQLQuery.GraphQLQueryError error) {
      // Kind 12 goes to ignoreFailure; every other kind, including values meant for other
      // interfaces, goes to ignoreResultError.
      switch(this.kind) {
         case 12:
            GraphQLQuery.ignoreFailure(error);
            return;
         default:
            GraphQLQuery.ignoreResultError(error);
      }
   }

   public CallbackAdapter(int kind) {
      this.kind = kind;
   }

   @Override
   public Object apply(Object value) {
      // Kind 20 casts the value to a CrashlyticsReport; any other kind casts it to a
      // MessagingClientEventExtension and returns its bytes, so a value of the wrong type for the
      // chosen branch throws ClassCastException.
      switch(this.kind) {
         case 20:
            return DataTransportCrashlyticsReportSender.a((CrashlyticsReport)value);
         default:
            return ((MessagingClientEventExtension)value).toByteArray();
      }
   }

   @Override
   public String extract(Object value) {
      int kind = this.kind;
      // The cast happens before the switch, so a value that is not a Context throws
      // ClassCastException whatever the kind.
      Context context = (Context)value;
      // Kinds 15, 16 and 17 each pick their own extractor; any other kind uses a.
      switch(kind) {
         case 15:
            return FirebaseCommonRegistrar.c(context);
         case 16:
            return FirebaseCommonRegistrar.b(context);
         case 17:
            return FirebaseCommonRegistrar.d(context);
         default:
            return FirebaseCommonRegistrar.a(context);
      }
   }

   @Override
   public Object handler(Throwable throwable) {
      // Kinds 23 and 24 go to LiveInfoLoader and 28 to suppressStreamUrlError; any other kind,
      // e.g. 25 or 27, goes to suppressSubtitleError, and the chosen call's result is returned as
      // the handled value.
      switch(this.kind) {
         case 23:
            return LiveInfoLoader.streamInfoFallback(throwable);
         case 24:
            return LiveInfoLoader.drmStateFallback(throwable);
         case 28:
            return VODInfoLoader.suppressStreamUrlError(throwable);
         default:
            return VODInfoLoader.suppressSubtitleError(throwable);
      }
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      // Ignores kind and returns whatever the static helper gives back as the insets to apply.
      return InterstitialAdActivity.a(view, insets);
   }

   @Override
   public void onCompleted(boolean enabled) {
      // Kinds 0 to 9 each map to their own static method; any other value, such as 10 or a
      // negative kind, runs j.
      switch(this.kind) {
         case 0:
            AppEventsManager$start$1.e(enabled);
            return;
         case 1:
            AppEventsManager$start$1.a(enabled);
            return;
         case 2:
            AppEventsManager$start$1.g(enabled);
            return;
         case 3:
            AppEventsManager$start$1.d(enabled);
            return;
         case 4:
            AppEventsManager$start$1.b(enabled);
            return;
         case 5:
            AppEventsManager$start$1.f(enabled);
            return;
         case 6:
            AppEventsManager$start$1.k(enabled);
            return;
         case 7:
            AppEventsManager$start$1.o(enabled);
            return;
         case 8:
            AppEventsManager$start$1.m(enabled);
            return;
         case 9:
            AppEventsManager$start$1.l(enabled);
            return;
         default:
            AppEventsManager$start$1.j(enabled);
      }
   }

   @Override
   public void onResult(Object result) {
      // Ignores kind; every result is handed to discardResult.
      GraphQLQuery.discardResult(result);
   }

   @Override
   public void post(Object value) {
      int kind = this.kind;
      // Cast before the switch, so a value that is not a FloatingView throws ClassCastException
      // for every kind.
      FloatingView view = (FloatingView)value;
      // Kind 25 posts, 26 delivers, and any other kind receives the view.
      switch(kind) {
         case 25:
            M4SPlayer.postFloatingView(view);
            return;
         case 26:
            M4SPlayer.deliverFloatingView(view);
            return;
         default:
            M4SPlayer.receiveFloatingView(view);
      }
   }

   @Override
   public Object then(Task task) {
      // Ignores kind and returns the static helper's result as the continuation's value.
      return FcmBroadcastProcessor.c(task);
   }
}
