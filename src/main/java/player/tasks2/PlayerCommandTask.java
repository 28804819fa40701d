package player.tasks2;

import com.jwplayer.cast.i_2;

/**
 * Represents a command upon an [i_2] instance.
 * The command is determined by the [i] parameter in the primary
 * constructor; values 5 and above run the same command.
 */
public final class PlayerCommandTask implements Runnable {
   public final i_2 player;
   public final int i;

   /**
    * The code is stored as given, with no range check.
    */
   public PlayerCommandTask(i_2 player, int i) {
      this.i = i;
      this.player = player;
   }

   @Override
   public void run() {
      switch (i) {
         case 0:
            i_2.e(player);
            break;
         case 1:
            i_2.g(player);
            break;
         case 2:
            i_2.q(player);
            break;
         case 3:
            i_2.r(player);
            break;
         case 4:
            i_2.n(player);
            break;
         // Any code outside 0 to 4, negative or 5 and above, runs this command.
         default:
            i_2.d(player);
      }
   }
}
