/*
 * Packs a target choice and two captured values into one object that can be handed to many
 * single-method callback interfaces. When an interface method fires, it casts first and second to
 * the types its target expects and forwards them, with the method's own arguments, to a static
 * method elsewhere. Methods with more than one possible target switch on kind, and the others
 * ignore it. The three fields are set once by the constructor, so invoking an instance again
 * repeats the same forwarding with the same captured values.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.PlatformServiceClient;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.jwplayer.pub.api.media.captions.Caption;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Deferred;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.MainActivity;
import me.belnovo.m4.epg.ProgramGuide;
import me.belnovo.m4.graphql.framework_bridge.PublicationListLoader23;
import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.model_23.Menu;
import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.page_sport_selector.skin_default.SportSelectorFragment;
import me.belnovo.m4.page_sport_selector.skin_default.SportSelectorView;
import me.belnovo.m4.page_video_player.JWPlayerHost;
import me.belnovo.m4.utils.AwareObserverSet;
import me.belnovo.m4.utils.CommandObserver;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.FloatingView;
import me.belnovo.m4.views.main_drawer.MainDrawerItem;
import me.belnovo.m4.views.main_drawer.MainDrawerSetupFactory;

import org.threeten.bp.LocalDate;

/**
 * Several methods below share a name but differ in parameters (invoke, apply, execute), so Java
 * treats them as separate overloads, each matched to the interface whose signature it has.
 */
public final class DispatchCallback implements
        Utils.IndexedAction,
        ListenerSet.Event,
        ListenerSet.IterationFinishedEvent,
        DefaultTrackSelector.TrackInfo.Factory,
        AwareObserverSet.Operation,
        PlatformServiceClient.CompletedListener,
        Utils.ValueCallback,
        ViewIndexingTrigger.OnShakeListener,
        FileDownloadTask.Callback,
        CallbackToFutureAdapter.Resolver,
        ViewUtils.ConstraintSetAction,
        CommandObserver.Operation,
        SynchronizationGuard.CriticalSection,
        Utils.Action,
        CoroutineBridge.CoroutineCall,
        CoroutineBridge.CoroutineResult {

    // Selects which target the shared callback methods forward to.
    public final int kind;
    /**
     * Captured value passed as the leading argument of the forwarded call; its required type
     * depends on which method fires and on kind, e.g. an AnalyticsListener.EventTime for
     * invoke(Object) but a Rect for apply(int, ConstraintSet).
     */
    public final Object first;
    /**
     * Like first, it is cast only when a callback fires, so a value of the wrong type shows up
     * then as a ClassCastException rather than at construction.
     */
    public final Object second;

    @Override
    public void invoke(Object p) {
        final int k = kind;
        final Object first = this.first;
        final Object second = this.second;
        // The cast happens before the switch, so for every kind the argument must be an
        // AnalyticsListener; anything else fails here before a target is chosen.
        final AnalyticsListener listener = (AnalyticsListener) p;

        // Kinds 1, 2 and 4 to 10 each pick one collector helper with second cast to the matching
        // event value; for example kind 6 passes second as Tracks to N.
        switch (k) {
            case 1:
                DefaultAnalyticsCollector.k0(
                        (AnalyticsListener.EventTime) first,
                        (PlaybackParameters) second,
                        listener);
                return;
            case 2:
                DefaultAnalyticsCollector.e((AnalyticsListener.EventTime) first, (Player.Commands) second, listener);
                return;
            case 4:
                DefaultAnalyticsCollector.g0(
                        (AnalyticsListener.EventTime) first,
                        (AudioAttributes) second,
                        listener);
                return;
            case 5:
                DefaultAnalyticsCollector.f((AnalyticsListener.EventTime) first, (Metadata) second, listener);
                return;
            case 6:
                DefaultAnalyticsCollector.N((AnalyticsListener.EventTime) first, (Tracks) second, listener);
                return;
            case 7:
                DefaultAnalyticsCollector.m((AnalyticsListener.EventTime) first, (List) second, listener);
                return;
            case 8:
                DefaultAnalyticsCollector.i0((AnalyticsListener.EventTime) first, (DeviceInfo) second, listener);
                return;
            case 9:
                DefaultAnalyticsCollector.t((AnalyticsListener.EventTime) first, (VideoSize) second, listener);
                return;
            case 10:
                DefaultAnalyticsCollector.k((AnalyticsListener.EventTime) first, (CueGroup) second, listener);
                return;
            // Kind 3, kind 0 and any other unlisted value land here, so second must then be
            // TrackSelectionParameters.
            default:
                DefaultAnalyticsCollector.x(
                        (AnalyticsListener.EventTime) first,
                        (TrackSelectionParameters) second,
                        listener);
        }
    }

    /**
     * Ignores kind: every instance forwards with first as the collector, second as the Player, and
     * the FlagSet passed through unchanged.
     */
    @Override
    public void invoke(Object p, FlagSet flags) {
        DefaultAnalyticsCollector.A(
                (DefaultAnalyticsCollector) first,
                (Player) second,
                (AnalyticsListener) p,
                flags);
    }

    /**
     * Also ignores kind; first must be the fragment, second the Menu, and the callback argument is
     * the view to populate.
     */
    @Override
    public void apply(Object p) {
        SportSelectorFragment
                .dispatchPopulateView(
                                (SportSelectorFragment) first,
                                (Menu) second,
                                (SportSelectorView) p);
    }

    @Override
    public void execute(Object p) {
        // Kind 14 appends to a publication list interest; every other kind treats first and second
        // as two strings and p as the command set.
        switch (kind) {
            case 14:
                PublicationListLoader23.PublicationListInterest.notifyAppended(
                        (PublicationListLoader23.PublicationListInterest) first,
                        (ArrayList) second,
                        (PublicationListLoader23.ListInterestObserver) p);
                return;

            default:
                M4SCommands.Commands commands = (M4SCommands.Commands) p;

                M4SCommands.searchByTagTo(
                        (String) first,
                        (String) second,
                        commands);
                break;
        }
    }

    @Override
    public List create(int a0, TrackGroup a1, int[] a2) {
        // The three track arguments pass straight through; kind 12 supplies second as an int array
        // to c, any other kind supplies it as a String to f, both with first as the selector
        // parameters.
        switch (kind) {
            case 12:
                return DefaultTrackSelector.c(
                        (DefaultTrackSelector.Parameters) first,
                        (int[]) second,
                        a0,
                        a1,
                        a2);
            default:
                return DefaultTrackSelector.f(
                        (DefaultTrackSelector.Parameters) first,
                        (String) second,
                        a0,
                        a1,
                        a2);
        }
    }

    @Override
    public void onComplete(File file) {
        // The downloaded file is forwarded with the captured task handler and model; kind is not
        // consulted.
        ModelManager.TaskHandler.Companion.a(
                (ModelManager.TaskHandler) first,
                (Model) second,
                file);
    }

    @Override
    public void apply(int a0, ConstraintSet set) {
        FloatingView.alignToViewAction(
                (Rect) first,
                (FloatingView) second,
                a0, set);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Returns whatever the adapter helper returns; second is forwarded as a plain Object
        // without a cast, so any value is accepted for it.
        return CoroutineAdapterKt.a(
                (Deferred) first,
                second,
                completer);
    }

    @Override
    public Object execute() {
        // Kind 24 hands second to Uploader.e as an Iterable; any other kind hands it to Uploader.h
        // as a HashMap, and the result goes back to the caller.
        switch (kind) {
            case 24:
                return Uploader.e((Uploader) first, (Iterable) second);
            default:
                return Uploader.h((Uploader) first, (HashMap) second);
        }
    }

    @Override
    public void action(Object p) {
        // The list delivered to this callback is forwarded as the loaded programmes for the
        // captured guide and date.
        ProgramGuide.onDateLoaded((ProgramGuide) first, (LocalDate) second, (List) p);
    }

    /**
     * Argument order is first, second, kind; kind comes last even though it is assigned first.
     */
    public DispatchCallback(Object a0, Object a1, int k) {
        kind = k;
        first = a0;
        second = a1;
    }

    @Override
    public void apply(int a0, Object p) {
        // Kind 0 routes an indexed caption to the player host with the captured AtomicBoolean; any
        // other kind decorates the drawer item at the given index, with first cast to the drawer
        // item array.
        switch (kind) {
            case 0:
                JWPlayerHost.forwardCaptionsListItem(
                        (JWPlayerHost) first,
                        (AtomicBoolean) second,
                        a0, (Caption) p);
                return;
            default:
                MainDrawerSetupFactory.decorateItemAt(
                        (MainDrawerItem[]) first,
                        (MainDrawerSetupFactory.MainDrawerSetup) second,
                        a0,
                        (MenuItem) p);
        }
    }

    @Override
    public Object method(Continuation continuation) {
        // The Continuation passes through untouched and the callee's return value is returned as
        // is.
        return ProgramGuide.fetchPrograms((String) first, (LocalDate) second, continuation);
    }

    @Override
    public void post(Object p) {
        final int k = kind;
        final Object first = this.first;
        final Object second = this.second;

        // Kind 16 treats both captured values as Intents and p as the Context; any other kind
        // binds the header of the captured activity, with second a String and p the
        // PublicationModel.
        switch (k) {
            case 16:
                M4SPlayer.dispatchIntents((Intent) first, (Intent) second, (Context) p);
                return;

            default:
                MainActivity.bindMainContentHeader(
                        (MainActivity) first,
                        (String) second,
                        (PublicationModel) p);
        }
    }
}
