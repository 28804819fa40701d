/*
 * Turns the host's buffering LiveData into Gemius BUFFER events. A change to true starts a 500 ms
 * delayed send unless the session's suppress flag is set. A change to false cancels any pending
 * send and clears that flag. All state lives in package-private fields of the shared
 * LiveGemiusSession.
 */
package me.belnovo.m4.analytics;

import androidx.lifecycle.Observer;

import com.gemius.sdk.stream.Player;

class BufferingObserver implements Observer<Boolean> {
    final LiveGemiusSession session;

    BufferingObserver(LiveGemiusSession session) {
        this.session = session;
    }

    @Override
    public void onChanged(Boolean isBuffering) {
        if (isBuffering == null) {
            return;
        }
        // Repeated values are dropped, so true followed by true does not restart the 500 ms timer.
        if (isBuffering.equals(session.lastBuffering)) {
            return;
        }
        session.lastBuffering = isBuffering;
        if (isBuffering) {
            session.offsetTracker.bufferingStarted();
            if (!session.suppressNextBuffer) {
                if (session.bufferRunnable != null) {
                    session.bufferHandler.removeCallbacks(session.bufferRunnable);
                }
                session.bufferRunnable = this::sendBufferEvent;
                session.bufferHandler.postDelayed(session.bufferRunnable, 500);
            }
            return;
        }

        session.offsetTracker.bufferingEnded();
        if (session.bufferRunnable != null) {
            session.bufferHandler.removeCallbacks(session.bufferRunnable);
            session.bufferRunnable = null;
        }
        session.setSuppressNextBuffer(false);
    }

    void sendBufferEvent() {
        // Sends only if buffering is still reported true when the delayed runnable runs.
        if (session.lastBuffering == null) {
            return;
        }
        if (!session.lastBuffering) {
            return;
        }
        session.registerEvent(Player.EventType.BUFFER);
    }
}
