package com.longtailvideo.jwplayer.offline.model;

/**
 * Immutable string pair. Neither value is checked for null.
 */
public final class KeyValue {
    private final String key;
    private final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
