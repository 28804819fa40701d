package page.related;

import me.belnovo.m4.models.RelatedContentHost;
import me.belnovo.m4.page_video_player.content_webview.RelatedContentWebView;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.Utils;

/**
 * Callback into [RelatedContentWebView]'s methods.
 *
 * A completed checklist is always forwarded the same way; a posted
 * [RelatedContentHost] is handled according to the [kind] parameter in the
 * constructor: 1, or any other value.
 */
public final class RelatedContentCallback implements Checklist.OnCompleteListener, Utils.ValueCallback {
   public final RelatedContentWebView view;
   public final int kind;

   public RelatedContentCallback(RelatedContentWebView view, int kind) {
      this.view = view;
      this.kind = kind;
   }

   /**
    * Completion ignores the code and is always forwarded to the view.
    */
   @Override
   public void onComplete(Checklist.ChecklistArguments arguments) {
      view.onReadyToLoad(arguments);
   }

   @Override
   public void post(Object value) {
      // Anything other than a RelatedContentHost throws ClassCastException here, before the code
      // is checked.
      RelatedContentHost host = (RelatedContentHost)value;

      switch (kind) {
         // Only code 1 takes this branch; 0 and every other code go to updateBaseUrl.
         case 1:
            view.setBaseUrlFromHost(host);
            break;

         default:
            view.updateBaseUrl(host);
      }
   }
}
