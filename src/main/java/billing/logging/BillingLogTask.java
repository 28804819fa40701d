package billing.logging;

import android.content.Context;

import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.iap.InAppPurchaseUtils;

/**
 * Represents a task that requires a [Context] and a [BillingClientVersion] object as inputs.
 * The type of task is determined by the [i] parameter in the primary
 * constructor: 0, or any other value.
 */
public final class BillingLogTask implements Runnable {
   public final InAppPurchaseUtils.BillingClientVersion version;
   public final Context c;
   public final int i;

   public BillingLogTask(InAppPurchaseUtils.BillingClientVersion version, Context c, int i) {
      this.version = version;
      this.c = c;
      this.i = i;
   }

   @Override
   public void run() {
      // Code 0 calls b and every other code calls c. Both receive version and context unchanged,
      // in the same order.
      switch (i) {
        case 0:
            InAppPurchaseAutoLogger.b(version, c);
            break;

         default:
            InAppPurchaseAutoLogger.c(version, c);
      }
   }
}
