package analytics.tasks;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.gps.ara.GpsAraTriggersManager;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;

/**
 * Represents a [Runnable] task that operates upon an [AppEvent].
 * The type of task is determined by the [i] parameter in the primary
 * constructor and can be one of the following:
 *   0. GpsAraTriggersManager task
 *   any other value. OnDeviceProcessingManager task
 */
public final class AppEventTask implements Runnable {
   public final String str;
   public final AppEvent event;
   public final int i;

   public AppEventTask(String str, AppEvent event, int i) {
      this.str = str;
      this.event = event;
      this.i = i;
   }

   @Override
   public void run() {
      // Only code 0 goes to GpsAraTriggersManager; every other value goes to
      // OnDeviceProcessingManager. Both receive str and event unchanged, in the same order.
      switch (i) {
         case 0:
            GpsAraTriggersManager.a(str, event);
            break;

         default:
            OnDeviceProcessingManager.b(str, event);
      }
   }
}
