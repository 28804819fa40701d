package app.player;

import com.longtailvideo.jwplayer.player.c_2;

/**
 * Runs one of two deferred calls on the player, chosen by {@code kind}.
 */
public final class PlayerTask implements Runnable {
    public final int kind;
    public final c_2 player;

    /**
     * The parameter named type is stored as kind.
     */
    public PlayerTask(c_2 player, int type) {
        this.kind = type;
        this.player = player;
    }

    @Override
    public final void run() {
        // Every nonzero kind takes the default call, passing null.
        switch (this.kind) {
            case 0:
                c_2.c(this.player);
                return;
            default:
                c_2.d(this.player, null);
                return;
        }
    }
}
