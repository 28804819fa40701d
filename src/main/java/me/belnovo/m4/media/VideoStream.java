/*
 * Immutable description of one stream result, created only through its two factories. getForStream
 * copies the URL and both DRM URLs from a server response, adds a subtitle URL and marks the
 * stream unblocked. getForGeoblock returns a blocked marker whose URL fields are all null, which
 * callers detect through blockedContent.
 */
package me.belnovo.m4.media;

import me.belnovo.m4.model_23.StreamUrlResponse;

public class VideoStream {
    public final String drmCertUrl;
    public final String drmProxyUrl;
    public final String url;
    public final String subtitleUrl;
    public final boolean blockedContent;

    private VideoStream(String url, String drmCertUrl, String drmProxyUrl, String subtitleUrl) {
        this.url = url;
        this.drmCertUrl = drmCertUrl;
        this.drmProxyUrl = drmProxyUrl;
        this.subtitleUrl = subtitleUrl;
        this.blockedContent = false;
    }

    private VideoStream() {
        this.url = null;
        this.drmCertUrl = null;
        this.drmProxyUrl = null;
        this.subtitleUrl = null;
        this.blockedContent = true;
    }

    public static VideoStream getForGeoblock() {
        return new VideoStream();
    }

    public static VideoStream getForStream(StreamUrlResponse streamResponse, String subtitleUrl) {
        return new VideoStream(streamResponse.getUrl(), streamResponse.getDrmCertUrl(), streamResponse.getDrmProxyUrl(), subtitleUrl);
    }
}
