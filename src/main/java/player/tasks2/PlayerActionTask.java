package player.tasks2;

import com.jwplayer.cast.h;

/**
 * Represents an action upon an [h] instance.
 * The action is determined by the [i] parameter in the primary
 * constructor; values 6 and above run the same action.
 */
public final class PlayerActionTask implements Runnable {
   public final h player;
   public final int i;

   public PlayerActionTask(h player, int i) {
      this.i = i;
      this.player = player;
   }

   @Override
   public void run() {
      switch (i) {
         case 0:
            h.i(player);
            break;
         case 1:
            h.l(player);
            break;
         // Codes 2 and 3 call the same method and differ only in the flag passed: true for 2,
         // false for 3.
         case 2:
            h.m(player, true);
            break;
         case 3:
            h.m(player, false);
            break;
         case 4:
            h.p(player);
            break;
         case 5:
            h.q(player);
            break;
         // Codes 6 and above, and negative codes, land here.
         default:
            h.k(player);
            break;
      }
   }
}
