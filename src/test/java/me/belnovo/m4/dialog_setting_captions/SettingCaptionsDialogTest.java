/*
 * Tests the three caption pickers on a bare AppCompatActivity that hosts them. Each picker is
 * shown, its list is measured and laid out by hand, and a row is clicked. The tests then read the
 * caption preferences, the values read back after a preferences reset, the selected row, and the
 * text colour and size of the player's caption view. The VideoTestSupport calls surround the
 * activity controller's lifecycle in each test. The player test moves the activity through pause
 * and start before it checks the new style.
 */
package me.belnovo.m4.dialog_setting_captions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.M4SportPreferences;
import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.media.M4SPlayerKey;
import me.belnovo.m4.media.StreamType;
import me.belnovo.m4.media.VideoTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The caption setting pickers of the settings page: a tap on a value stores it in the caption
 * preferences and closes the picker, and the player draws its captions in the new style.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingCaptionsDialogTest {

    /**
     * A minimal host activity. It applies the app theme and the video defaults before
     * super.onCreate, so they are in place when views are inflated. Its content is a FrameLayout
     * with fixed 1080 by 1920 layout parameters.
     */
    public static class SettingsActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            // With force set to false, attributes already set by the app theme are kept; the video
            // style only fills in what the theme leaves unset.
            getTheme().applyStyle(R.style.VideoDefaults, false);
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this), new ViewGroup.LayoutParams(1080, 1920));
        }
    }

    private ActivityController<SettingsActivity> controller;
    private SettingsActivity activity;

    @Before
    public void setUp() {
        VideoTestSupport.setUp();
        // setup() takes the activity through create, start and resume, so dialogs can be shown on
        // it at once.
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // The activity is taken down before the video support is torn down, so it is destroyed
        // while that support is still in place.
        controller.pause().stop().destroy();
        VideoTestSupport.tearDown();
    }

    private static void idle() {
        // Runs the queued main-thread tasks, such as the dialog's fragment transaction and the
        // work posted by a row click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private M4SportPreferences.CaptionsPreferences captions() {
        return M4SportPreferences.get(activity).getCaptionsPreferences();
    }

    /** Shows the picker, taps the row with the given label and returns the picker. */
    private SettingCaptionsDialog pick(SettingCaptionsDialog dialog, String label) {
        dialog.show(activity);
        idle();
        View root = dialog.requireView();
        assertEquals(dialog.title, ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = root.findViewById(R.id.rv_settings);
        // The list gets an exact width and at most the screen height, and is then laid out, so the
        // RecyclerView creates holders for the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // A row outside the laid-out area has no holder yet; scrolling to it and laying out
            // again binds it.
            if (holder == null) {
                list.scrollToPosition(position);
                list.layout(0, 0, 1080, 1920);
                holder = list.findViewHolderForAdapterPosition(position);
            }
            TextView title = holder.itemView.findViewById(R.id.tv_title);
            if (label.contentEquals(title.getText())) {
                holder.itemView.performClick();
                idle();
                return dialog;
            }
        }
        // Reached only when no row's title matches the label, which fails the test and names the
        // label.
        throw new AssertionError("no row " + label);
    }

    @Test
    public void eachPickerStoresTheChosenValueAndCloses() {
        assertEquals("1.0", captions().getTextSize());
        SettingCaptionsDialog size = pick(new SettingCaptionsTextSizeDialog("Felirat mérete"), "150%");
        assertEquals("1.5", captions().getTextSize());
        // The stored string 1.5 also gives an integer size of 22 through getIntTextSize.
        assertEquals(22, captions().getIntTextSize());
        assertFalse(size.isAdded());

        pick(new SettingCaptionsColorDialog("Felirat színe"), "sárga");
        assertEquals("yellow", captions().getColor());
        assertEquals(Color.YELLOW, captions().getIntColor());

        pick(new SettingCaptionsFontDialog("Betűtípus"), "Alapértelmezett");
        assertEquals("", captions().getFont());

        // The choice is saved: a new preferences object reads it back.
        M4SportPreferences.resetInstance();
        // The first access after resetInstance builds a new preferences object that reads from
        // storage, so the checks below see only what was saved.
        M4SportPreferences.get(activity).getAccessibilityPreferences();
        assertEquals("1.5", captions().getTextSize());
        assertEquals("yellow", captions().getColor());
    }

    @Test
    public void theCurrentValueIsMarkedInThePicker() {
        // The value is saved before the picker is created, so the picker must read it when it
        // builds its rows.
        captions().setTextSize("0.75").save();
        SettingCaptionsTextSizeDialog dialog = new SettingCaptionsTextSizeDialog("Felirat mérete");
        dialog.show(activity);
        idle();
        RecyclerView list = dialog.requireView().findViewById(R.id.rv_settings);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        int selected = 0;
        // Only the currently laid-out children are checked; exactly one title must be selected,
        // and it must be the 75% row that matches the stored 0.75.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title.isSelected()) {
                selected++;
                assertEquals("75%", title.getText().toString());
            }
        }
        assertEquals(1, selected);
    }

    @Test
    public void thePlayerDrawsItsCaptionsInTheChosenStyle() {
        M4SPlayer player = new M4SPlayer(activity, new M4SPlayerKey("vod-1", StreamType.VOD, false, -1));
        try {
            // The caption TextView is the first child of the player binding's jwPlayer view;
            // before any change its colour is white.
            TextView captionsView = (TextView) ((ViewGroup) player.getPlayerView().getBinding().jwPlayer).getChildAt(0);
            assertEquals(Color.WHITE, captionsView.getCurrentTextColor());

            pick(new SettingCaptionsTextSizeDialog("Felirat mérete"), "200%");
            pick(new SettingCaptionsColorDialog("Felirat színe"), "cián");

            // The player takes the style when it starts again (back from the settings page).
            controller.pause().stop();
            // Starting and resuming again is the point at which the new caption preferences reach
            // the player.
            controller.start().resume();
            idle();

            assertEquals(Color.CYAN, captionsView.getCurrentTextColor());
            // The 200% choice is expected to give 30 dp, converted to pixels with the activity's
            // display metrics; the 0.5 tolerance absorbs rounding.
            float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                    activity.getResources().getDisplayMetrics());
            assertEquals(expected, captionsView.getTextSize(), 0.5f);
        } finally {
            // Releasing in finally frees the player's media even when an assertion above fails.
            player.releaseMedia();
        }
    }

    @Test
    public void aRecreatedPickerKeepsItsTitle() {
        SettingCaptionsColorDialog dialog = new SettingCaptionsColorDialog("Felirat színe");
        // The title passed to the constructor is kept in the fragment's arguments under AK_TITLE,
        // so it survives recreation.
        assertEquals("Felirat színe", dialog.requireArguments().getString("AK_TITLE"));
        // The no-argument constructor, which recreation uses, must still build a non-empty item
        // list.
        assertTrue(new SettingCaptionsColorDialog().items.size() > 0);
    }
}
