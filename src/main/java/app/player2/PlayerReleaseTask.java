/*
 * Runnable that defers a single-argument static call on j for the stored player. Kind 0 runs j.a,
 * kind 1 runs j.d, and any other kind runs j.h.
 */
package app.player2;

import com.jwplayer.c.j;

public final class PlayerReleaseTask implements Runnable {
    public final j player;
    public final int kind;

    public PlayerReleaseTask(j player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                j.a(this.player);
                return;
            case 1:
                j.d(this.player);
                return;
            default:
                j.h(this.player);
                return;
        }
    }
}
