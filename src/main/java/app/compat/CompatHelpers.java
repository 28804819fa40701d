/*
 * Static wrappers that each make one framework call for SDK extensions, media route discovery or
 * window insets; they share no state and can be called in any order.
 */
package app.compat;

import android.media.RouteDiscoveryPreference;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.util.ArrayList;

public abstract class CompatHelpers {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    /**
     * The false passed here is the builder's active-scan argument, so discovery built from this
     * starts with active scanning off.
     */
    public static RouteDiscoveryPreference.Builder newDiscoveryPreferenceBuilder(ArrayList features) {
        return new RouteDiscoveryPreference.Builder(features, false);
    }

    public static void doNothing() {}

    /**
     * Appearance and mask are the same flag, so the light status bar bit is switched on and other
     * appearance bits stay as they were.
     */
    public static void setLightStatusBarAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        );
    }
}
