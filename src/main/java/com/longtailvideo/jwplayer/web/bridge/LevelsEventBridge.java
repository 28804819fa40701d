/*
 * Passes levels events from the web page to native listeners after filling in missing track
 * indexes. Each quality level that arrives with track index -1 is given the index the
 * trackResolver returns for its bitrate. The event then goes on to the base dispatch.
 */
package com.longtailvideo.jwplayer.web.bridge;

import android.os.Handler;
import android.webkit.WebView;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.LevelsEvent;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.longtailvideo.jwplayer.player.BitrateResolver;
import com.longtailvideo.jwplayer.bridge.events.BaseEventDispatcher;
import com.longtailvideo.jwplayer.bridge.EventTranslator;
import com.longtailvideo.jwplayer.web.bridge.types.LevelsEventType;

// This exists to map track index onto levels events
public final class LevelsEventBridge extends EventBridge {

    /**
     * Set from outside this class. While it is null, levels pass through unchanged.
     */
    public BitrateResolver trackResolver;

    public LevelsEventBridge(Handler handler, Handler webThreadHandler, WebView webView, String jsInterfaceName, EventTranslator<LevelsEventType> translator, BaseEventDispatcher<LevelsEventType>[] listeners) {
        super(handler, webThreadHandler, webView, jsInterfaceName, LevelsEventType.class, translator, listeners);
    }

    @Override
    public final void notifyListeners(Enum type, Event event) {
        LevelsEventType eventType = (LevelsEventType)type;
        if(event instanceof LevelsEvent) {
            if(this.trackResolver != null) {
                LevelsEvent levelsEvent = (LevelsEvent) event;

                for (int i = 0; i < levelsEvent.getLevels().size(); i++) {
                    // Map bitrates onto trackIndex
                    QualityLevel level = levelsEvent.getLevels().get(i);
                    // Levels that already carry an index are kept. A level with bitrate 800000 and
                    // index -1 is rebuilt with whatever index resolveTrackIndex(800000) returns.
                    if(level.getTrackIndex() == -1) {
                        int trackIndex = this.trackResolver.resolveTrackIndex(level.getBitrate());
                        // The list inside the event is updated in place, so listeners see the
                        // rebuilt level at the same position.
                        levelsEvent.getLevels().set(i, new QualityLevel.Builder(level).trackIndex(trackIndex).build());
                    }
                }
            }
        }
        super.notifyListeners(eventType, event);
    }
}
