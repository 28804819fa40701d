/*
 * Drives an accessibility panel bound to a root view, offering contrast-mode and font-size choices
 * and a screen-brightness slider. Clicks write the choice into the shared AppearanceSetting and
 * save it to the accessibility preferences. The setting's LiveData is observed for the context's
 * lifecycle, and applyAppearanceSetting redraws the markers for a given setting. The slider
 * changes only the host window's brightness. Shown or hidden state lives in a static flag that
 * each new instance restores; showing reloads preferences and syncs the slider, and hiding saves
 * them.
 */
package me.belnovo.m4.views;

import app.callbacks.ObserverDispatch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.appearance.ContrastMode;
import me.belnovo.m4.appearance.FontSize;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.M4SportPreferences;
import me.belnovo.m4.utils.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class AccessibilitySegment {
    /**
     * Static, so it outlives any one instance. The constructor reapplies it, letting a recreated
     * panel return shown or hidden as before.
     */
    static boolean accessibilitySegmentVisible;
    /**
     * Registered in the constructor with the context as LifecycleOwner, so observation is tied to
     * that lifecycle.
     */
    private final Observer<? super AppearanceSetting> accessibilitySettingObserver = new ObserverDispatch(this, 10);
    private final AppearanceSetting appearanceSetting;
    /**
     * Null until the panel is first shown, and reloaded on every show. The click handlers use it
     * without a null check; their views can be clicked only while the panel is visible.
     */
    private M4SportPreferences.AccessibilityPreferences accessibilityPreferences;
    private final Context context;
    @BindView(R.id.cmode_bright)
    ImageView ivBrightMode;
    @BindView(R.id.cmode_dark)
    ImageView ivDarkMode;
    @BindView(R.id.cmode_high_contrast)
    ImageView ivHighContrastMode;
    @BindView(R.id.cmode_night)
    ImageView ivNightMode;
    @BindView(R.id.sb_device_brightness)
    SeekBar sbDeviceBrightness;
    @BindView(R.id.tv_large_font)
    TextView tvLargeFont;
    @BindView(R.id.tv_small_font)
    TextView tvSmallFont;
    private final View rootView;
    /**
     * The host activity's window. Brightness changes apply only to it, not to the system setting.
     */
    private final Window window;

    public class BrightnessBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        private BrightnessBarListener() {
        }

        /**
         * Progress is divided by 100 into the 0.0–1.0 screenBrightness range, so 75 gives 0.75.
         * The attributes are read, changed and then set back, because setAttributes is what
         * applies the change.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags change brightness. setProgress calls from initialize arrive with
            // fromUser false and are ignored.
            if (!fromUser) {
                return;
            }
            WindowManager.LayoutParams attributes = AccessibilitySegment.this.window.getAttributes();
            attributes.screenBrightness = progress / 100.0f;
            AccessibilitySegment.this.window.setAttributes(attributes);
        }
    }

    /**
     * The context must be a FragmentActivity, for the window, and a LifecycleOwner, for the
     * observer; either cast throws otherwise. ButterKnife.bind must run before the seek bar and
     * visibility are used, because binding sets those fields.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public AccessibilitySegment(Context context, View view, AppearanceSetting appearanceSetting) {
        this.context = context;
        this.rootView = view;
        this.window = ((FragmentActivity) context).getWindow();
        this.appearanceSetting = appearanceSetting;
        ButterKnife.bind(this, view);
        appearanceSetting.getAppearanceLiveData().observe((LifecycleOwner) context, this.accessibilitySettingObserver);
        this.sbDeviceBrightness.setOnSeekBarChangeListener(new BrightnessBarListener());
        // Restores the shared flag. When it is true, this also loads preferences and syncs the
        // slider.
        setVisibility(accessibilitySegmentVisible);
        // Touches that no child consumes reach the root and hide the panel.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View touchedView, MotionEvent motionEvent) {
                return AccessibilitySegment.this.onRootViewTouch(touchedView, motionEvent);
            }
        });
    }

    /**
     * Redraws both markers from the given setting; nothing is saved.
     */
    public static void applyAppearanceSetting(AccessibilitySegment accessibilitySegment, AppearanceSetting appearanceSetting) {
        accessibilitySegment.markFontSizeSetting(appearanceSetting.getFontSize());
        accessibilitySegment.markContrastModeSetting(appearanceSetting.getContrastMode());
    }

    private void initialize() {
        // When the window follows the system brightness, the system value (0–255) is scaled to
        // 0–100; for example, 128 gives 12800/255 = 50. A missing setting gives 0.
        if (this.window.getAttributes().screenBrightness == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) {
            int progress;
            try {
                progress = (Settings.System.getInt(this.context.getContentResolver(), "screen_brightness") * 100) / 255;
            } catch (Settings.SettingNotFoundException unused) {
                progress = 0;
            }
            // setProgress notifies the listener when the value changes. The listener ignores
            // changes not made by the user, so the window keeps following the system.
            this.sbDeviceBrightness.setProgress(progress);
        } else {
            // A window override in 0.0–1.0 is scaled to 0–100 and truncated, so 0.456 gives 45.
            this.sbDeviceBrightness.setProgress((int) (this.window.getAttributes().screenBrightness * 100.0f));
        }
    }

    /**
     * Loads the marker drawable, using the PARIS_24 variant for that skin, and gives it only to
     * the image view matching the mode; every other view is cleared. A mode matching none of the
     * four clears all of them.
     */
    private void markContrastModeSetting(ContrastMode contrastMode) {
        Drawable drawable = ResourcesCompat.getDrawable(this.context.getResources(), DataContext.currentSkin() == Skin.PARIS_24 ? R.drawable.contrast_mode_marker_paris_24 : R.drawable.contrast_mode_marker, null);
        this.ivDarkMode.setImageDrawable(contrastMode == ContrastMode.DARK ? drawable : null);
        this.ivBrightMode.setImageDrawable(contrastMode == ContrastMode.BRIGHT ? drawable : null);
        this.ivHighContrastMode.setImageDrawable(contrastMode == ContrastMode.HIGH_CONTRAST ? drawable : null);
        if (contrastMode != ContrastMode.NIGHT) {
            drawable = null;
        }
        this.ivNightMode.setImageDrawable(drawable);
    }

    private void markFontSizeSetting(FontSize fontSize) {
        int colorFromAttr = ViewUtils.colorFromAttr(this.context, R.attr.contrast_mode_marker_color);
        // The selected size gets the theme marker color and the other gets white.
        this.tvSmallFont.setTextColor(fontSize == FontSize.DEFAULT ? colorFromAttr : Color.WHITE);
        // A size other than DEFAULT or LARGE leaves both labels white.
        if (fontSize != FontSize.LARGE) {
            colorFromAttr = Color.WHITE;
        }
        this.tvLargeFont.setTextColor(colorFromAttr);
    }

    /**
     * Reads the root view's real state, not the static flag.
     */
    public boolean isVisible() {
        return this.rootView.getVisibility() == View.VISIBLE;
    }

    /**
     * Consumes the event and hides the panel on any action, including ACTION_DOWN.
     */
    private boolean onRootViewTouch(View view, MotionEvent motionEvent) {
        setVisibility(false);
        return true;
    }

    @OnClick({R.id.cmode_dark, R.id.cmode_bright, R.id.cmode_high_contrast, R.id.cmode_night})
    public void onContrastModeClick(View view) {
        // An unlisted id leaves the mode unchanged, yet the current mode is still saved.
        switch (view.getId()) {
            case R.id.cmode_bright:
                this.appearanceSetting.setContrastMode(ContrastMode.BRIGHT);
                break;
            case R.id.cmode_dark:
                this.appearanceSetting.setContrastMode(ContrastMode.DARK);
                break;
            case R.id.cmode_high_contrast:
                this.appearanceSetting.setContrastMode(ContrastMode.HIGH_CONTRAST);
                break;
            case R.id.cmode_night:
                this.appearanceSetting.setContrastMode(ContrastMode.NIGHT);
                break;
        }
        // Stores the mode read back from AppearanceSetting rather than the clicked value.
        this.accessibilityPreferences.setContrastMode(this.appearanceSetting.getContrastMode()).save();
    }

    @OnClick({R.id.tv_small_font, R.id.tv_large_font})
    public void onFontSizeClick(View view) {
        int id = view.getId();
        // Any id other than the two labels leaves the size unchanged, yet the current size is
        // still saved.
        if (id != R.id.tv_large_font) {
            if (id == R.id.tv_small_font) {
                this.appearanceSetting.setFontSize(FontSize.DEFAULT);
            }
        } else {
            this.appearanceSetting.setFontSize(FontSize.LARGE);
        }
        this.accessibilityPreferences.setFontSize(this.appearanceSetting.getFontSize()).save();
    }

    public void setVisibility(boolean visible) {
        // Updates the shared flag so that instances created later start in this state.
        accessibilitySegmentVisible = visible;
        // Preferences are reloaded on every show and saved on hide, if they were ever loaded.
        this.rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            this.accessibilityPreferences = M4SportPreferences.get(this.context).getAccessibilityPreferences();
            initialize();
            return;
        }
        M4SportPreferences.AccessibilityPreferences accessibilityPreferences = this.accessibilityPreferences;
        // Hiding before the panel was ever shown leaves no preferences to save.
        if (accessibilityPreferences != null) {
            accessibilityPreferences.save();
        }
    }

    public void toggleVisibility() {
        // Based on the root's actual visibility, so an INVISIBLE root counts as hidden and gets
        // shown.
        setVisibility(this.rootView.getVisibility() != View.VISIBLE);
    }
}
