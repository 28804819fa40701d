package me.belnovo.m4.api_23.type;

/**
 * Names are lowercase and valueOf() is case-sensitive, so valueOf("HLS") throws
 * IllegalArgumentException.
 */
public enum StreamingProtocol {
    /**
     * HTTP Live Streaming (HLS)
     */
    hls,
    /**
     * Smooth Streaming (MSS)
     */
    mss,
    /**
     * HLS DRM
     */
    hlsdrm,
    /**
     * MPEG-DASH DRM
     */
    dashdrm,
    /**
     * MPEG-DASH
     */
    dash
}
