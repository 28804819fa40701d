/*
 * Runnable that pairs a g owner with a c item for a deferred static call on g. Kind 0 calls g.b
 * and any other kind calls g.a; both take the owner first, then the item.
 */
package app.player2;

import com.jwplayer.c.c;
import com.jwplayer.c.g;

public final class PlayerTask implements Runnable {
    public final int kind;
    public final g owner;
    public final c item;

    public PlayerTask(g owner, c item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                g.b(this.owner, this.item);
                return;
            default:
                g.a(this.owner, this.item);
                return;
        }
    }
}
