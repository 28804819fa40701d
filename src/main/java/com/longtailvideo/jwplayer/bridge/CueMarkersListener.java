/*
 * Callback contract through which a parsed list of cue markers reaches interested code.
 */
package com.longtailvideo.jwplayer.bridge;

import com.jwplayer.pub.api.media.markers.CueMarker;

import java.util.List;

public interface CueMarkersListener {
    void onCueMarkers(List<CueMarker> cues);
}
