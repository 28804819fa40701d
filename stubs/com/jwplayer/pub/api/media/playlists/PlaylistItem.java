// Stand-in for com.jwplayer.pub.api.media.playlists.PlaylistItem of the JW Player Android SDK 4.x,
// which no reachable registry serves: the builder calls that the app makes, duration (a real
// builder member too, the only way the stand-in player learns an item's length) and the getters.
package com.jwplayer.pub.api.media.playlists;

import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.drm.MediaDrmCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaylistItem {
    private final String file;
    private final String image;
    private final double startTime;
    private final int duration;
    private final MediaDrmCallback mediaDrmCallback;
    private final List<Caption> tracks;
    private final List<AdBreak> adSchedule;

    private PlaylistItem(Builder b) {
        this.file = b.file;
        this.image = b.image;
        this.startTime = b.startTime;
        this.duration = b.duration;
        this.mediaDrmCallback = b.mediaDrmCallback;
        this.tracks = Collections.unmodifiableList(new ArrayList<>(b.tracks));
        this.adSchedule = Collections.unmodifiableList(new ArrayList<>(b.adSchedule));
    }

    public String getFile() {
        return file;
    }

    public String getImage() {
        return image;
    }

    public double getStartTime() {
        return startTime;
    }

    /** Seconds; 0 when unknown. */
    public int getDuration() {
        return duration;
    }

    public MediaDrmCallback getMediaDrmCallback() {
        return mediaDrmCallback;
    }

    public List<Caption> getTracks() {
        return tracks;
    }

    public List<AdBreak> getAdSchedule() {
        return adSchedule;
    }

    @Override
    public String toString() {
        return "PlaylistItem{" + file + "}";
    }

    public static final class Builder {
        private String file;
        private String image;
        private double startTime;
        private int duration;
        private MediaDrmCallback mediaDrmCallback;
        private List<Caption> tracks = new ArrayList<>();
        private List<AdBreak> adSchedule = new ArrayList<>();

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public Builder startTime(double startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder mediaDrmCallback(MediaDrmCallback callback) {
            this.mediaDrmCallback = callback;
            return this;
        }

        public Builder tracks(List<Caption> tracks) {
            this.tracks = tracks == null ? new ArrayList<>() : tracks;
            return this;
        }

        public Builder adSchedule(List<AdBreak> adSchedule) {
            this.adSchedule = adSchedule == null ? new ArrayList<>() : adSchedule;
            return this;
        }

        public PlaylistItem build() {
            return new PlaylistItem(this);
        }
    }
}
