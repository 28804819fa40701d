package player.tasks2;

import com.jwplayer.cast.h;
import com.longtailvideo.jwplayer.o.p;

/**
 * Represents a query that returns a value from an [h] instance.
 * The query is determined by the [i] parameter in the primary
 * constructor; values 3 and above run the same query.
 */
public final class PlayerQueryTask implements p.a {
   public final h player;
   public final int i;

   public PlayerQueryTask(h player, int i) {
      this.i = i;
      this.player = player;
   }

   @Override
   public Object execute() {
      // Case 3 falls through to default, so every code of 3 or more, and any negative code, runs
      // the same query.
      switch (i) {
         case 0:
            return h.j(player);

         case 1:
            return h.h(player);

         case 2:
            return h.o(player);

         case 3:
         default:
            return h.n(player);
      }
   }
}
