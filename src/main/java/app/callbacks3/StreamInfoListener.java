/*
 * Keeps the context of a pending descriptor request so that, once a stream-info load finishes, the
 * provider can deliver the descriptor to the stored listener. Construction does no work, and the
 * four fields are read only when streamInfoLoaded runs.
 */
package app.callbacks3;

import me.belnovo.m4.media.M4SMediaInfo;
import me.belnovo.m4.media.MediaDescriptorProvider;
import me.belnovo.m4.media.StreamInfoLoader;
import me.belnovo.m4.media.VideoStream;

public final class StreamInfoListener implements StreamInfoLoader.Listener {

    public final MediaDescriptorProvider provider;
    public final MediaDescriptorProvider.Listener listener;
    public final M4SMediaInfo info;
    public final VideoStream stream;

    /**
     * The parameter order differs from the order of the assignments, so callers must pass info,
     * listener, provider and stream in exactly that sequence.
     */
    public StreamInfoListener(M4SMediaInfo info, MediaDescriptorProvider.Listener listener, MediaDescriptorProvider provider, VideoStream stream) {
        this.provider = provider;
        this.listener = listener;
        this.info = info;
        this.stream = stream;
    }

    @Override
    public final void streamInfoLoaded(VideoStream audioStream) {
        // The stream from construction and the loaded audioStream go in as separate arguments.
        // Their order here must match deliverDescriptor.
        provider.deliverDescriptor(listener, info, stream, audioStream);

    }
}
