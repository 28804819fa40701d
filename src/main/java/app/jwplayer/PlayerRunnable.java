/*
 * Holds a c instance and a kind, and on run passes the instance to one of four static methods of
 * c: kind 0 to f, 1 to e, 2 to b, and any other kind to d.
 */
package app.jwplayer;

import com.jwplayer.c.a.c;

public final class PlayerRunnable implements Runnable {
    public final int kind;
    public final c target;

    public PlayerRunnable(c target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                c.f(this.target);
                return;
            case 1:
                c.e(this.target);
                return;
            case 2:
                c.b(this.target);
                return;
            default:
                c.d(this.target);
                return;
        }
    }
}
