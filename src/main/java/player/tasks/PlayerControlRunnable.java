/*
 * Defers a pause, stop or play on a stored e instance: kind 0 pauses, 1 stops, and any other value
 * plays.
 */
package player.tasks;

import com.longtailvideo.jwplayer.web.provider.e;

public final class PlayerControlRunnable implements Runnable {
   public final e player;
   public final int kind;

   public PlayerControlRunnable(e player, int kind) {
      this.kind = kind;
      this.player = player;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      e player = this.player;
      // The player is first used here, so a null player throws NullPointerException when run
      // executes, not at construction.
      switch(kind) {
         case 0:
            player.pause();
            break;
         case 1:
            player.stop();
            break;
         default:
            player.play();
      }
   }
}
