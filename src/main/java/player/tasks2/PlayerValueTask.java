package player.tasks2;

import com.jwplayer.cast.i_2;
import com.longtailvideo.jwplayer.o.p;

/**
 * Represents a task that returns a value from an [i_2] instance.
 * The value is determined by the [i] parameter in the primary
 * constructor; values 4 and above return the same value.
 */
public final class PlayerValueTask implements p.a {
   public final i_2 player;
   public final int i;

   public PlayerValueTask(i_2 player, int i) {
      this.i = i;
      this.player = player;
   }

   @Override
   public Object execute() {
      switch (i) {
         case 0:
            return i_2.p(player);

         case 1:
            return i_2.j(player);

         case 2:
            return i_2.i(player);

         case 3:
            return i_2.s(player);

         // Case 4 shares the default branch, so codes of 4 or more, and negative codes, all return
         // the same value.
         case 4:
         default:
            return i_2.k(player);
      }
   }
}
