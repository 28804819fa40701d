/*
 * Receives media changes: a new source, a named boolean flag changing, and a list of cue markers.
 */
package com.longtailvideo.jwplayer.jsbridge;

import com.jwplayer.pub.api.media.markers.CueMarker;

import java.util.List;

public interface MediaEventListener {
    void onSourceChanged(String src);

    void onFlagChanged(String name, boolean value);

    void onCueMarkers(List<CueMarker> markers);
}
