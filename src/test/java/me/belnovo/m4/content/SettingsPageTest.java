package me.belnovo.m4.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import me.belnovo.m4.R;
import me.belnovo.m4.data.M4SportPreferences;
import me.belnovo.m4.dialog_setting_captions.SettingCaptionsColorDialog;
import me.belnovo.m4.dialog_setting_captions.SettingCaptionsFontDialog;
import me.belnovo.m4.dialog_setting_captions.SettingCaptionsTextSizeDialog;
import me.belnovo.m4.models.PushSetting;
import me.belnovo.m4.page_settings.SettingsPageFragment;
import me.belnovo.m4.page_settings.SettingsPageSetup;
import me.belnovo.m4.push_service.MessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings page: push switches, data-plan warning, caption dialogs and contact links. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest extends ContentPageTest {

    private final Application application = RuntimeEnvironment.getApplication();

    private SettingsPageFragment open() {
        return show((SettingsPageFragment) new SettingsPageSetup().getFragment());
    }

    @Test
    public void pushSwitchAsksPermissionThenSubscribes() {
        server();
        M4SportPreferences.PushPreferences push = M4SportPreferences.get(application).getPushPreferences();
        push.setToken("fcm-token-settings", MessagingService.FIREBASE).save();
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SettingsPageFragment page = open();
        Switch general = page.requireView().findViewById(R.id.switch_push_general);
        Switch weekdays = page.requireView().findViewById(R.id.switch_push_weekdays);
        assertFalse(general.isChecked());
        assertFalse("the day switches follow the general one", weekdays.isEnabled());

        general.performClick();

        waitFor("the subscription", () -> !server.backend().subscriptions().isEmpty()
                && push.getPushSetting() == PushSetting.ALWAYS);
        assertEquals("fcm-token-settings", server.backend().subscriptions().values().iterator().next().get("token"));
        waitFor("the switches to unlock", general::isEnabled);
        assertTrue(general.isChecked());
        assertTrue(weekdays.isChecked());
        assertTrue(weekdays.isEnabled());
    }

    @Test
    public void dataPlanWarningSwitchIsSaved() {
        M4SportPreferences.DataPreferences data = M4SportPreferences.get(application).getDataPreferences();
        data.setDataPlanWarning(true).save();
        SettingsPageFragment page = open();
        Switch dataSwitch = page.requireView().findViewById(R.id.switch_data);
        assertTrue(dataSwitch.isChecked());

        // A tap on the label flips the switch too.
        page.requireView().findViewById(R.id.tv_data_description).performClick();
        idle();

        assertFalse(dataSwitch.isChecked());
        assertFalse(M4SportPreferences.get(application).getDataPreferences().isDataPlanWarningEnabled());
    }

    @Test
    public void captionRowsOpenTheirDialogs() {
        SettingsPageFragment page = open();
        assertEquals(SettingCaptionsTextSizeDialog.class, tapAndFindDialog(page, R.id.tv_settings_textsize));
        assertEquals(SettingCaptionsFontDialog.class, tapAndFindDialog(page, R.id.tv_settings_font));
        assertEquals(SettingCaptionsColorDialog.class, tapAndFindDialog(page, R.id.tv_settings_color));
    }

    private Class<?> tapAndFindDialog(SettingsPageFragment page, int rowId) {
        page.requireView().findViewById(rowId).performClick();
        idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull("a dialog over the page", dialog);
        activity.getSupportFragmentManager().beginTransaction().remove(dialog).commitNow();
        return dialog.getClass();
    }

    @Test
    public void contactLinksDialAndMail() {
        SettingsPageFragment page = open();

        clickLink(page.requireView().findViewById(R.id.tv_contact_phone));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        assertEquals("+36 1 555 0100", dial.getData().getSchemeSpecificPart());

        clickLink(page.requireView().findViewById(R.id.tv_contact_email));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("support@mail.example", mail.getData().getSchemeSpecificPart());

        TextView version = page.requireView().findViewById(R.id.tv_version_name);
        assertTrue(version.getText().toString(), version.getText().toString().startsWith("Verzió: "));
    }

    private static void clickLink(TextView view) {
        ClickableSpan[] links = ((Spanned) view.getText()).getSpans(0, view.getText().length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(view);
        idle();
    }
}
