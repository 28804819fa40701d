package media.session;

import kotlin.jvm.functions.Function0;

import me.belnovo.m4.media.media_session_service.M4SMediaSessionService;

/**
 * Represents a supplier of a value created by an [M4SMediaSessionService].
 * The supplier type is determined by the [kind] parameter in the primary
 * constructor and can be one of the following:
 *   0. PLAY_SUPPLIER
 *   any other value. PAUSE_SUPPLIER
 */
public final class MediaSessionSupplier implements Function0 {
   public final M4SMediaSessionService service;
   public final int kind;

   public MediaSessionSupplier(M4SMediaSessionService service, int kind) {
      this.service = service;
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      // Only code 0 builds the play intent; every other code, negatives included, builds the pause
      // intent. Nothing is cached, so each invoke calls the factory again.
      switch (kind) {
         case 0:
            return M4SMediaSessionService.Companion.createPlayIntent(service);

         default:
            return M4SMediaSessionService.Companion.createPauseIntent(service);
      }
   }
}
