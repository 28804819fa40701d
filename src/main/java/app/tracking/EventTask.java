/*
 * Runnable that defers a timed static call. Kinds 0 and 1 send the time and a name to
 * ActivityLifecycleTracker.f or .d. Kind 2 passes the time to Media3's audio EventDispatcher.e.
 */
package app.tracking;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.facebook.appevents.internal.ActivityLifecycleTracker;

public final class EventTask implements Runnable {
    public final Object target;
    public final long time;
    public final int kind;

    /**
     * Meant for kinds 0 and 1; any other kind here routes the String name to the dispatcher cast
     * and throws ClassCastException.
     */
    public EventTask(long time, String name, int kind) {
        this.kind = kind;
        this.time = time;
        this.target = name;
    }

    /**
     * Always sets kind 2, which takes the default branch, so target there is the dispatcher rather
     * than a String.
     */
    public EventTask(AudioRendererEventListener.EventDispatcher eventDispatcher, long time) {
        this.kind = 2;
        this.target = eventDispatcher;
        this.time = time;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityLifecycleTracker.f(this.time, (String) this.target);
                return;
            case 1:
                ActivityLifecycleTracker.d(this.time, (String) this.target);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) this.target, this.time);
                return;
        }
    }
}
