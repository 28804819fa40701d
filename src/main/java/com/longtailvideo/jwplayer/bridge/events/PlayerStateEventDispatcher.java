/*
 * Delivers playback state events such as play, pause, buffer, complete and errors to their
 * listeners on the handler thread. The ad-filtering base decides first: while an IMA DAI ad break
 * is active only ERROR and WARNING reach handleEvent, and other types are dropped, not queued, so
 * listeners miss them for good. The break flag is cleared by an ad break end or by a playlist item
 * event, both received from the dispatchers passed to the constructor.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.CompleteEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.FirstFrameEvent;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaybackRateChangedEvent;
import com.jwplayer.pub.api.events.WarningEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnBufferListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnCompleteListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnErrorListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnFirstFrameListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnIdleListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPauseListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlayListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaybackRateChangedListener;
import com.longtailvideo.jwplayer.bridge.events.types.ErrorEventType;

import java.util.Set;

public final class PlayerStateEventDispatcher extends AdFilteredDispatcher<ErrorEventType> {
    public PlayerStateEventDispatcher(Handler handler, PlaylistEventDispatcher playlistDispatcher,
                                      AdEventDispatcher adDispatcher) {
        // These two types pass during a DAI break. The flag is read when the handler runs the
        // delivery, not when the event was posted, so a PAUSE posted just before a break start can
        // still be discarded.
        super(handler, playlistDispatcher, adDispatcher, new ErrorEventType[]{
                ErrorEventType.ERROR, ErrorEventType.WARNING
        });
    }

    @Override
    public final void handleEvent(ErrorEventType enumType, Set<EventListener> listeners,
                                  Event event) {
        // Each case casts the shared Event to the class tied to its type; a mismatched pair throws
        // ClassCastException before any listener is called, and a listener that throws stops the
        // rest of the loop for that event.
        switch (enumType) {
            case COMPLETE:
                CompleteEvent completeEvent = (CompleteEvent) event;
                // Iteration over the copy-on-write set works on a snapshot, so a listener that
                // adds or removes listeners inside its callback changes only later deliveries.
                for (EventListener listener : listeners) {
                    ((OnCompleteListener) listener).onComplete(completeEvent);
                }
                break;
            case ERROR:
                ErrorEvent errorEvent = (ErrorEvent) event;
                for (EventListener listener : listeners) {
                    ((OnErrorListener) listener).onError(errorEvent);
                }
                break;
            case BUFFER:
                BufferEvent bufferEvent = (BufferEvent) event;
                for (EventListener listener : listeners) {
                    ((OnBufferListener) listener).onBuffer(bufferEvent);
                }
                break;
            case FIRST_FRAME:
                FirstFrameEvent firstFrameEvent = (FirstFrameEvent) event;
                for (EventListener listener : listeners) {
                    ((OnFirstFrameListener) listener).onFirstFrame(firstFrameEvent);
                }
                break;
            case IDLE:
                IdleEvent idleEvent = (IdleEvent) event;
                for (EventListener listener : listeners) {
                    ((OnIdleListener) listener).onIdle(idleEvent);
                }
                break;
            case PAUSE:
                PauseEvent pauseEvent = (PauseEvent) event;
                for (EventListener listener : listeners) {
                    ((OnPauseListener) listener).onPause(pauseEvent);
                }
                break;
            case PLAY:
                PlayEvent playEvent = (PlayEvent) event;
                for (EventListener listener : listeners) {
                    ((OnPlayListener) listener).onPlay(playEvent);
                }
                break;
            case PLAYBACK_RATE_CHANGED:
                PlaybackRateChangedEvent playbackRateChangedEvent =
                        (PlaybackRateChangedEvent) event;
                for (EventListener listener : listeners) {
                    ((OnPlaybackRateChangedListener) listener)
                            .onPlaybackRateChanged(playbackRateChangedEvent);
                }
                break;
            // WARNING is exempt from the ad filter, so this case is reached during DAI breaks as
            // well.
            case WARNING:
                WarningEvent warningEvent = (WarningEvent) event;
                for (EventListener listener : listeners) {
                    // No listener can take this event; a registered one fails the cast
                    throw new ClassCastException();
                }
                break;
        }
    }
}
