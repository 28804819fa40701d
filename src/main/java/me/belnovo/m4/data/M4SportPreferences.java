/*
 * Loads and edits the app's on-device settings in one private SharedPreferences file, split into
 * four groups: captions, accessibility, push and data. The outer object is a process-wide
 * singleton that creates each group lazily and hands all of them one shared Editor. Setters only
 * stage writes, so a save() on any group applies every staged write of every group at once.
 * Caption keys are prefixed with the contrast mode of Skin.DEFAULT, which is why captions need the
 * accessibility group loaded first and are reloaded after a contrast change.
 */
package me.belnovo.m4.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import me.belnovo.m4.appearance.ContrastMode;
import me.belnovo.m4.appearance.FontSize;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.models.PushSetting;
import me.belnovo.m4.push_service.MessagingService;
import me.belnovo.m4.utils.Utils;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * M4SportPreferences will define all of the preferences that are saved on the device and used by
 * the app.
 *
 * All properties that adhere to a specific preference will have a set method attached to the
 * property that will adjust SharedPreferences as well.  Multiple preferences can be adjusted on the
 * SharedPreference without applying the settings immediately.  The settings can be applied by
 * calling the save method on a preference group.  This enables the developer to make multiple
 * set calls and then apply the preference values with a single call to save()
 */
public class M4SportPreferences {

    /**
     * Application context where available, used for every SharedPreferences lookup in the groups.
     */
    private final Context context;
    private static M4SportPreferences instance;

    /**
     * Lazily built group caches; captionsPreferences is also set back to null by both contrast
     * setters.
     */
    private CaptionsPreferences captionsPreferences;
    private AccessibilityPreferences accessibilityPreferences;
    private PushPreferences pushPreferences;
    private DataPreferences dataPreferences;

    private SharedPreferences.Editor editor;

    /**
     * Creates the instance on the first call and keeps the application context rather than the
     * caller's, falling back to the given context only if it has none; later calls ignore their
     * argument.
     */
    public static M4SportPreferences get(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new M4SportPreferences(appContext != null ? appContext : context);
        }
        return instance;
    }

    /**
     * Drops the process-wide instance, so the next get() reads SharedPreferences afresh. Tests use
     * it, since each test runs with a new application.
     */
    public static void resetInstance() {
        instance = null;
    }

    /**
     * Opens the editor once and keeps it, so the puts of all four groups collect on this one
     * object and nothing reaches the file until some group calls save().
     */
    private SharedPreferences.Editor createOrGetEditor() {
        if (editor == null) {
            SharedPreferences preferences = context.getSharedPreferences("M4SPORT_PREFERENCES", Context.MODE_PRIVATE);
            editor = preferences.edit();
        }
        return editor;
    }

    private M4SportPreferences(Context context) { this.context = context; }

    /**
     * The accessibility preferences are opened here before the first call. The CaptionsPreferences
     * constructor reads the accessibilityPreferences field directly and fails while it is still
     * null.
     */
    public CaptionsPreferences getCaptionsPreferences() {
        if (captionsPreferences == null) {
            getAccessibilityPreferences();
            captionsPreferences = new CaptionsPreferences();
        }
        return captionsPreferences;
    }

    public AccessibilityPreferences getAccessibilityPreferences() {
        if (accessibilityPreferences == null) {
            accessibilityPreferences = new AccessibilityPreferences();
        }
        return accessibilityPreferences;
    }

    public PushPreferences getPushPreferences() {
        if (pushPreferences == null) {
            pushPreferences = new PushPreferences();
        }
        return pushPreferences;
    }

    public DataPreferences getDataPreferences() {
        if (dataPreferences == null) {
            dataPreferences = new DataPreferences();
        }
        return dataPreferences;
    }

    /**
     * Caption style read from and written to keys that begin with the current Skin.DEFAULT
     * contrast mode name, so each contrast mode keeps its own caption settings; under DARK the
     * size key is DARK_SK_CAPTIONS_TEXT_SIZE.
     */
    public class CaptionsPreferences {
        /**
         * Text size is kept as a decimal string scale factor, with a default of 1.0.
         */
        protected String textSize;
        protected String font;
        protected String color;

        public CaptionsPreferences() {
            // The prefix is fixed when this object is built; a later contrast change drops this
            // object instead of updating it.
            String contrastMode =  M4SportPreferences.this.accessibilityPreferences.getContrastMode(Skin.DEFAULT).name() + "_";
            SharedPreferences preferences = M4SportPreferences.this.context.getSharedPreferences("M4SPORT_PREFERENCES", Context.MODE_PRIVATE);
            this.textSize = preferences.getString(contrastMode + "SK_CAPTIONS_TEXT_SIZE", "1.0");
            this.font = preferences.getString(contrastMode + "SK_CAPTIONS_FONT", null);
            String defaultColor;
            // The default color follows the contrast mode: yellow for HIGH_CONTRAST and white for
            // any other mode. A stored color wins over both.
            if (M4SportPreferences.this.accessibilityPreferences.getContrastMode(Skin.DEFAULT) == ContrastMode.HIGH_CONTRAST) {
                defaultColor = "yellow";
            } else {
                defaultColor = "white";
            }
            this.color = preferences.getString(contrastMode + "SK_CAPTIONS_COLOR", defaultColor);
        }

        /**
         * Scales a base size of 15 by the stored factor and truncates the result: 1.0 gives 15,
         * and 1.5 gives 22 because 22.5 is cut down. A string that Double.parseDouble cannot read
         * throws NumberFormatException.
         */
        public int getIntTextSize() {
            return (int) (Double.parseDouble(textSize) * 15);
        }

        public String getTextSize() {
            return textSize;
        }

        public CaptionsPreferences setTextSize(String textSize) {
            this.textSize = textSize;
            // The prefix is looked up again on each set, so a write goes to the keys of the
            // contrast mode in force at that moment.
            String contrastMode =  M4SportPreferences.this.accessibilityPreferences.getContrastMode(Skin.DEFAULT).name() + "_";
            M4SportPreferences.this.createOrGetEditor().putString(contrastMode + "SK_CAPTIONS_TEXT_SIZE", textSize);
            return this;
        }

        public String getFont() {
            return font;
        }

        public CaptionsPreferences setFont(String font) {
            this.font = font;
            String contrastMode =  M4SportPreferences.this.accessibilityPreferences.getContrastMode(Skin.DEFAULT).name() + "_";
            M4SportPreferences.this.createOrGetEditor().putString(contrastMode + "SK_CAPTIONS_FONT", font);
            return this;
        }

        /**
         * Maps lowercase color names to android.graphics.Color constants; matching is case
         * sensitive, so "Yellow" falls through to white.
         */
        public int getIntColor() {
            switch (color) {
                case "cyan":
                    return Color.CYAN;
                case "yellow":
                    return Color.YELLOW;
                case "red":
                    return Color.RED;
                case "green":
                    return Color.GREEN;
                case "blue":
                    return Color.BLUE;
                case "black":
                    return Color.BLACK;
                case "white":
                    return Color.WHITE;
                case "magenta":
                    return Color.MAGENTA;
            }
            return Color.WHITE; // Fallback for unrecognized color names.
        }

        public String getColor() {
            return color;
        }

        public CaptionsPreferences setColor(String color) {
            this.color = color;
            String contrastMode =  M4SportPreferences.this.accessibilityPreferences.getContrastMode(Skin.DEFAULT).name() + "_";
            M4SportPreferences.this.createOrGetEditor().putString(contrastMode + "SK_CAPTIONS_COLOR", color);
            return this;
        }

        /**
         * Instruct the system to save the properties on the captions preferences to the device.  If
         * the on device preferences contain the field when the save is call, the saved value will
         * overwrite the device.
         */
        public void save() {
            // Because the editor is shared, this also applies any writes staged by the other
            // groups.
            M4SportPreferences.this.createOrGetEditor().apply();
        }

    }

    public class AccessibilityPreferences {
        /**
         * Contrast mode per skin, stored as one Gson JSON map under a single key.
         */
        HashMap<Skin, ContrastMode> contrastModeMap = new HashMap<>();

        FontSize fontSize;

        private AccessibilityPreferences() {
            SharedPreferences preferences = M4SportPreferences.this.context.getSharedPreferences("M4SPORT_PREFERENCES", Context.MODE_PRIVATE);
            // FontSize.valueOf throws IllegalArgumentException if the stored name matches no
            // constant.
            this.fontSize = FontSize.valueOf(preferences.getString("SK_ACCESSIBILITY_FONT_SIZE", FontSize.DEFAULT.name()));

            String contrastModeMapString = preferences.getString("SK_ACCESSIBILITY_CONTRAST_MODE_MAP","");
            // With no stored map, the single value under SK_ACCESSIBILITY_CONTRAST_MODE (DARK if
            // absent) becomes the Skin.DEFAULT entry, and the new map is written at once. That
            // save() also applies anything else already staged on the shared editor.
            if (contrastModeMapString.isEmpty()) {
                String contrastModeString = preferences.getString("SK_ACCESSIBILITY_CONTRAST_MODE", ContrastMode.DARK.name());
                this.setContrastMode(Skin.DEFAULT, ContrastMode.valueOf(contrastModeString)).save();
            } else {
                Type type = new TypeToken<HashMap<Skin, ContrastMode>>() {}.getType();
                this.contrastModeMap = new Gson().fromJson(contrastModeMapString, type);
            }

        }

        /**
         * A skin missing from the map gets its own defaultContrastMode through the supplier passed
         * to Utils.getOrCreate.
         */
        public ContrastMode getContrastMode(Skin skin) {
            return Utils.getOrCreate(contrastModeMap, skin, () -> skin.defaultContrastMode);
        }

        /**
         * Sets one mode for every Skin constant and stages the whole map as JSON.
         */
        public AccessibilityPreferences setContrastMode(ContrastMode contrastMode) {
            for (Skin skin: Skin.values()) {
                this.contrastModeMap.put(skin, contrastMode);
            }
            M4SportPreferences.this.createOrGetEditor().putString("SK_ACCESSIBILITY_CONTRAST_MODE_MAP",  new Gson().toJson(this.contrastModeMap));
            M4SportPreferences.this.captionsPreferences = null; // resetting cached captions prefs
            return this;
        }

        /**
         * Changes one skin's entry and rewrites the full map, so other skins keep their entries.
         * Dropping the captions cache makes the next getCaptionsPreferences reload caption values
         * under the new Skin.DEFAULT prefix.
         */
        public AccessibilityPreferences setContrastMode(Skin skin, ContrastMode contrastMode) {
            this.contrastModeMap.put(skin, contrastMode);
            M4SportPreferences.this.createOrGetEditor().putString("SK_ACCESSIBILITY_CONTRAST_MODE_MAP",  new Gson().toJson(this.contrastModeMap));
            M4SportPreferences.this.captionsPreferences = null; // resetting cached captions prefs
            return this;
        }

        public FontSize getFontSize() {
            return fontSize;
        }

        public AccessibilityPreferences setFontSize(FontSize fontSize) {
            this.fontSize = fontSize;
            M4SportPreferences.this.createOrGetEditor().putString("SK_ACCESSIBILITY_FONT_SIZE", fontSize.name());
            return this;
        }

        /**
         * Instruct the system to save the properties on the accessibility preferences to the device.  If
         * the on device preferences contain the field when the save is call, the saved value will
         * overwrite the device.
         */
        public void save() {
            M4SportPreferences.this.createOrGetEditor().apply();
        }

    }

    /**
     * Push registration state: the user's setting, the messaging service, the token and the arn,
     * each stored under its own key.
     */
    public class PushPreferences {
        PushSetting pushSetting;
        MessagingService messagingService;
        String token;
        String arn;

        /**
         * True once SK_PUSH_SETTING exists on the device or setPushSetting has been called; this
         * tells a stored OFF apart from a choice never made.
         */
        boolean pushSettingSet;

        private PushPreferences() {
            SharedPreferences preferences = M4SportPreferences.this.context.getSharedPreferences("M4SPORT_PREFERENCES", Context.MODE_PRIVATE);
            this.pushSettingSet = preferences.contains("SK_PUSH_SETTING");
            this.pushSetting = PushSetting.safeValueOf(preferences.getString("SK_PUSH_SETTING", PushSetting.OFF.name()), PushSetting.OFF);
            // MessagingService.valueOf throws IllegalArgumentException for a stored name that is
            // not a constant.
            this.messagingService = MessagingService.valueOf(preferences.getString("SK_PUSH_SERVICE", "UNKNOWN"));
            this.token = preferences.getString("SK_PUSH_TOKEN", null);
            this.arn = preferences.getString("SK_PUSH_ARN", null);
        }

        public boolean isPushSettingSet() {
            return pushSettingSet;
        }

        public PushSetting getPushSetting() {
            return pushSetting;
        }

        public PushPreferences setPushSetting(PushSetting pushSetting) {
            this.pushSettingSet = true;
            this.pushSetting = pushSetting;
            M4SportPreferences.this.createOrGetEditor().putString("SK_PUSH_SETTING", pushSetting.name());
            return this;
        }

        /**
         * Needs both an explicit choice and a value other than OFF; an unset preference counts as
         * disabled whatever pushSetting holds.
         */
        public boolean isPushEnabled() {
            return this.pushSettingSet && pushSetting != PushSetting.OFF;
        }

        public MessagingService getMessagingService() {
            return messagingService;
        }

        public String getToken() {
            return token;
        }

        /**
         * Token and service are staged together, so one save() stores them as a pair.
         */
        public PushPreferences setToken(String token, MessagingService messagingService) {
            this.token = token;
            this.messagingService = messagingService;
            M4SportPreferences.this.createOrGetEditor().putString("SK_PUSH_TOKEN", this.token).putString("SK_PUSH_SERVICE", messagingService.name());
            return this;
        }

        public String getArn() {
            return arn;
        }

        public PushPreferences setArn(String arn) {
            this.arn = arn;
            M4SportPreferences.this.createOrGetEditor().putString("SK_PUSH_ARN", arn);
            return this;
        }

        public void save() {
            M4SportPreferences.this.createOrGetEditor().apply();
        }

    }

    /**
     * Data usage settings; lastAdvertisementDate is loaded here, but no setter in this class
     * writes it.
     */
    public class DataPreferences {
        public LocalDateTime lastAdvertisementDate;

        boolean dataPlanWarningEnabled;

        private DataPreferences() {
            SharedPreferences preferences = M4SportPreferences.this.context.getSharedPreferences("M4SPORT_PREFERENCES", Context.MODE_PRIVATE);
            String dateString = preferences.getString("SK_DATA_ADVERTISEMENT", null);
            // An absent key leaves lastAdvertisementDate null. A present value must be in ISO
            // local date-time form, or parse throws DateTimeParseException.
            if (dateString != null) {
                this.lastAdvertisementDate = LocalDateTime.parse(dateString, DateTimeFormatter.ISO_LOCAL_DATE_TIME);
            }
            // The warning stays off unless true has been stored.
            this.dataPlanWarningEnabled = preferences.getBoolean("SK_DATA_PLAN_WARNING", false);
        }

        public boolean isDataPlanWarningEnabled() {
            return dataPlanWarningEnabled;
        }

        public DataPreferences setDataPlanWarning(boolean enabled) {
            this.dataPlanWarningEnabled = enabled;
            M4SportPreferences.this.createOrGetEditor().putBoolean("SK_DATA_PLAN_WARNING", enabled);
            return this;
        }

        public void save() {
            M4SportPreferences.this.createOrGetEditor().apply();
        }

    }

}
