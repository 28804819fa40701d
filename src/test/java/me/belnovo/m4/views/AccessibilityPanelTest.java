/*
 * Robolectric tests that start the app through ContentPageTest, go from the header to the settings
 * page and open the accessibility panel, then work its controls and check the appearance setting,
 * the saved preferences and the window. Every test calls openPanel() first, because it fills the
 * appearance and panel fields that the assertions read. Each tap is followed by idle() before
 * anything is checked. The brightness test moves the bar as a user would, and the last test sets
 * the system brightness before the panel opens.
 */
package me.belnovo.m4.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.appearance.ContrastMode;
import me.belnovo.m4.appearance.FontSize;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.content.ContentPageTest;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.M4SportPreferences;
import me.belnovo.m4.page_settings.SettingsPageFragment;

/**
 * The accessibility panel, as the user opens it from the settings page: tapping a contrast mode or
 * a font size changes the app's appearance setting, marks the choice in the panel, and is saved to
 * the preferences; the brightness bar sets the window's brightness; a tap outside the panel hides it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessibilityPanelTest extends ContentPageTest {

    /**
     * Read from DataContext by openPanel() after startApp(), so it is the instance that exists
     * once the app runs.
     */
    private AppearanceSetting appearance;
    /**
     * Looked up by openPanel() once the panel is open; the outside-tap test reads its visibility
     * again at the end.
     */
    private View panel;

    /** Opens the settings page from the header and the panel from its accessibility row. */
    private void openPanel() {
        startApp();
        appearance = DataContext.get().appearanceSetting;
        activity.findViewById(R.id.iv_settings).performClick();
        // The accessibility row belongs to the settings fragment's own view, so it is looked up
        // there and not on the activity.
        SettingsPageFragment settings = waitForPage(SettingsPageFragment.class);
        settings.requireView().findViewById(R.id.tv_accessibility_switch).performClick();
        idle();
        panel = activity.findViewById(R.id.panel_accessibility);
        // Precondition for every test: the panel is shown before any of its controls is touched.
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void contrastModeTapChangesAppearanceMarksItAndIsSaved() {
        openPanel();
        activity.findViewById(R.id.cmode_night).performClick();
        idle();

        assertEquals(ContrastMode.NIGHT, appearance.getContrastMode());
        // A mode's marker is its ImageView drawable: the chosen mode has one and an unchosen mode
        // (dark, here) has none.
        assertNotNull("the chosen mode shows the marker", ((ImageView) activity.findViewById(R.id.cmode_night)).getDrawable());
        assertNull(((ImageView) activity.findViewById(R.id.cmode_dark)).getDrawable());
        // getIdentifier resolves the style by its name, default_night, so this ties
        // ContrastMode.NIGHT under the default skin to that style resource.
        assertEquals("night theme is the one picked by name",
                activity.getResources().getIdentifier("default_night", "style", activity.getPackageName()),
                appearance.getStyleResId(activity));

        // The preferences singleton is reset before it is read back, so the check goes through a
        // new get() and reads the value stored for Skin.DEFAULT.
        M4SportPreferences.resetInstance();
        assertEquals(ContrastMode.NIGHT,
                M4SportPreferences.get(activity).getAccessibilityPreferences().getContrastMode(Skin.DEFAULT));
    }

    @Test
    public void fontSizeTapChangesAppearanceAndMarksTheChoice() {
        openPanel();
        TextView small = activity.findViewById(R.id.tv_small_font);
        TextView large = activity.findViewById(R.id.tv_large_font);

        large.performClick();
        idle();
        assertEquals(FontSize.LARGE, appearance.getFontSize());
        // 0xFFFFFFFF is opaque white in ARGB. The marker colour is only checked to differ from it,
        // not compared with a fixed value.
        assertEquals("the unselected size is white", 0xFFFFFFFF, small.getCurrentTextColor());
        assertTrue("the selected size gets the marker colour", large.getCurrentTextColor() != 0xFFFFFFFF);

        // Tapping small afterwards maps back to FontSize.DEFAULT and turns large white again, so
        // the marker moves and is never on both sizes.
        small.performClick();
        idle();
        assertEquals(FontSize.DEFAULT, appearance.getFontSize());
        assertEquals(0xFFFFFFFF, large.getCurrentTextColor());
    }

    @Test
    public void brightnessBarSetsWindowBrightnessAndATapOutsideHidesThePanel() {
        openPanel();
        // As the user drags it: a change from the user (setProgress alone is not one).
        ReflectionHelpers.callInstanceMethod(ProgressBar.class, activity.findViewById(R.id.sb_device_brightness), "setProgressInternal",
                ReflectionHelpers.ClassParameter.from(int.class, 40), ReflectionHelpers.ClassParameter.from(boolean.class, true),
                ReflectionHelpers.ClassParameter.from(boolean.class, false));
        // The reflective call passed progress 40 with fromUser true and animate false, and the
        // window reads 0.4. This fits brightness = progress / 100.
        assertEquals(0.4f, activity.getWindow().getAttributes().screenBrightness, 0.001f);

        long now = SystemClock.uptimeMillis();
        // The event goes to the activity's dispatchTouchEvent and not to a view. The point (5,
        // 1900) has to lie outside the panel's bounds for the test to hold.
        MotionEvent outside = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 1900, 0);
        activity.dispatchTouchEvent(outside);
        idle();
        // Checked as "not VISIBLE", so both GONE and INVISIBLE pass.
        assertFalse(panel.getVisibility() == View.VISIBLE);
    }

    @Test
    public void openingThePanelLeavesTheWindowOnTheSystemBrightness() {
        // Set before openPanel(). 128 on Android's 0–255 system scale is about 50%, which is the
        // bar's progress asserted below (128 / 255 ≈ 0.50).
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "screen_brightness", 128);
        openPanel();
        assertEquals(50, ((SeekBar) activity.findViewById(R.id.sb_device_brightness)).getProgress());
        // -1 is WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE. Opening the panel only copies
        // the system value into the bar and sets no window override.
        assertEquals(-1f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }
}
