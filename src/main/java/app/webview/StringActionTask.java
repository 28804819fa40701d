package app.webview;

import com.facebook.appevents.codeless.CodelessManager;

import me.belnovo.m4.pages_common.StaticContentFragment;
import me.belnovo.m4.pages_common.WebViewPageFragment;

/**
 * Represents a [Runnable] task that runs a static action upon a string.
 * The action is determined by the [i] parameter in the primary
 * constructor:
 *   0. CodelessManager action
 *   1, 2. StaticContentWebViewClient actions
 *   3 and any other value. WebViewPageWebViewClient actions
 */
public final class StringActionTask implements Runnable {
   public final String value;
   public final int i;

   /**
    * Nothing here checks value; it is handed unchanged to whichever handler the code selects.
    */
   public StringActionTask(String value, int i) {
      this.value = value;
      this.i = i;
   }

   @Override
   public void run() {
      // Codes 1 and 2 go to the static-content client. Code 3 and every other value, negatives
      // included, go to the web-view page client.
      switch (i) {
         case 0:
            CodelessManager.a(value);
            break;
        case 1:
            StaticContentFragment.StaticContentWebViewClient.openParticipantDetails(value);
            break;
        case 2:
            StaticContentFragment.StaticContentWebViewClient.openSubPage(value);
            break;
         case 3:
            WebViewPageFragment.WebViewPageWebViewClient.openParticipantPage(value);
            break;
         default:
            WebViewPageFragment.WebViewPageWebViewClient.openMatchPage(value);
            break;
      }
   }
}
