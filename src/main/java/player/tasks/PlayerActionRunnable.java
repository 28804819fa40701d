/*
 * Defers one of two static calls on a stored b instance: kind 0 calls n, and any other kind calls
 * d.
 */
package player.tasks;

import com.longtailvideo.jwplayer.web.provider.b;

public final class PlayerActionRunnable implements Runnable {
   public final b player;
   public final int kind;

   public PlayerActionRunnable(b player, int kind) {
      this.kind = kind;
      this.player = player;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      b player = this.player;
      switch(kind) {
         case 0:
            b.n(player);
            break;
         default:
            b.d(player);
      }
   }
}
