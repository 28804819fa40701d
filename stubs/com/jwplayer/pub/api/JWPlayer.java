// Stand-in for com.jwplayer.pub.api.JWPlayer of the JW Player Android SDK 4.x, which no reachable
// registry serves. The interface holds the members that the app calls, plus the getters of the
// state those calls change (duration, mute, volume, captions, quality, fullscreen).
// com.jwplayer.pub.view.PlainPlayer implements it; JWPlayerView.getPlayer hands it out.
package com.jwplayer.pub.api;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.listeners.EventListener;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.List;

public interface JWPlayer {
    void setup(PlayerConfig config);

    PlayerConfig getConfig();

    void load(List<PlaylistItem> playlist);

    void play();

    void pause();

    void stop();

    /** A negative position is an offset from the live edge. */
    void seek(double position);

    double getPosition();

    double getDuration();

    PlayerState getState();

    List<PlaylistItem> getPlaylist();

    int getPlaylistIndex();

    void setMute(boolean mute);

    boolean getMute();

    void setVolume(int volume);

    int getVolume();

    void pauseAd(boolean pause);

    void skipAdBreak();

    List<Caption> getCaptionsList();

    void setCurrentCaptions(int index);

    int getCurrentCaptions();

    void setCaptionsRendering(boolean render);

    void allowBackgroundAudio(boolean allow);

    int getCurrentQuality();

    void setCurrentQuality(int index);

    boolean getFullscreen();

    void setFullscreen(boolean fullscreen, boolean allowRotation);

    void addListeners(EventListener listener, EventType... eventTypes);

    void removeListeners(EventListener listener, EventType... eventTypes);
}
