package me.belnovo.m4.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.appearance.ContrastMode;
import me.belnovo.m4.appearance.FontSize;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.M4SportPreferences;

/**
 * The accessibility panel: tapping a contrast mode or a font size changes the app's appearance
 * setting, marks the choice in the panel, and is saved to the preferences; the brightness bar sets
 * the window's brightness; a tap outside the controls hides the panel.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessibilityPanelTest {

    public static class PanelActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.default_dark);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.segment_accessibility_panel);
        }
    }

    private AppCompatActivity activity;
    private AppearanceSetting appearance;
    private AccessibilitySegment panel;
    private View root;

    @Before
    public void setUp() {
        DataContext.resetInstance();
        M4SportPreferences.resetInstance();
        DataContext.initInstance(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(PanelActivity.class).setup().get();
        appearance = DataContext.get().appearanceSetting;
        root = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        panel = new AccessibilitySegment(activity, root, appearance);
        panel.setVisibility(true);
        idle();
    }

    @After
    public void tearDown() {
        DataContext.resetInstance();
        M4SportPreferences.resetInstance();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void contrastModeTapChangesAppearanceMarksItAndIsSaved() {
        activity.findViewById(R.id.cmode_night).performClick();
        idle();

        assertEquals(ContrastMode.NIGHT, appearance.getContrastMode());
        assertNotNull("the chosen mode shows the marker", ((ImageView) activity.findViewById(R.id.cmode_night)).getDrawable());
        assertNull(((ImageView) activity.findViewById(R.id.cmode_dark)).getDrawable());
        assertEquals("night theme is the one picked by name",
                activity.getResources().getIdentifier("default_night", "style", activity.getPackageName()),
                appearance.getStyleResId(activity));

        panel.setVisibility(false);
        M4SportPreferences.resetInstance();
        assertEquals(ContrastMode.NIGHT,
                M4SportPreferences.get(activity).getAccessibilityPreferences().getContrastMode(Skin.DEFAULT));
    }

    @Test
    public void fontSizeTapChangesAppearanceAndMarksTheChoice() {
        TextView small = activity.findViewById(R.id.tv_small_font);
        TextView large = activity.findViewById(R.id.tv_large_font);

        large.performClick();
        idle();
        assertEquals(FontSize.LARGE, appearance.getFontSize());
        assertEquals("the unselected size is white", 0xFFFFFFFF, small.getCurrentTextColor());
        assertTrue("the selected size gets the marker colour", large.getCurrentTextColor() != 0xFFFFFFFF);

        small.performClick();
        idle();
        assertEquals(FontSize.DEFAULT, appearance.getFontSize());
        assertEquals(0xFFFFFFFF, large.getCurrentTextColor());
    }

    @Test
    public void brightnessBarSetsWindowBrightness() {
        ((SeekBar) activity.findViewById(R.id.sb_device_brightness)).setProgress(40);
        assertEquals(0.4f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void toggleHidesThePanel() {
        assertTrue(panel.isVisible());
        panel.toggleVisibility();
        assertFalse(panel.isVisible());
        assertEquals(View.GONE, root.getVisibility());
    }
}
