/*
 * Turns each PlayerEventCallbacks call into a JsBridge send, with every argument built as
 * JavaScript source text. Event names are passed already wrapped in single quotes. Free strings go
 * through quote, numbers go as their Java string form, and JSON arrays or objects go as their
 * toString text. The bridge is fixed at construction, and one converter is reused for every
 * visualQuality call.
 */
package com.longtailvideo.jwplayer.jsbridge;

import com.jwplayer.api.json.converters.QualityLevelJsonConverter;
import com.jwplayer.pub.api.errors.ExceptionKey;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;

import org.json.JSONArray;

/**
 * Forwards player events to the JavaScript side; string arguments are wrapped in single quotes.
 */
public final class JsEventForwarder implements PlayerEventCallbacks {
    private final JsBridge bridge;
    private final QualityLevelJsonConverter jsonConverter = new QualityLevelJsonConverter();

    public JsEventForwarder(JsBridge bridge) {
        this.bridge = bridge;
    }

    private static String quote(String value) {
        String s = String.valueOf(value);
        // The capacity covers the two quotes; any escapes grow the builder past it as needed.
        StringBuilder sb = new StringBuilder(s.length() + 2).append('\'');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' || c == '\'' || c == '"') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '<' || c == '>' || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('\'').toString();
    }

    @Override
    public final void startTimers(String instanceId) {
        bridge.sendEventWithArg("'startTimers'", quote(instanceId));
    }

    @Override
    public final void itemLoaded(String instanceId) {
        bridge.sendEventWithArg("'itemLoaded'", quote(instanceId));
    }

    @Override
    public final void metadata(String instanceId, String metadata) {
        // metadata is sent as given, not quoted, so it must already be valid JavaScript text.
        bridge.sendEventWith2Args("'metadata'", quote(instanceId), metadata);
    }

    @Override
    public final void state(String instanceId, PlayerState2 state) {
        bridge.sendEventWith2Args("'state'", quote(instanceId), quote(state.toString()));
    }

    @Override
    public final void error(String instanceId, ExceptionKey key, int code, int sourceId) {
        // code goes out as a bare number; sourceId is wrapped in quotes without escaping, which an
        // int never needs.
        bridge.sendEventWith4Args("'error'", quote(instanceId), quote(key.name()), String.valueOf(code), "'" + sourceId + "'");
    }

    @Override
    public final void seekableRangeChanged(String instanceId, double start, double end) {
        bridge.sendEventWith3Args("'seekableRangeChanged'", quote(instanceId), String.valueOf(start), String.valueOf(end));

    }

    @Override
    public final void seeking(String instanceId) {
        bridge.sendEventWithArg("'seeking'", quote(instanceId));

    }

    @Override
    public final void seeked(String instanceId, double position) {
        bridge.sendEventWith2Args("'seeked'", quote(instanceId), String.valueOf(position));
    }

    @Override
    public final void volume(String instanceId, float volume) {
        bridge.sendEventWith2Args("'volume'", quote(instanceId), String.valueOf(volume));
    }

    @Override
    public final void playbackRateChanged(String instanceId, float rate) {
        bridge.sendEventWith2Args("'playbackRateChanged'", quote(instanceId), String.valueOf(rate));
    }

    @Override
    public final void qualityLevels(String instanceId, JSONArray levels) {
        // The third argument here is always 0, whereas qualityChanged sends the actual current
        // index.
        bridge.sendEventWith3Args("'qualityLevels'", quote(instanceId), levels.toString(), "0");
    }

    @Override
    public final void qualityChanged(String instanceId, JSONArray levels, int currentIndex) {
        bridge.sendEventWith3Args("'qualityChanged'", quote(instanceId), levels.toString(), String.valueOf(currentIndex));
    }

    @Override
    public final void visualQuality(String instanceId, boolean automatic, QualityLevel level, String reason) {
        // The boolean is sent as 'auto' or 'manual', and the level as a JSON object literal.
        bridge.sendEventWith4Args("'visualQuality'", quote(instanceId), automatic ? "'auto'" : "'manual'", jsonConverter.toJson(level).toString(), quote(reason));
    }

    @Override
    public final void audioTracks(String instanceId, JSONArray tracks, int currentIndex) {
        bridge.sendEventWith3Args("'audioTracks'", quote(instanceId), tracks.toString(), String.valueOf(currentIndex));
    }
}
