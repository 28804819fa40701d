/*
 * Packages a four-argument call into a Runnable so it can be handed to an executor, handler or
 * scheduler and run later. The constructor stores target, argument, extra and payload as plain
 * Objects. run casts them to the types the helper selected by actionType needs and calls it once.
 * Branches reach both application classes and library classes. The casts happen only in run, so a
 * mismatch between actionType and the stored objects shows up as a ClassCastException on the
 * thread that runs the task, not where the task was built.
 */
package app.scheduling;

import android.content.Context;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.jwplayer.pub.api.events.Event;
import com.longtailvideo.jwplayer.bridge.events.i_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import me.belnovo.m4.data.RelatedContentStore;
import me.belnovo.m4.data.ShareOperation;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.page_video_player.VideoPlayerFragment;
import me.belnovo.m4.utils.Utils;

import org.json.JSONObject;

// Runs one of several four-argument actions, selected by actionType.
public final class ActionRunnable implements Runnable {
    /**
     * Picks the branch in run. 0 to 8 have their own cases, and every other value runs the
     * DefaultScheduler branch.
     */
    public final int actionType;
    /**
     * In every branch, target is the first argument passed, and argument, extra and payload follow
     * in that order. The values given to the constructor must therefore match the chosen helper's
     * parameter order.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;
    public final Object payload;

    public ActionRunnable(Object target, Object argument, Object extra, Object payload, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (actionType) {
            case 0:
                // Like the other casts, this one throws ClassCastException if extra is not a Set.
                Set extras = (Set) extra;
                i_2.a((i_2) target, (Enum) argument, extras, (Event) payload);
                return;
            case 1:
                VideoPlayerFragment.handleScheduledProgram((VideoPlayerFragment) target, (String) argument, (ProgramItem) extra, (String) payload);
                return;
            case 2:
                MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) target, (MediaSourceEventListener) argument, (MediaSource.MediaPeriodId) extra, (MediaLoadData) payload);
                return;
            case 3:
                UserMetadata.c((UserMetadata) target, (String) argument, (Map) extra, (List) payload);
                return;
            case 4:
                InAppPurchaseBillingClientWrapperV2V4.b((InAppPurchaseBillingClientWrapperV2V4) target, (Runnable) argument, (InAppPurchaseUtils.IAPProductType) extra, (List) payload);
                return;
            case 5:
                InAppPurchaseBillingClientWrapperV5V7.a((InAppPurchaseBillingClientWrapperV5V7) target, (Runnable) argument, (InAppPurchaseUtils.IAPProductType) extra, (List) payload);
                return;
            case 6:
                // Here the listener is passed third and the JSONObject target first, so in this
                // branch target is not a listener instance.
                ViewOnClickListener listener = (ViewOnClickListener) extra;
                ViewOnClickListener.a((JSONObject) target, (String) argument, listener, (String) payload);
                return;
            case 7:
                // Branches 7 and 8 pass the store or share operation as the receiver, followed by
                // its three inputs. A null payload casts without error and reaches the helper as
                // null.
                RelatedContentStore.pollPublication((RelatedContentStore) target, (String) argument, (PublicationType) extra, (Utils.ValueCallback) payload);
                return;
            case 8:
                ShareOperation.shareModelWithUrl((ShareOperation) target, (Context) argument, (PublicationModel) extra, (String) payload);
                return;
            default:
                // Any actionType outside 0 to 8, for example 9, lands here and needs a
                // DefaultScheduler target.
                DefaultScheduler.b((DefaultScheduler) target, (TransportContext) argument, (TransportScheduleCallback) extra, (EventInternal) payload);
                return;
        }
    }
}
