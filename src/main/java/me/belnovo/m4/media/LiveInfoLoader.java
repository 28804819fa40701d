/*
 * Loads live stream info and keeps it current. load runs a DRM check and an inland check, and
 * storeInitialState fetches the stream URL once both results are in. With a positive interval a
 * main-thread poll repeats the two checks. reloadIfChanged fetches again only when either value
 * differs from the last one seen, then schedules the next poll. cancelRequests stops the chain by
 * removing the scheduled poll and bumping a generation counter.
 */
package me.belnovo.m4.media;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.data.LocationApi;
import me.belnovo.m4.graphql.queries.CheckDRMTask;
import me.belnovo.m4.graphql.queries.StreamUrlTask;
import me.belnovo.m4.model_23.StreamUrlResponse;
import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.CoroutineBridge;

public class LiveInfoLoader extends StreamInfoLoader {
    // checklist item keys
    private static final int CHECKLIST_COMPLETE_INLAND = 0;
    /**
     * Keys under which the checklist stores the DRM and inland booleans; reloadIfChanged reads
     * them back from the completion arguments.
     */
    static final int CHECKLIST_COMPLETE_DRM = 1;

    /**
     * Polls are posted on the main looper, so the runnables and the state they touch run on the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final LiveVideoModel liveVideoModel;
    private final long repeatIntervalMillis;

    private StreamInfoLoader.Listener listener;
    private boolean previousDRMState;
    private boolean previousInlandValue;
    /**
     * Held in a field so removeCallbacks finds the same instance that postDelayed queued; a new
     * method reference each time would not match.
     */
    private final Runnable reloadStreamInfoRunnable = this::reloadStreamInfo;
    /** Bumped by cancelRequests so a poll started before it does not act on its results. */
    private int pollGeneration;

    public LiveInfoLoader(LiveVideoModel liveVideoModel, long repeatIntervalMillis) {
        this.liveVideoModel = liveVideoModel;
        this.repeatIntervalMillis = repeatIntervalMillis;
    }

    private void getDRMState(final DRMStateListener listener) {
        // Runs CheckDRMTask through the coroutine bridge; on a throwable the fallback is false, so
        // the stream is treated as having no DRM.
        CoroutineBridge.suspend(
                continuation -> callCheckDrm(continuation),
                listener::onDRMStateRetrieved,
                throwable -> drmStateFallbackValue(throwable)
        );
    }

    @Override
    public void cancelRequests() {
        // The scheduled poll is removed and a pending poll's checks are ignored; stream requests
        // already in flight still deliver to the listener.
        pollGeneration++;
        // Because the completion of a poll already running now sees a different generation, it
        // skips reloadIfChanged and does not reschedule the loop.
        handler.removeCallbacks(reloadStreamInfoRunnable);
    }

    public void storeInitialState(Checklist.ChecklistArguments args) {
        // Records the first values as the baseline for later polls. It fetches the stream
        // unconditionally but does not start polling; load does that.
        final boolean drm = (boolean) args.get(CHECKLIST_COMPLETE_DRM);
        final boolean inland = (boolean) args.get(CHECKLIST_COMPLETE_INLAND);
        previousDRMState = drm;
        previousInlandValue = inland;
        retrieveStreamInfo(drm);
    }

    public void reloadIfChanged(Checklist.ChecklistArguments args) {
        final boolean drm = (boolean) args.get(CHECKLIST_COMPLETE_DRM);
        final boolean inland = (boolean) args.get(CHECKLIST_COMPLETE_INLAND);

        // Example: last values drm=false, inland=true; a poll returning drm=true triggers a DRM
        // stream fetch, while a repeat of the same pair fetches nothing.
        if (previousInlandValue != inland || previousDRMState != drm) {
            previousDRMState = drm;
            previousInlandValue = inland;
            retrieveStreamInfo(drm);
        }

        // Rescheduled after every finished poll, changed or not, so polling continues until
        // cancelRequests.
        handler.postDelayed(reloadStreamInfoRunnable, repeatIntervalMillis);
    }

    private static StreamUrlResponse streamInfoFallbackValue(Throwable error) {
        return null;
    }

    private static Boolean drmStateFallbackValue(Throwable error) {
        return false;
    }

    public void deliverStreamInfo(StreamUrlResponse response) {
        // A null response, including the fallback for a failed fetch, is dropped so the listener
        // never sees it.
        if (response != null) {
            listener.streamInfoLoaded(VideoStream.getForStream(response, null));
        }
    }

    private void reloadStreamInfo() {
        // Captures the generation at start; results are acted on only if cancelRequests has not
        // run since.
        final int generation = pollGeneration;
        final Checklist checklist = new Checklist(CHECKLIST_COMPLETE_DRM, CHECKLIST_COMPLETE_INLAND)
                .onComplete(args -> {
                    if (generation == pollGeneration) {
                        reloadIfChanged(args);
                    }
                });
        getDRMState(drm -> checklist.check(CHECKLIST_COMPLETE_DRM, drm));
        LocationApi.checkIfInland(inland -> checklist.check(CHECKLIST_COMPLETE_INLAND, inland));
    }

    private void retrieveStreamInfo(boolean drm) {
        CoroutineBridge.suspend(
                continuation -> callStreamUrl(drm, continuation),
                streamInfoResponse -> deliverStreamInfo(streamInfoResponse),
                throwable -> streamInfoFallbackValue(throwable)
        );
    }

    @Override
    public void load(StreamInfoLoader.Listener listener) {
        // Listener must be set before the fetch delivers, since deliverStreamInfo calls it
        // unconditionally.
        this.listener = listener;
        final Checklist checklist = new Checklist(CHECKLIST_COMPLETE_DRM, CHECKLIST_COMPLETE_INLAND)
                .onComplete(args -> storeInitialState(args));
        getDRMState(drm -> checklist.check(CHECKLIST_COMPLETE_DRM, drm));
        LocationApi.checkIfInland(inland -> checklist.check(CHECKLIST_COMPLETE_INLAND, inland));

        // A zero or negative interval disables polling; only the initial load happens.
        if (repeatIntervalMillis > 0) {
            handler.postDelayed(reloadStreamInfoRunnable, repeatIntervalMillis);
        }
    }

    public interface DRMStateListener {
        void onDRMStateRetrieved(boolean drmAvailable);
    }

    private Object callStreamUrl(boolean drm, Continuation<? super StreamUrlResponse> streamUrlResponseContinuation) {
        // The DRM flag picks which stream URL variant StreamUrlTask asks for on the live model's
        // channel.
        return StreamUrlTask.invoke(liveVideoModel.getChannel(), drm, streamUrlResponseContinuation);
    }

    public Object callCheckDrm(Continuation<? super Boolean> checkDRMContinuation) {
        // DRM availability is queried per stream id, not per channel.
        return CheckDRMTask.invoke(liveVideoModel.getStreamId(), checkDRMContinuation);
    }
}
