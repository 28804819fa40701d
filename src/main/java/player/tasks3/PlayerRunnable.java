package player.tasks3;

import com.longtailvideo.jwplayer.jsbridge.v;

/// Runnable that delegates to static methods of v based on index
public final class PlayerRunnable implements Runnable {
    public final int index;
    public final v player;

    public PlayerRunnable(v player, int index) {
        this.index = index;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0 -> v.b(player);
            case 1 -> v.a(player);
            // Every index other than 0 or 1, including negatives, runs this branch.
            default -> v.c(player);
        }
    }
}
