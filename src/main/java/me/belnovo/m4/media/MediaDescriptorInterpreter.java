/*
 * Answers playback questions from a descriptor plus LocationApi's inland status.
 */
package me.belnovo.m4.media;

import me.belnovo.m4.data.LocationApi;

/**
 * Reports the playback behaviour of a MediaDescriptor.
 */
public class MediaDescriptorInterpreter {

    protected final MediaDescriptor descriptor;

    public MediaDescriptorInterpreter(MediaDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public boolean displayGeoBlock() {
        // Needs both: the descriptor is geo-blocked and the device is not inland.
        return descriptor.geoBlocked && !LocationApi.isInland();
    }
    /**
     * Depends only on location; the descriptor plays no part.
     */
    public boolean isLiveSeekEnabled() { return LocationApi.isInland(); }
    public StreamType getStreamType() {
        return descriptor.streamType;
    }

}
