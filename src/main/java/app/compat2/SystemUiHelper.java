package app.compat2;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

/**
 * Static helpers over ActivityManager and WindowInsetsController; each setSystemBarsAppearance
 * call changes only the bits named in its mask.
 */
public abstract class SystemUiHelper {
    public static List getHistoricalExitReasons(ActivityManager manager) {
        // A null package, pid 0 and maximum 0 ask for records of all the caller's processes, with
        // no limit on the count.
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }
    public static void clearLightStatusBars(WindowInsetsController controller) {
        // Appearance 0 under this mask clears only that one flag.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
    public static void setLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
