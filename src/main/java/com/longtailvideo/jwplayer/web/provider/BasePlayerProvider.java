/*
 * Shared base for player providers that report to the web page. Subclasses supply raw millisecond
 * figures, which this class converts to seconds for JavaScript and packs into the tick JSON.
 * setSource records the normalized URL and a numeric source type derived from the MIME string.
 * Audio track and quality queries default to empty JSON arrays, and the current audio track
 * defaults to 0.
 */
package com.longtailvideo.jwplayer.web.provider;

import com.jwplayer.api.serialization.json.JsonParser;
import com.jwplayer.provider.tracking.UrlNormalizer;
import com.longtailvideo.jwplayer.media.mime.MimeTypeResolver;
import com.longtailvideo.jwplayer.jsbridge.PlayerEventCallbacks;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BasePlayerProvider implements PlayerProvider {
    protected PlayerEventCallbacks host;
    protected final UrlNormalizer urlParser;
    protected String providerId;
    private String sourceUrl;
    protected int sourceType;

    public BasePlayerProvider(PlayerEventCallbacks host, UrlNormalizer urlNormaliser) {
        this.host = host;
        this.urlParser = urlNormaliser;
    }

    @Override
    public String getAudioTracks() {
        return "[]";
    }

    @Override
    public int getCurrentAudioTrack() {
        return 0;
    }

    @Override
    public final int getTickInterval() {
        // The method is final, so this value is fixed for every subclass.
        return 100;
    }

    @Override
    public abstract int getBufferPercentage();
    public abstract long getPositionMs();
    public abstract long getCurrentPositionMs();
    public abstract long getDurationMs();

    @Override
    public float getPositionJS() {
        // Converts milliseconds to seconds as a float, so 1500 ms becomes 1.5.
        return ((float) getPositionMs()) / 1000f;
    }

    @Override
    public float getCurrentPositionJS() {
        return ((float) getCurrentPositionMs()) / 1000f;
    }

    @Override
    public float getDurationJS() {
        return ((float) getDurationMs()) / 1000f;
    }

    public final void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public final String getSourceUrl() {
        return sourceUrl;
    }

    public final int getSourceType() {
        return sourceType;
    }

    @Override
    public String getQualityLevels() {
        return "[]";
    }

    @Override
    public void setSource(String playlistUrlProvider, String mimeType, String playlistItemJson, float startPosition, boolean autostart, float playbackRate) {
        this.setSourceUrl(this.urlParser.normalizeUrl(playlistUrlProvider));
        this.sourceType = MimeTypeResolver.resolve(mimeType);
    }

    @Override
    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    @Override
    public String getProviderId() {
        return this.providerId;
    }

    @Override
    public String getWebTickData() {
        // The keys are bufferPercent, position, currentTime and duration, with the three times in
        // seconds.
        JSONObject tickData = new JSONObject();
        try {
            tickData.put("bufferPercent", getBufferPercentage());
            tickData.put("position", getPositionJS());
            tickData.put("currentTime",getCurrentPositionJS());
            tickData.put("duration",getDurationJS());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return tickData.toString();
    }

    @Override
    public boolean supports(String playlistItemJson) {
        try {
            // Returns true only when the JSON parses and the parsed item has a type. Malformed
            // JSON returns false.
            return new JsonParser().parseJson(playlistItemJson).getType() != null;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

}
