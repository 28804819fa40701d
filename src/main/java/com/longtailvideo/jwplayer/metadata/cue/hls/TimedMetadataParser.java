package com.longtailvideo.jwplayer.metadata.cue.hls;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.InPlaylistTimedMetadataEvent;

import java.util.List;

/**
 * Implements parseMetadata by starting HlsTagParser's background parse, so the call returns at
 * once and the results arrive later on the main thread.
 */
public final class TimedMetadataParser implements SetupEvent {
  @Override
  public final void parseMetadata(List<String> tags, JWPlayer player, double timeOffset, HlsTagParser.ResultCallback<List<InPlaylistTimedMetadataEvent>> callback) {
    HlsTagParser.parseInBackgroundThread(tags, player, timeOffset, callback);
  }
}
