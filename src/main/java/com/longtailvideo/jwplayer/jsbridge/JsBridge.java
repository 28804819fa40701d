/*
 * Sends a named event to the JavaScript side with zero to four string arguments, and exposes a
 * MediaEventListener.
 */
package com.longtailvideo.jwplayer.jsbridge;

public interface JsBridge {
    void sendEvent(String name);

    void sendEventWithArg(String name, String arg);

    void sendEventWith2Args(String name, String arg1, String arg2);

    void sendEventWith3Args(String name, String arg1, String arg2, String arg3);

    void sendEventWith4Args(String name, String arg1, String arg2, String arg3, String arg4);

    MediaEventListener getListener();
}
