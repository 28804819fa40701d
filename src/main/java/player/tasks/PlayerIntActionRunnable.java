/*
 * Defers a call that passes a stored int, time, with a b instance to i for kind 0, j for kind 1,
 * and k for any other kind.
 */
package player.tasks;

import com.longtailvideo.jwplayer.web.provider.b;

public final class PlayerIntActionRunnable implements Runnable {
   public final b player;
   /**
    * Passed unchanged with no range check, so negative values reach the target as given.
    */
   public final int time;
   public final int kind;

   public PlayerIntActionRunnable(b player, int time, int kind) {
      this.kind = kind;
      this.player = player;
      this.time = time;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            b.i(this.player, this.time);
            return;
         case 1:
            b.j(this.player, this.time);
            return;
         default:
            b.k(this.player, this.time);
      }
   }
}
