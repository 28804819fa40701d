package me.belnovo.m4.media;

public abstract class StreamInfoLoader {
    /**
     * Asks the server for stream info and then notifies the listener.
     * @param listener The listener who is interested in the result.
     */
    public abstract void load(Listener listener);

    /**
     * Cancels all requests already in progress.
     */
    public abstract void cancelRequests();

    /**
     * May fire more than once per load, e.g. each time a geoblock state changes.
     */
    public interface Listener {
        void streamInfoLoaded(VideoStream stream);
    }
}
