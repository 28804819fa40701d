/*
 * Defers one call that takes two strings, key then value, until run. Kind picks the target: kinds
 * 0 to 2 are named, and any other value goes to the default branch.
 */
package app.tasks;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

import me.belnovo.m4.pages_common.StaticContentFragment;
import me.belnovo.m4.pages_common.WebViewPageFragment;

public final class StringPairRunnable implements Runnable {
   /**
    * Passed as the first argument to every target, and value as the second, in the order the
    * constructor received them.
    */
   public final String key;
   public final String value;
   public final int kind;

   /**
    * Both strings are stored as given, with no null or empty checks.
    */
   public StringPairRunnable(String key, String value, int kind) {
      this.kind = kind;
      this.key = key;
      this.value = value;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            UserDataStore.a(this.key, this.value);
            return;
         case 1:
            StaticContentFragment.StaticContentWebViewClient.openCountryDetails(this.key, this.value);
            return;
         case 2:
            WebViewPageFragment.WebViewPageWebViewClient.openCountry(this.key, this.value);
            return;
         default:
            ViewOnClickListener.Companion.a(this.key, this.value);
      }
   }
}
