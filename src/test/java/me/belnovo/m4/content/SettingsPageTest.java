/*
 * Robolectric tests that start the app, navigate to the settings page and drive its views with
 * clicks. Each test then checks the outcome in one or more places: the views themselves, the
 * stored M4SportPreferences, the test server's backend subscriptions, or the intents the activity
 * started. The push tests go through tapPushSwitchAndAnswer, which checks the permission request
 * and also answers it, so each test chooses the user's answer. Tests that assert on a started
 * intent first drain the activity's queue of started intents, because getNextStartedActivity
 * returns the oldest one not yet read.
 */
package me.belnovo.m4.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.data.M4SportPreferences;
import me.belnovo.m4.dialog_setting_captions.SettingCaptionsColorDialog;
import me.belnovo.m4.dialog_setting_captions.SettingCaptionsDialog;
import me.belnovo.m4.dialog_setting_captions.SettingCaptionsFontDialog;
import me.belnovo.m4.dialog_setting_captions.SettingCaptionsTextSizeDialog;
import me.belnovo.m4.models.PushSetting;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.page_settings.SettingsPageFragment;
import me.belnovo.m4.push_service.MessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The settings page: push switches, data-plan warning, caption dialogs and contact links. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest extends ContentPageTest {

    /**
     * The Robolectric application; the push tests read preferences from it and grant the
     * notification permission on its shadow.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Returns the settings fragment only after waitForPage sees it, so callers can call
     * requireView at once.
     */
    private SettingsPageFragment openSettings() {
        startApp();
        M4SCommands.navigate(DisplaySetup.settingsPage());
        return waitForPage(SettingsPageFragment.class);
    }

    /** Taps the general push switch; the system asks for the notification permission and the user answers. */
    private void tapPushSwitchAndAnswer(Switch general, boolean allow) {
        general.performClick();
        // The click must have made the page ask for a permission; this takes the last request the
        // shadow activity recorded.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, asked.requestedPermissions);
        // Granting on the shadow only when allowed keeps the application's permission state in
        // line with the result delivered next; a denial leaves it ungranted.
        if (allow) shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Answers with the request's own code and permissions, so the activity can match the
        // result to the request it made.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Runs the main-looper work posted in reaction to the answer before the caller checks
        // anything.
        idle();
    }

    @Test
    public void pushSwitchAsksPermissionThenSubscribesAndUnsubscribes() {
        M4SportPreferences.PushPreferences push = M4SportPreferences.get(application).getPushPreferences();
        // The token is saved before the page opens; the subscription the page sends later must
        // carry it.
        push.setToken("fcm-token-settings", MessagingService.FIREBASE).save();
        SettingsPageFragment page = openSettings();
        Switch general = page.requireView().findViewById(R.id.switch_push_general);
        Switch weekdays = page.requireView().findViewById(R.id.switch_push_weekdays);
        assertFalse(general.isChecked());
        assertFalse("the day switches follow the general one", weekdays.isEnabled());

        tapPushSwitchAndAnswer(general, true);

        // Both must hold: the backend has a subscription, and the preference reads ALWAYS.
        waitFor("the subscription", () -> !server.backend().subscriptions().isEmpty()
                && push.getPushSetting() == PushSetting.ALWAYS);
        assertEquals("fcm-token-settings", server.backend().subscriptions().values().iterator().next().get("token"));
        // The general switch can be disabled while the change is under way, so the state checks
        // wait until it is enabled again.
        waitFor("the switches to unlock", general::isEnabled);
        assertTrue(general.isChecked());
        assertTrue(weekdays.isChecked());
        assertTrue(weekdays.isEnabled());

        // Off again: no permission is asked, and the subscription is removed.
        general.performClick();
        // The backend's subscriptions must be empty, and the preference must read OFF.
        waitFor("the unsubscription", () -> server.backend().subscriptions().isEmpty()
                && push.getPushSetting() == PushSetting.OFF);
        waitFor("the switches to unlock", general::isEnabled);
        assertFalse(weekdays.isChecked());
    }

    @Test
    public void refusedPermissionLocksThePushSwitchesWithAWarningAndLink() {
        M4SportPreferences.get(application).getPushPreferences().setToken("fcm-token-settings", MessagingService.FIREBASE).save();
        SettingsPageFragment page = openSettings();
        Switch general = page.requireView().findViewById(R.id.switch_push_general);

        tapPushSwitchAndAnswer(general, false);

        // After a denial the general switch stays off and is disabled, and no subscription reached
        // the backend.
        assertFalse(general.isChecked());
        assertFalse(general.isEnabled());
        assertTrue(server.backend().subscriptions().isEmpty());
        TextView warning = page.requireView().findViewById(R.id.tv_permission_warning);
        assertEquals(View.VISIBLE, warning.getVisibility());
        // Its link opens the app's notification settings.
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        clickLink(warning);
        // The queue was drained just before the click, so this is the intent the link started.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        // The package extra names this app, so the system's notification settings open for this
        // app.
        assertEquals(activity.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void dataPlanWarningSwitchIsSaved() {
        // Stored as on before the page opens, so the switch must show the saved value.
        M4SportPreferences.get(application).getDataPreferences().setDataPlanWarning(true).save();
        SettingsPageFragment page = openSettings();
        Switch dataSwitch = page.requireView().findViewById(R.id.switch_data);
        assertTrue(dataSwitch.isChecked());

        // A tap on the label flips the switch too.
        page.requireView().findViewById(R.id.tv_data_description).performClick();
        idle();

        assertFalse(dataSwitch.isChecked());
        // The flip is written back to the preferences, not only shown by the switch.
        assertFalse(M4SportPreferences.get(application).getDataPreferences().isDataPlanWarningEnabled());
    }

    @Test
    public void captionRowsOpenTheirDialogs() {
        SettingsPageFragment page = openSettings();
        assertEquals(SettingCaptionsTextSizeDialog.class, tapAndFindDialog(page, R.id.tv_settings_textsize));
        assertEquals(SettingCaptionsFontDialog.class, tapAndFindDialog(page, R.id.tv_settings_font));
        assertEquals(SettingCaptionsColorDialog.class, tapAndFindDialog(page, R.id.tv_settings_color));
    }

    /**
     * Clicks a caption row, waits until a SettingCaptionsDialog fragment exists and has created
     * its view, and returns that fragment's class. The dialog is removed synchronously with
     * commitNow, so the next call's search cannot find the previous dialog.
     */
    private Class<?> tapAndFindDialog(SettingsPageFragment page, int rowId) {
        page.requireView().findViewById(rowId).performClick();
        waitFor("a caption dialog", () -> dialog() != null && dialog().getView() != null);
        Fragment dialog = dialog();
        activity.getSupportFragmentManager().beginTransaction().remove(dialog).commitNow();
        return dialog.getClass();
    }

    /**
     * Returns the first fragment in the activity's fragment manager that is a
     * SettingCaptionsDialog, or null when there is none.
     */
    private Fragment dialog() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingCaptionsDialog) return fragment;
        }
        return null;
    }

    @Test
    public void contactLinksDialAndMail() {
        SettingsPageFragment page = openSettings();
        // Drops intents started while the app was opening, so the reads below see only the intents
        // started by the links.
        while (shadowOf(activity).getNextStartedActivity() != null) { }

        clickLink(page.requireView().findViewById(R.id.tv_contact_phone));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        // The tel URI's scheme-specific part is the number as shown, spaces included.
        assertEquals("+36 1 555 0100", dial.getData().getSchemeSpecificPart());

        clickLink(page.requireView().findViewById(R.id.tv_contact_email));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("support@mail.example", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void versionLabelShowsTheBuildsVersion() throws Exception {
        SettingsPageFragment page = openSettings();
        // The versionName of this package, as the package manager reports it.
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        // The label is the fixed prefix followed by that version name.
        assertEquals("Verzió: " + version, ((TextView) page.requireView().findViewById(R.id.tv_version_name)).getText().toString());
    }

    /**
     * Finds the ClickableSpans over the whole text and requires exactly one. It then calls that
     * span's onClick with the view and idles, so the work posted by the click runs. The text must
     * be a Spanned; a plain string fails the cast.
     */
    private static void clickLink(TextView view) {
        ClickableSpan[] links = ((Spanned) view.getText()).getSpans(0, view.getText().length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(view);
        idle();
    }
}
