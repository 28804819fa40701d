/*
 * Event bridge whose script listens on a named player plugin instead of on the player itself. The
 * generated JavaScript waits for the player's ready event, or for relatedReady when the plugin is
 * related. It then fetches the plugin, stores it in a variable named after the plugin, and
 * subscribes each event name with its index.
 */
package com.longtailvideo.jwplayer.web.bridge;

import android.os.Handler;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.bridge.events.BaseEventDispatcher;
import com.longtailvideo.jwplayer.bridge.EventTranslator;
import com.longtailvideo.jwplayer.web.bridge.types.JsEventType;

public final class PluginEventBridge<T extends Enum<T> & JsEventType> extends EventBridge<T> {

    private final String pluginName;

    public PluginEventBridge(Handler handler, Handler webThreadHandler, WebView webView, String jsInterfaceName, Class<T> eventType, EventTranslator<T> translator, BaseEventDispatcher<T>[] listeners, String pluginName) {
        super(handler, webThreadHandler, webView, jsInterfaceName, eventType, translator, listeners);
        this.pluginName = pluginName;
    }

    @Override
    public final String buildScript() {
        String pluginScriptVar = pluginName + "Plugin";
        StringBuilder script = new StringBuilder();

        script.append("playerInstance.on(");
        // For pluginName related, the script assigns relatedPlugin and subscribes only if
        // getPlugin returned a truthy value.
        script.append((pluginName.equals("related")) ? "'relatedReady'" : "'ready'").append(", function(params) { ").append(pluginScriptVar).append(" = playerInstance.getPlugin('").append(pluginName).append("'); if(").append(pluginScriptVar).append(") { ");

        for(int i = 0; i < eventNames.length; i++) {
            // Unlike the base script, this loop skips no event name and reshapes no payload.
            script.append(pluginScriptVar).append(".on('").append(eventNames[i]).append("', function(params) { ").append(jsInterfaceName).append(".onEvent(").append(i).append(", JSON.stringify(params)); });");
        }

        script.append("} });");

        return script.toString();
    }
}
