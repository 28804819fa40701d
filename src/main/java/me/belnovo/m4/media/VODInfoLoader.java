/*
 * Loads the stream for one video and, when the video is geoblocked, keeps polling the location
 * service. Without a geoblock, load fetches the stream once. With one, the first inland answer
 * either fetches the stream or reports a geoblock stream, then a main-thread handler repeats the
 * check every repeatIntervalMillis. After that the listener hears again only when the inland
 * answer flips. Fetching requests the first subtitle before the stream URL whenever the video has
 * subtitles, and cancelRequests stops both polling and delivery.
 */
package me.belnovo.m4.media;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.data.LocationApi;
import me.belnovo.m4.graphql.queries.GetVodSubtitleTask;
import me.belnovo.m4.graphql.queries.StreamUrlTask;
import me.belnovo.m4.model_23.StreamUrlResponse;
import me.belnovo.m4.model_23.SubtitleResponse;
import me.belnovo.m4.models.IVideoModel;
import me.belnovo.m4.utils.CoroutineBridge;

public class VODInfoLoader extends StreamInfoLoader {
    private final IVideoModel video;
    private final long repeatIntervalMillis;
    /**
     * Bound to the main looper, so each scheduled recheck runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Never cleared, so after cancelRequests even a new call to load delivers nothing.
     */
    private boolean requestsCancelled = false;
    /**
     * Holds the last inland answer for comparison: true then false sends a geoblock stream, while
     * true then true sends nothing.
     */
    private boolean previousInlandValue;
    private StreamInfoLoader.Listener listener;

    /**
     * Kept in one field so that removeCallbacks matches the same instance that postDelayed queued.
     */
    private final Runnable reloadStreamInfoRunnable = () -> reloadStreamInfo();

    /**
     * Builds the loader.
     *
     * @param repeatIntervalMillis For geoblocked videos, the inland check is repeated every _n_
     *                             milliseconds and the stream info is reloaded when the inland
     *                             state changes.
     */
    public VODInfoLoader(final IVideoModel video, long repeatIntervalMillis) {
        this.video = video;
        this.repeatIntervalMillis = repeatIntervalMillis;
    }

    @Override
    public void load(StreamInfoLoader.Listener listener) {
        this.listener = listener;

        if(!video.hasGeoblock()) {
            retrieveStreamInfo(listener);
        } else {
            LocationApi.checkIfInland(inland -> applyInitialInlandStatus(listener, inland));
        }
    }

    @Override
    public void cancelRequests() {
        // Removing the queued recheck does not stop a location check already in flight; the flag
        // set next makes that check return early.
        handler.removeCallbacks(reloadStreamInfoRunnable);
        requestsCancelled = true;
    }

    public void applyInlandStatusChange(final boolean inland) {
        if(requestsCancelled) {
            return;
        }
        if(previousInlandValue != inland) {
            previousInlandValue = inland;
            if(inland) {
                retrieveStreamInfo(listener);
            } else {
                listener.streamInfoLoaded(VideoStream.getForGeoblock());
            }
        }
        // Rescheduled after every answer, changed or not, so polling continues until
        // cancelRequests.
        handler.postDelayed(reloadStreamInfoRunnable, repeatIntervalMillis);
    }

    public void applyInitialInlandStatus(final StreamInfoLoader.Listener listener, boolean inland) {
        if(requestsCancelled) {
            return;
        }
        previousInlandValue = inland;
        if(inland) {
            retrieveStreamInfo(listener);
        } else {
            listener.streamInfoLoaded(VideoStream.getForGeoblock());
        }

        handler.postDelayed(reloadStreamInfoRunnable, repeatIntervalMillis);
    }

    private void reloadStreamInfo() {
        LocationApi.checkIfInland(this::applyInlandStatusChange);
    }

    private void retrieveStreamInfo(Listener listener) {
        // Subtitle first, then the stream URL: awaitStreamUrl starts only once the subtitle step
        // completes and carries its result along.
        if(video.subtitles().size() > 0) {
            // The type argument is explicit: javac cannot infer it through the captured wildcard of
            // a method reference's continuation.
            CoroutineBridge.<SubtitleResponse>suspend(
                    this::fetchSubtitleTask,
                    (subtitleUrlResponse) -> awaitStreamUrl(listener, subtitleUrlResponse),
                    VODInfoLoader::subtitleErrorFallback
            );
        } else {
            // With no subtitles, the stream is built with a null subtitle URL, and the error
            // handler returns null.
            CoroutineBridge.<StreamUrlResponse>suspend(this::loadStreamUrl, (streamUrlResponse) -> sendStreamWithoutSubtitles(listener, streamUrlResponse), (error) -> null);
        }
    }

    /**
     * Turns a failed subtitle fetch into a response built from null, so the stream URL is still
     * requested.
     */
    private static SubtitleResponse subtitleErrorFallback(Throwable throwable) {
        return new SubtitleResponse(null);
    }

    public void awaitStreamUrl(StreamInfoLoader.Listener listener, Object subtitleResult) {
        CoroutineBridge.<StreamUrlResponse>suspend(this::fetchStreamUrlTask, (streamUrlResponse) -> sendStreamWithSubtitle(listener, subtitleResult, streamUrlResponse), VODInfoLoader::streamUrlErrorFallback);
    }

    public Object fetchSubtitleTask(Continuation<? super SubtitleResponse> continuation) {
        return loadSubtitle(continuation);
    }

    private void sendStreamWithSubtitle(StreamInfoLoader.Listener listener, Object subtitleResult, StreamUrlResponse streamResult) {
        // A null response, such as the one streamUrlErrorFallback returns, or a cancelled loader
        // ends here without calling the listener.
        if(streamResult == null || requestsCancelled) {
            return;
        }

        // subtitleResult arrives as an Object from the subtitle step and is cast back to
        // SubtitleResponse here.
        listener.streamInfoLoaded(VideoStream.getForStream(streamResult, ((SubtitleResponse)subtitleResult).getUrl()));
    }

    private static StreamUrlResponse streamUrlErrorFallback(Throwable throwable) {
        return null;
    }

    public void sendStreamWithoutSubtitles(StreamInfoLoader.Listener listener, StreamUrlResponse streamUrlResponse) {
        if(streamUrlResponse == null || requestsCancelled) {
            return;
        }

        listener.streamInfoLoaded(VideoStream.getForStream(streamUrlResponse, null));
    }

    public Object loadStreamUrl(
            Continuation<? super StreamUrlResponse> continuation) {
        return fetchStreamUrlTask(continuation);
    }

    private Object loadSubtitle(Continuation<? super SubtitleResponse> continuation) {
        // Only the first subtitle is requested, and retrieveStreamInfo calls this only when the
        // list is non-empty, so get(0) has an element.
        return GetVodSubtitleTask.invoke(video.subtitles().get(0).getSrtIdentifier(), continuation);
    }

    public Object fetchStreamUrlTask(Continuation<? super StreamUrlResponse> continuation) {
        return StreamUrlTask.invoke(video, continuation);
    }


}
