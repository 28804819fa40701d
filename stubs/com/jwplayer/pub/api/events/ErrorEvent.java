// Stand-in for com.jwplayer.pub.api.events.ErrorEvent of the JW Player Android SDK 4.x, which no
// reachable registry serves: a playback error.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public final class ErrorEvent {
    private final JWPlayer player;
    private final String message;
    private final Exception exception;
    private final int errorCode;

    public ErrorEvent(JWPlayer player, String message, Exception exception, int errorCode) {
        this.player = player;
        this.message = message;
        this.exception = exception;
        this.errorCode = errorCode;
    }

    public JWPlayer getPlayer() {
        return player;
    }

    public String getMessage() {
        return message;
    }

    public Exception getException() {
        return exception;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
