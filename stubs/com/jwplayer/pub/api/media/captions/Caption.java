// Stand-in for com.jwplayer.pub.api.media.captions.Caption of the JW Player Android SDK 4.x, which
// no reachable registry serves: a caption track as the app builds it, and its getters.
package com.jwplayer.pub.api.media.captions;

public final class Caption {
    private final String file;
    private final String label;
    private final CaptionType kind;
    private final boolean isDefault;

    private Caption(Builder b) {
        this.file = b.file;
        this.label = b.label;
        this.kind = b.kind;
        this.isDefault = b.isDefault;
    }

    public String getFile() {
        return file;
    }

    public String getLabel() {
        return label;
    }

    public CaptionType getKind() {
        return kind;
    }

    public boolean isDefault() {
        return isDefault;
    }

    @Override
    public String toString() {
        return "Caption{" + label + ", " + file + "}";
    }

    public static final class Builder {
        private String file;
        private String label;
        private CaptionType kind = CaptionType.CAPTIONS;
        private boolean isDefault;

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public Builder kind(CaptionType kind) {
            this.kind = kind;
            return this;
        }

        public Builder isDefault(boolean isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        public Caption build() {
            return new Caption(this);
        }
    }
}
