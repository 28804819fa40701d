package page.staticcontent;

import androidx.lifecycle.Observer;

import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.pages_common.StaticContentFragment;

/**
 * Represents an observer attached to an instance of [StaticContentFragment].
 * The type of observer is determined by the [kind] parameter in the primary
 * constructor and can be one of the following:
 *   0. APPEARANCE_SETTING_OBSERVER
 *   any other value. URL_OBSERVER
 */
public final class StaticContentObserver implements Observer {
   public final StaticContentFragment fragment;
   public final int kind;

   public StaticContentObserver(StaticContentFragment fragment, int kind) {
      this.fragment = fragment;
      this.kind = kind;
   }

   @Override
   public void onChanged(Object value) {
      // Code 0 expects AppearanceSetting values and every other code String URLs. Pairing the
      // wrong code with a LiveData throws ClassCastException on the first emitted value.
      switch (kind) {
         case 0:
            fragment.onAccessibilitySettingChanged((AppearanceSetting)value);
            break;

         default:
            fragment.onUrlSubmitted((String)value);
      }
   }
}
