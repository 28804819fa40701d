package page.staticcontent;

import android.webkit.ValueCallback;

import me.belnovo.m4.pages_common.StaticContentFragment;

/**
 * Represents a processor for the string result of evaluating Javascript
 * in a WebView, handed on to [StaticContentWebViewClient].
 */
public final class JsValueCallback implements ValueCallback {
   @Override
   public void onReceiveValue(Object result) {
      // The value must be a String, as WebView script results are; any other type throws
      // ClassCastException.
      StaticContentFragment.StaticContentWebViewClient.recordPageFinished((String)result);
   }
}
