package page.staticcontent;

import me.belnovo.m4.pages_common.StaticContentFragment;

/**
 * Represents a task that takes action upon an instance of the
 * [StaticContentWebViewClient].
 * The type of action is determined by the [kind] parameter in the primary
 * constructor and can be one of the following:
 *   0. HIDE_PROGRESS_BAR
 *   any other value. REQUEST_PAGE_HEIGHT
 */
public final class WebViewClientTask implements Runnable {
   public final StaticContentFragment.StaticContentWebViewClient client;
   public final int kind;

   public WebViewClientTask(StaticContentFragment.StaticContentWebViewClient client, int kind) {
      this.client = client;
      this.kind = kind;
   }

   @Override
   public void run() {
      // Only code 0 hides the progress bar. No code is rejected, so any other value, including an
      // unexpected one, requests the page height.
      switch (kind) {
        case 0:
           client.hideProgress();
           break;
        default:
            client.reportPageHeight();
      }
   }
}
