/*
 * Contract between the web page and a native playback provider. Commands return nothing, while
 * queries return values for JavaScript. BasePlayerProvider returns the times as float seconds and
 * the track and quality lists as JSON strings.
 */
package com.longtailvideo.jwplayer.web.provider;

import com.longtailvideo.jwplayer.player.PlayerListener;

public interface PlayerProvider {

    void init(String playlistItemProviderJson, String providerMessageJson, int providerFilterIndex);
    void play();
    void pause();
    void stop();
    void load();
    void destroy();
    void seek(float position);
    void volume(float volume);
    void mute(boolean isMuted);
    void setPlaybackRate(float rate);
    void setCurrentAudioTrack(int track);
    void setCurrentQuality(int quality);
    void setSubtitlesTrack(int track);
    void setProviderId(String providerId);
    void setSource(String playlistUrlProvider, String sourceType, String sourceDataJson, float sourcePosition, boolean autoLoad, float rate);

    float getDurationJS();
    float getPositionJS();
    float getCurrentPositionJS();

    int getTickInterval();
    int getCurrentAudioTrack();
    int getBufferPercentage();

    PlayerListener getListener();
    boolean isAudioFile();
    boolean supports(String playlistItemJson);
    String getAudioTracks();
    String getProviderId();
    String getQualityLevels();
    /**
     * BasePlayerProvider builds this as one JSON object holding the buffer percent and the three
     * times.
     */
    String getWebTickData();
}
