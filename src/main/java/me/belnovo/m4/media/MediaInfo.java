/*
 * Holds a stream type that subclasses assign and callers read through a final getter.
 */
package me.belnovo.m4.media;

public abstract class MediaInfo {
    protected StreamType streamType;

    public final StreamType getStreamType() {
        return streamType;
    }

}
