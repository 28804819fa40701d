/*
 * Runnable that, when run, calls sendBufferEvent on the BufferingObserver it holds, so that call
 * can be scheduled.
 */
package me.belnovo.m4.analytics;

public final class LiveGemiusSessionRunnable implements Runnable {
    public final BufferingObserver session;
    
    public LiveGemiusSessionRunnable(BufferingObserver session) {
        this.session = session;
    }
    
    @Override
    public final void run() {
        this.session.sendBufferEvent();
    }
}
