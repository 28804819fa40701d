/*
 * Wraps one JWPlayerHost action as a Runnable so it can be posted or scheduled. actionType picks
 * which static JWPlayerHost method run calls with the stored host.
 */
package app.callbacks;

import me.belnovo.m4.page_video_player.JWPlayerHost;

public final class HostRunnable implements Runnable {
    public final int actionType;
    public final JWPlayerHost host;

    public HostRunnable(JWPlayerHost host, int actionType) {
        this.actionType = actionType;
        this.host = host;
    }

    @Override
    public final void run() {
        int actionType = this.actionType;
        JWPlayerHost host = this.host;
        // Only 0 and 1 have their own cases. Any other value, such as 2 or -1, runs the after-ad
        // resume path.
        switch (actionType) {
            case 0:
                JWPlayerHost.triggerPositionUpdate(host);
                return;
            case 1:
                JWPlayerHost.resumePlaybackOnCast(host);
                return;
            default:
                JWPlayerHost.resumePlaybackAfterAd(host);
                return;
        }
    }
}
