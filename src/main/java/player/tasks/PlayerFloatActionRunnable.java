/*
 * Defers a call that passes a stored float, level, with a b instance to one of three static
 * methods: kind 0 selects h, 1 selects m, and any other value selects l.
 */
package player.tasks;

import com.longtailvideo.jwplayer.web.provider.b;

public final class PlayerFloatActionRunnable implements Runnable {
   public final b player;
   /**
    * Captured at construction, so later changes to the caller's variable do not affect what run
    * passes.
    */
   public final float level;
   public final int kind;

   public PlayerFloatActionRunnable(b player, float level, int kind) {
      this.kind = kind;
      this.player = player;
      this.level = level;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            b.h(this.player, this.level);
            return;
         case 1:
            b.m(this.player, this.level);
            return;
         default:
            b.l(this.player, this.level);
      }
   }
}
