/*
 * Runnable that passes a stored boolean to one of two static methods on j. Kind 0 calls j.i and
 * any other kind calls j.b.
 */
package app.player2;

import com.jwplayer.c.j;

public final class PlayerFlagTask implements Runnable {
    public final j player;
    /**
     * Fixed at construction, so run uses this value as it was when the task was built.
     */
    public final boolean flag;
    public final int kind;

    public PlayerFlagTask(j player, boolean flag, int kind) {
        this.kind = kind;
        this.player = player;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                j.i(this.player, this.flag);
                return;
            default:
                j.b(this.player, this.flag);
                return;
        }
    }
}
