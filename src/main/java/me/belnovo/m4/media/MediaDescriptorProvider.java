package me.belnovo.m4.media;

import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.TestSettings;

public class MediaDescriptorProvider {
    private StreamInfoLoader streamInfoLoader = null;
    private VODInfoLoader bumperInfoLoader = null;

    public interface Listener {
        /**
         * Called with the descriptor of the stream, or with a geo-blocked descriptor when the
         * content is not available here.
         */
        void descriptorReady(MediaDescriptor descriptor);
    }

    /**
     * Delivers the descriptor once the bumper's stream is known; only the bumper's URL is used.
     */
    public void deliverDescriptor(final Listener listener, M4SMediaInfo info, VideoStream stream, VideoStream bumper) {
        MediaDescriptor descriptor = getForStream(info, stream, bumper.url);
        listener.descriptorReady(descriptor);
    }

    private void resolveDescriptorInternal(final M4SMediaInfo info, final Listener listener, final VideoStream stream) {
        // Blocked content gets a geo-blocked descriptor; otherwise the bumper (if any) is loaded
        // before the descriptor is delivered.
        if(!stream.blockedContent) {
            // With no bumper, the descriptor is delivered right away with a null bumper URL.
            if(info.getBumper() == null) {
                MediaDescriptor descriptor = getForStream(info, stream, null);
                listener.descriptorReady(descriptor);
            } else {
                // The bumper gets its own VODInfoLoader polling every 60 * 1000 ms, so a
                // geoblocked bumper can trigger delivery again when its inland state changes.
                if(bumperInfoLoader != null) {
                    bumperInfoLoader.cancelRequests();
                }
                bumperInfoLoader = new VODInfoLoader(info.getBumper(), 60 * 1000);
                bumperInfoLoader.load(bumper -> deliverDescriptor(listener, info, stream, bumper));
            }
        } else {
            MediaDescriptor descriptor = getForBlockedContent(info, stream);
            listener.descriptorReady(descriptor);
        }
    }

    private MediaDescriptor getForStream(M4SMediaInfo info, VideoStream stream, String bumperUrl) {
        MediaDescriptor descriptor = new MediaDescriptor();
        // Prefers video's id, then liveVideo's; null when neither is set.
        descriptor.videoId = info.video != null ? info.video.id : info.liveVideo != null ? info.liveVideo.id : null;
        descriptor.streamType = info.streamType;
        descriptor.file = stream.url;
        descriptor.subtitleUrl = stream.subtitleUrl;
        // DRM is flagged only by the presence of a proxy URL; the cert URL is copied either way.
        descriptor.hasDRM = stream.drmProxyUrl != null;
        descriptor.drmCertUrl = stream.drmCertUrl;
        descriptor.drmProxyUrl = stream.drmProxyUrl;
        descriptor.title = info.getTitle();
        descriptor.description = info.getDescription();
        descriptor.thumbnail = info.getThumbnail();

        // With the test flag set, bumper and imaTag stay unset, so neither bumper nor preroll is
        // played.
        if(!TestSettings.MOCK_SKIP_BUMPER_AND_PREROLL) {
            descriptor.bumper = bumperUrl;
            descriptor.imaTag = info.getPreRoll();
        }

        return descriptor;
    }

    private MediaDescriptor getForBlockedContent(MediaInfo info, VideoStream stream) {
        MediaDescriptor descriptor = new MediaDescriptor();
        // Only geoBlocked is set; info and stream are not read.
        descriptor.geoBlocked = true;
        return descriptor;
    }

    /**
     * Cancels all streams info loading or reloading that is currently in progress.
     *
     * If there is no request in progress it does nothing.
     */
    public void cancelRequests() {
        if(streamInfoLoader != null) {
            streamInfoLoader.cancelRequests();
            streamInfoLoader = null;
        }
        if(bumperInfoLoader != null) {
            bumperInfoLoader.cancelRequests();
            bumperInfoLoader = null;
        }
    }

    /**
     * Loads the stream info (the stream URL, based on which MediaDescriptor can be returned).
     *
     * This method is restartable, that is to say it can be called again while the previous request
     * is already in progress and it will simply cancel the old request and start a new one.
     *
     * @param info The MediaInfo that you want to get the stream for.
     * @param listener Callback for when the content is fully loaded.
     */
    public void loadMediaDescriptor(final M4SMediaInfo info, final Listener listener) {
        // Stops the previous loader first so its reloads and late results do not follow the new
        // request.
        cancelRequests();
        streamInfoLoader = info.getStreamInfoLoader();
        streamInfoLoader.load(stream -> resolveDescriptorInternal(info, listener, stream));
    }
}
