/*
 * Typed event bridge for meta events. Besides carrying events from the web page, it lets native
 * code push a MetaEvent straight to the listeners as a META event through onMetaEvent.
 */
package com.longtailvideo.jwplayer.web.bridge;

import android.os.Handler;
import android.webkit.WebView;

import com.jwplayer.pub.api.events.MetaEvent;
import com.longtailvideo.jwplayer.bridge.events.BaseEventDispatcher;
import com.longtailvideo.jwplayer.bridge.EventTranslator;
import com.longtailvideo.jwplayer.web.bridge.types.MetaEventType;

public final class MetaEventBridge extends EventBridge<MetaEventType> {

    public MetaEventBridge(Handler handler, Handler webThreadHandler, WebView webView, String jsInterfaceName, EventTranslator<MetaEventType> translator, BaseEventDispatcher<MetaEventType>[] listeners) {
        super(handler, webThreadHandler, webView, jsInterfaceName, MetaEventType.class, translator, listeners);
    }

    public final void onMetaEvent(MetaEvent event) {
        // Skips JavaScript and translation, so the event object reaches every dispatcher as given.
        this.notifyListeners(MetaEventType.META, event);
    }
}
