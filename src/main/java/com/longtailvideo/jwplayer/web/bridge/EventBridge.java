/*
 * Bridges player events fired in the web page to native listeners. The constructor numbers the
 * event enum by ordinal and registers this object as a JavaScript interface. buildScript emits
 * JavaScript that subscribes to each named event and calls back onEvent with that number and a
 * JSON payload. onEvent hops to the handler's thread, where handleEvent maps the number back to
 * the enum constant and translates the JSON into an Event. It then passes the Event to
 * notifyListeners, which subclasses override to adjust events first.
 */
package com.longtailvideo.jwplayer.web.bridge;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.Event;
import com.longtailvideo.jwplayer.bridge.events.BaseEventDispatcher;
import com.longtailvideo.jwplayer.bridge.EventTranslator;
import com.longtailvideo.jwplayer.web.bridge.types.JsEventType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBridge<T extends Enum<T> & JsEventType> implements JWPlayer.PlayerInitializationListener, EventScriptProvider {

    /**
     * Indexed by ordinal and parallel to eventNames, so the index written into the script selects
     * the matching constant.
     */
    private final T[] enumValues;
    protected final String[] eventNames;
    protected final String jsInterfaceName;
    private final EventTranslator<T> translator;
    private final BaseEventDispatcher<T>[] listeners;
    private final static List<String> providerScripts = new ArrayList<String>() {{
        add("time");
        add("adTime");
    }};
    private Handler handler;

    @Override
    public void onPlayerInitialized(final JWPlayer player) {
        translator.setPlayer(player);
    }

    @SuppressLint("AddJavascriptInterface")
    public EventBridge(Handler handler, Handler webThreadHandler, WebView webView, String jsInterfaceName, Class<T> eventType, EventTranslator<T> translator, BaseEventDispatcher<T>[] listeners) {
        this.handler = handler;
        this.jsInterfaceName = jsInterfaceName;
        this.enumValues = eventType.getEnumConstants();
        this.eventNames = extractEventNames(eventType);
        this.translator = translator;
        this.listeners = listeners;
        // Registration is posted to the web thread handler rather than done inline in the
        // constructor.
        webThreadHandler.post(() -> registerInterface(webView));
    }

    private void registerInterface(WebView webView) {
        webView.addJavascriptInterface(this, jsInterfaceName);
    }

    // Called from JavaScript; the event is handled on the handler's thread
    @JavascriptInterface
    public void onEvent(final int eventIndex, final String payload) {
        handler.post(() -> {
            handleEvent(eventIndex, payload);
        });
    }

    private void handleEvent(int eventIndex, String payload) {
        // An index outside the enum's range throws here, before the payload is parsed.
        final T event = enumValues[eventIndex];
        final String eventName = eventNames[eventIndex];
        providerScripts.contains(eventName);

        try {
            JSONObject payloadJson = new JSONObject(payload);
            Event eventObject = translator.translate(event, payloadJson);
            notifyListeners(event, eventObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String buildScript() {
        StringBuilder bridgeBuilder = new StringBuilder();
        for (int n = 0; n < eventNames.length; n++) {
            String eventName = eventNames[n];
            // For an enum whose names are ready and time, only index 0 gets a handler, so
            // JavaScript never reports time through this bridge.
            if(eventName.equals("time")) {
                // "time" events are not bridged
                continue;
            } else if (eventName.equals("adLoadedXML")) {
                // The payload's XML document is replaced by its serialized string before
                // JSON.stringify, so the markup reaches Java as text.
                bridgeBuilder.append("playerInstance.on('").append(eventName).append("', function(params) { ").append(jsInterfaceName).append(".onEvent(");
                bridgeBuilder.append(n).append(", function(p){p.xml = new XMLSerializer().serializeToString(p.xml.documentElement); return JSON.stringify(p);}(params)); });");
            } else  {
                bridgeBuilder.append("playerInstance.on('").append(eventName).append("', function(params) { ").append(jsInterfaceName).append(".onEvent(");
                bridgeBuilder.append(n).append(", JSON.stringify(params)); });");
            }
        }
        return bridgeBuilder.toString();
    }

    public void notifyListeners(T t, Event event) {
        // Every dispatcher receives the same event object, in array order.
        for (BaseEventDispatcher<T> eventDispatcher : listeners) {
            eventDispatcher.postEvent(t, event);
        }
    }

    private static <T extends Enum<T> & JsEventType> String[] extractEventNames(Class<T> eventType) {
        T[] enumValues = eventType.getEnumConstants();
        String[] eventNames = new String[enumValues.length];
        // Slots are filled by ordinal, so the names line up with enumValues and with the indexes
        // written into the script.
        for (T value : enumValues) {
            eventNames[value.ordinal()] = value.getEventName();
        }
        return eventNames;
    }
}
