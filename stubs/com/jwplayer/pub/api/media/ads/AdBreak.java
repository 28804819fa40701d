// Stand-in for com.jwplayer.pub.api.media.ads.AdBreak of the JW Player Android SDK 4.x, which no
// reachable registry serves: an ad break as the app schedules it ("pre" for a pre-roll).
package com.jwplayer.pub.api.media.ads;

public final class AdBreak {
    private final String tag;
    private final String offset;

    private AdBreak(Builder b) {
        this.tag = b.tag;
        this.offset = b.offset;
    }

    public String getTag() {
        return tag;
    }

    public String getOffset() {
        return offset;
    }

    public static final class Builder {
        private String tag;
        private String offset = "pre";

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder offset(String offset) {
            this.offset = offset;
            return this;
        }

        public AdBreak build() {
            return new AdBreak(this);
        }
    }
}
