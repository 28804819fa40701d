// Stand-in for the metadata that com.jwplayer.pub.api.events.MetaEvent carries in the JW Player
// Android SDK 4.x, which no reachable registry serves: the video size that the app reads.
package com.jwplayer.pub.api.media.meta;

public final class Metadata {
    private final int width;
    private final int height;

    public Metadata(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
