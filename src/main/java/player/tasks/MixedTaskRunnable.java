/*
 * Carries the arguments of one deferred call to one of two unrelated targets, reusing the same
 * five fields for both. Each constructor fixes kind together with the argument types it accepts,
 * and run casts the fields back to those types.
 */
package player.tasks;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.longtailvideo.jwplayer.web.provider.b;

// Kind 0 forwards to the player; kind 1 forwards to the transport uploader.
public final class MixedTaskRunnable implements Runnable {
   public final int kind;
   /**
    * Receiver of the call: a b for kind 0, an Uploader for kind 1.
    */
   public final Object target;
   /**
    * A String for kind 0, a TransportContext for kind 1.
    */
   public final Object first;
   /**
    * Passed through unchanged; for kind 1 it is the attempt value handed to Uploader.i.
    */
   public final int number;
   /**
    * A String for kind 0, a Runnable callback for kind 1.
    */
   public final Object second;

   @Override
   public final void run() {
      Object uploaderObject;
      Object contextObject;
      switch(this.kind) {
         case 0:
            // Arguments go in the order first, second, number, which differs from the order the
            // fields are declared in.
            b.c((b)this.target, (String)this.first, (String)this.second, this.number);
            break;
         // These casts cannot fail for objects built through the constructors, since each
         // constructor sets kind and the field types together.
         default:
            uploaderObject = this.target;
            contextObject = this.first;
            int attempt = this.number;
            Runnable callback = (Runnable)this.second;
            Uploader uploader = (Uploader)uploaderObject;
            TransportContext transportContext = (TransportContext)contextObject;
            Uploader.i(uploader, transportContext, attempt, callback);
      }
   }

   /**
    * Sets kind 1, so run takes the default branch.
    */
   public MixedTaskRunnable(Uploader target, TransportContext first, int number, Runnable second) {
      this.kind = 1;
      this.target = target;
      this.first = first;
      this.number = number;
      this.second = second;
   }

   /**
    * Takes second before number, the reverse of the other constructor, matching the order run
    * passes them to b.c.
    */
   public MixedTaskRunnable(b target, String first, String second, int number) {
      this.kind = 0;
      this.target = target;
      this.first = first;
      this.second = second;
      this.number = number;
   }
}
