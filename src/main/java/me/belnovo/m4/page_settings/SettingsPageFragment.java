/*
 * Runs the settings screen: push notification schedules, the data plan warning, caption style
 * dialogs, contact links and the app version. Preferences and the permission helper are created in
 * onCreate, and views are bound in onCreateView and released in onDestroyView. A push switch click
 * first brings the three switches into agreement. Then registerSubscriptionState locks the
 * controls, shows progress and, for any setting other than OFF, requests notification permission
 * before subscribing. The registrationInProgress flag blocks overlapping requests until
 * onPushRegistrationFinished or refuseFurtherPushSettingChanges clears it.
 */
package me.belnovo.m4.page_settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import me.belnovo.m4.BuildConfig;
import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.M4SportPreferences;
import me.belnovo.m4.dialog_setting_captions.SettingCaptionsColorDialog;
import me.belnovo.m4.dialog_setting_captions.SettingCaptionsFontDialog;
import me.belnovo.m4.dialog_setting_captions.SettingCaptionsTextSizeDialog;
import me.belnovo.m4.models.PushSetting;
import me.belnovo.m4.pages_common.ScrollableContentHost;
import me.belnovo.m4.push_service.SNSSubscription;
import me.belnovo.m4.utils.BandwidthChecker;
import me.belnovo.m4.utils.PermissionRequest;
import me.belnovo.m4.utils.PermissionRequestKt;
import me.belnovo.m4.utils.PlatformUtilsKt;
import me.belnovo.m4.utils.TextUtilsKt;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;

import app.schedule.observers.TaskCallback;

import settings.handlers.SettingsClickListener;
import settings.handlers.SettingsRunnable;

@SuppressLint({"NonConstantResourceId"})
public class SettingsPageFragment extends Fragment implements ScrollableContentHost {
    @BindView(R.id.view_settings_separator_5)
    View arnSeparator;
    @BindView(R.id.iv_contact_email)
    ImageView ivContactEmail;
    @BindView(R.id.iv_contact_phone)
    ImageView ivContactPhone;
    @BindView(R.id.iv_settings_color)
    ImageView ivSettingsColor;
    @BindView(R.id.iv_settings_font)
    ImageView ivSettingsFont;
    @BindView(R.id.iv_settings_textsize)
    ImageView ivSettingsTextSize;
    @BindView(R.id.pb_push_setting)
    ProgressBar pbPushSetting;
    @BindView(R.id.root_layout)
    NestedScrollView rootLayout;
    @BindView(R.id.switch_data)
    Switch switchData;
    @BindView(R.id.switch_push_general)
    Switch switchPushGeneral;
    @BindView(R.id.switch_push_weekdays)
    Switch switchPushWeekdays;
    @BindView(R.id.switch_push_weekend)
    Switch switchPushWeekend;
    @BindView(R.id.tv_accessibility_switch)
    TextView tvAccessibilitySwitch;
    @BindView(R.id.tv_arn)
    TextView tvArn;
    @BindView(R.id.tv_arn_label)
    TextView tvArnLabel;
    @BindView(R.id.tv_settings_captions_title)
    TextView tvCaptionsTitle;
    @BindView(R.id.tv_contact_email)
    TextView tvContactEmail;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_permission_warning)
    TextView tvPermissionWarning;
    @BindView(R.id.tv_push_description)
    TextView tvPushDescription;
    @BindView(R.id.tv_push_weekdays_description)
    TextView tvPushWeekdaysDescription;
    @BindView(R.id.tv_push_weekend_description)
    TextView tvPushWeekendDescription;
    @BindView(R.id.tv_settings_color)
    TextView tvSettingsColor;
    @BindView(R.id.tv_settings_font)
    TextView tvSettingsFont;
    @BindView(R.id.tv_settings_textsize)
    TextView tvSettingsTextSize;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    // Set in onCreateView and unbound in onDestroyView, which clears the bound view fields.
    // Methods that test switchPushGeneral for null therefore do nothing when called after that.
    Unbinder unbinder;
    private M4SportPreferences.DataPreferences dataPreferences;
    private PermissionRequest permissionRequest;
    private M4SportPreferences.PushPreferences pushPreferences;
    // True from the start of a registration in registerSubscriptionState until one of the two
    // finishing methods resets it. While it is true, further registerSubscriptionState calls
    // return at once.
    private boolean registrationInProgress = false;
    // Passed to SNSSubscription with every registration request this class sends.
    private final Utils.ValueCallback<PushSetting> pushSettingValueCallback = new TaskCallback(this, 1);

    // Static forwarders give code outside the class a way to reach private handlers. Each one
    // calls the matching instance method on the fragment argument and adds no logic of its own.
    public static void openFontDialog(SettingsPageFragment fragment, View view) {
        fragment.showFontDialog(view);
    }

    public static void finishPushRegistration(SettingsPageFragment fragment) {
        fragment.onPushRegistrationFinished();
    }

    public static void refreshPushPreferences(SettingsPageFragment fragment) {
        fragment.displayPushPreferences();
    }

    public static void openColorDialog(SettingsPageFragment fragment, View view) {
        fragment.showColorDialog(view);
    }

    public static void startMail(SettingsPageFragment fragment) {
        fragment.openMail();
    }

    public static void requestSubscription(SettingsPageFragment fragment) {
        fragment.registerSubscription();
    }

    public static void startDialer(SettingsPageFragment fragment) {
        fragment.openDialer();
    }

    public static void handlePushSetting(SettingsPageFragment fragment, PushSetting setting) {
        fragment.onPushSettingSaved(setting);
    }

    public static void openTextSizeDialog(SettingsPageFragment fragment, View view) {
        fragment.showTextSizeDialog(view);
    }

    public static void refusePushSettingChanges(SettingsPageFragment fragment) {
        fragment.refuseSettingChanges();
    }

    // Fills the warning label with a three-part message whose middle phrase is a link to this
    // app's notification settings.
    private void addPermissionWarningLabel() {
        // The span opens this app's notification settings in a new task, and
        // the package extra tells the system which app's page to show.
        ClickableSpan settingsLink = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("android.provider.extra.APP_PACKAGE", SettingsPageFragment.this.requireContext().getPackageName());
                SettingsPageFragment.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // The link is drawn in the app's red and underlined, on top of the default span
                // styling.
                textPaint.setColor(SettingsPageFragment.this.requireContext().getColor(R.color.m4s_red));
                textPaint.setUnderlineText(true);
            }
        };
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("Az értesítések fogadása a készüléken blokkolva van! ");
        SpannableString spannableString = new SpannableString("A készülék alkalmazásbeállításainál");
        // The span runs from index 0 to the phrase's length, so the whole middle phrase is
        // tappable.
        spannableString.setSpan(settingsLink, 0, spannableString.length(), 0);
        spannableStringBuilder.append(spannableString);
        spannableStringBuilder.append(" is szükséges az engedély megadása.");
        this.tvPermissionWarning.setText(spannableStringBuilder);
        // Without LinkMovementMethod, the TextView does not pass touches to the ClickableSpan, and
        // the link would never fire.
        this.tvPermissionWarning.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the pressed link from being painted with a selection
        // background.
        this.tvPermissionWarning.setHighlightColor(Color.TRANSPARENT);
    }

    // Maps the three switches to one setting. With the general switch off, the result is OFF
    // whatever the day switches show. With it on, both day switches give ALWAYS, one gives WEEKEND
    // or WEEKDAYS, and neither gives OFF. For example, general on, weekend on and weekdays off
    // yields WEEKEND.
    private PushSetting getRequestedPushSetting() {
        if (!this.switchPushGeneral.isChecked()) {
            return PushSetting.OFF;
        }
        if (this.switchPushWeekend.isChecked()) {
            return this.switchPushWeekdays.isChecked() ? PushSetting.ALWAYS : PushSetting.WEEKEND;
        }
        return this.switchPushWeekdays.isChecked() ? PushSetting.WEEKDAYS : PushSetting.OFF;
    }

    // Clears the busy flag and unlocks the controls. The general switch and its label are
    // re-enabled in any case. The day switches and their labels are re-enabled only while the
    // general switch is checked.
    private void onPushRegistrationFinished() {
        this.registrationInProgress = false;
        Switch generalSwitch = this.switchPushGeneral;
        if (generalSwitch != null) {
            generalSwitch.setEnabled(true);
            this.switchPushWeekdays.setEnabled(this.switchPushGeneral.isChecked());
            this.switchPushWeekend.setEnabled(this.switchPushGeneral.isChecked());
            this.tvPushDescription.setEnabled(true);
            this.tvPushWeekdaysDescription.setEnabled(this.switchPushGeneral.isChecked());
            this.tvPushWeekendDescription.setEnabled(this.switchPushGeneral.isChecked());
            this.pbPushSetting.setVisibility(View.GONE);
        }
    }

    // First posts a main-thread task. A non-null setting is then stored and saved through the
    // chained preferences object. A null setting stores nothing and schedules another main-thread
    // task 200 milliseconds later.
    private void onPushSettingSaved(PushSetting pushSetting) {
        Utils.postMain(new SettingsRunnable(this, 2));
        if (pushSetting != null) {
            this.pushPreferences.setPushSetting(pushSetting).save();
        } else {
            Utils.postMainDelayed(200L, new SettingsRunnable(this, 3));
        }
    }

    // Each caption dialog takes its title from a string resource and is shown over the hosting
    // activity.
    private void showTextSizeDialog(View view) {
        new SettingCaptionsTextSizeDialog(getString(R.string.settings_captions_textsize)).show(getActivity());
    }

    private void showFontDialog(View view) {
        new SettingCaptionsFontDialog(getString(R.string.settings_captions_font)).show(getActivity());
    }

    private void showColorDialog(View view) {
        new SettingCaptionsColorDialog(getString(R.string.settings_captions_color)).show(getActivity());
    }

    // If stored preferences have push enabled but the system reports notifications blocked for the
    // app, the switches are forced off and locked with a warning. Otherwise, the controls are
    // unlocked and the stored preferences are shown. A stored preference with push disabled skips
    // the warning, even when notifications are blocked.
    private void setupPushControls() {
        if (this.pushPreferences.isPushEnabled() && !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            disablePushControls();
        } else {
            setPushControlAvailability(true);
            displayPushPreferences();
        }
    }

    private void refuseSettingChanges() {
        refuseFurtherPushSettingChanges();
    }

    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so earlier versions
    // get an empty permission array.
    private String[] notificationPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? new String[0] : new String[]{"android.permission.POST_NOTIFICATIONS"};
    }

    private void openDialer() {
        PlatformUtilsKt.dial(requireContext(), "+36 1 555 0100");
    }

    private void openMail() {
        PlatformUtilsKt.sendMail(requireContext(), "support@mail.example", null, null, null);
    }

    // Unchecks and locks all three switches and shows the warning. Stored preferences are left
    // untouched, so displayPushPreferences can restore them later.
    private void disablePushControls() {
        this.switchPushGeneral.setChecked(false);
        this.switchPushWeekdays.setChecked(false);
        this.switchPushWeekend.setChecked(false);
        setPushControlAvailability(false);
        // The warning stays until displayPushPreferences hides it.
        this.tvPermissionWarning.setVisibility(View.VISIBLE);
        addPermissionWarningLabel();
    }

    // Ends the busy state and hides progress, then puts the screen into the same blocked state as
    // disablePushControls.
    private void refuseFurtherPushSettingChanges() {
        this.registrationInProgress = false;
        this.pbPushSetting.setVisibility(View.GONE);
        disablePushControls();
    }

    // Sets the busy flag, locks the controls and shows progress before any request goes out. A
    // setting other than OFF goes through the notification permission request, with separate tasks
    // for the granted and refused outcomes. An OFF setting is sent straight to SNSSubscription.
    // For example, turning on only weekends asks for permission first, while switching everything
    // off subscribes directly.
    private void registerSubscriptionState() {
        if (!this.registrationInProgress) {
            this.registrationInProgress = true;
            setPushControlAvailability(false);
            this.pbPushSetting.setVisibility(View.VISIBLE);
            if (getRequestedPushSetting() != PushSetting.OFF) {
                this.permissionRequest.invoke(notificationPermission()).onGranted(new SettingsRunnable(this, 0)).onRefused(new SettingsRunnable(this, 1)).request();
                return;
            }
            SNSSubscription.getInstance(getContext()).registerSubscriptionState(getRequestedPushSetting(), this.pushSettingValueCallback);
        }
    }

    // Each switch and its description label change enabled state together, so a locked switch
    // cannot be flipped through its label either.
    private void setPushControlAvailability(boolean enabled) {
        this.switchPushGeneral.setEnabled(enabled);
        this.switchPushWeekdays.setEnabled(enabled);
        this.switchPushWeekend.setEnabled(enabled);
        this.tvPushDescription.setEnabled(enabled);
        this.tvPushWeekdaysDescription.setEnabled(enabled);
        this.tvPushWeekendDescription.setEnabled(enabled);
    }

    // Reads the switches when it runs, so the request reflects their state at that moment.
    private void registerSubscription() {
        SNSSubscription.getInstance(getContext()).registerSubscriptionState(getRequestedPushSetting(), this.pushSettingValueCallback);
    }

    // Each contact line is a plain label followed by a clickable span with its own click task.
    // LinkMovementMethod is what lets those spans receive taps.
    private void setupContactSection() {
        this.tvContactPhone.setMovementMethod(LinkMovementMethod.getInstance());
        this.tvContactPhone.setText(TextUtilsKt.plus(TextUtilsKt.span(getText(R.string.settings_contact_phone)), TextUtilsKt.clickableSpan("+36 1 555 0100", true, new SettingsRunnable(this, 4))));
        this.tvContactEmail.setMovementMethod(LinkMovementMethod.getInstance());
        this.tvContactEmail.setText(TextUtilsKt.plus(TextUtilsKt.span(getText(R.string.settings_contact_email)), TextUtilsKt.clickableSpan("support@mail.example", true, new SettingsRunnable(this, 5))));
    }

    // The staging and tst flavors add the version code after the version name. Any other flavor
    // shows the name alone.
    private void displayVersionName() {
        if (BuildConfig.FLAVOR.equals("staging") || BuildConfig.FLAVOR.equals("tst")) {
            this.tvVersionName.setText(getString(R.string.version_name_with_build, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE));
        } else {
            this.tvVersionName.setText(getString(R.string.version_name, BuildConfig.VERSION_NAME));
        }
    }

    // Mirrors stored preferences into the switches. WEEKDAYS or ALWAYS checks the weekday switch,
    // WEEKEND or ALWAYS checks the weekend switch, and the day switches are enabled only while
    // push is enabled. The general switch's enabled state is left as it is.
    private void displayPushPreferences() {
        Switch generalSwitch = this.switchPushGeneral;
        if (generalSwitch != null) {
            generalSwitch.setChecked(this.pushPreferences.isPushEnabled());
            this.switchPushWeekdays.setChecked(this.pushPreferences.getPushSetting() == PushSetting.WEEKDAYS || this.pushPreferences.getPushSetting() == PushSetting.ALWAYS);
            this.switchPushWeekend.setChecked(this.pushPreferences.getPushSetting() == PushSetting.WEEKEND || this.pushPreferences.getPushSetting() == PushSetting.ALWAYS);
            this.switchPushWeekdays.setEnabled(this.pushPreferences.isPushEnabled());
            this.switchPushWeekend.setEnabled(this.pushPreferences.isPushEnabled());
            // Showing stored preferences implies no permission warning.
            this.tvPermissionWarning.setVisibility(View.GONE);
        }
    }

    private void displayDataPreferences() {
        this.switchData.setChecked(this.dataPreferences.isDataPlanWarningEnabled());
    }

    @OnClick(R.id.tv_accessibility_switch)
    public void accessibilitySwitchClick(View view) {
        M4SCommands.toggleAccessibilityPanel();
    }

    // Builds a context wrapper from the appearance setting with the default skin applied. A new
    // wrapper is created on each call.
    public Context getContextThemeWrapper() {
        return DataContext.get().appearanceSetting.cloneWithSkin(Skin.DEFAULT).getContextWrapper(requireContext());
    }

    // Set up before any view exists, so every later view callback can use these helpers.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        M4SportPreferences preferences = M4SportPreferences.get(getActivity());
        this.pushPreferences = preferences.getPushPreferences();
        this.dataPreferences = preferences.getDataPreferences();
        this.permissionRequest = PermissionRequestKt.createPermissionRequest(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if (Utils.defaultIfNull(ViewUtils.nullableBooleanFromAttr(requireContext(), R.attr.default_skin_for_settings_page), Boolean.TRUE).booleanValue()) {
            view = inflater.cloneInContext(getContextThemeWrapper()).inflate(R.layout.fragment_settings_page, container, false);
            view.setBackgroundColor(ViewUtils.colorFromAttr(getContextThemeWrapper(), R.attr.theme_background));
        } else {
            view = inflater.inflate(R.layout.fragment_settings_page, container, false);
        }
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Bound fields are cleared here. A view created later is bound again in onCreateView.
        this.unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // Rechecks the system notification state on every start, so notifications enabled
        // elsewhere clear the blocked state on return. On first display, this repeats the call
        // already made in onViewCreated.
        super.onStart();
        setupPushControls();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPushControls();
        setupContactSection();
        displayDataPreferences();
        displayVersionName();
        this.tvSettingsTextSize.setOnClickListener(new SettingsClickListener(this, 0));
        this.tvSettingsFont.setOnClickListener(new SettingsClickListener(this, 1));
        this.tvSettingsColor.setOnClickListener(new SettingsClickListener(this, 2));
    }

    @Override // me.belnovo.m4.pages_common.ScrollableContentHost
    public View scrollableView() {
        return this.rootLayout;
    }

    @OnClick({R.id.switch_data, R.id.tv_data_description})
    public void switchDataSetting(View view) {
        if (view.getId() == R.id.tv_data_description) {
            Switch dataSwitch = this.switchData;
            dataSwitch.setChecked(!dataSwitch.isChecked());
        }
        this.dataPreferences.setDataPlanWarning(this.switchData.isChecked()).save();
        BandwidthChecker.getInstance(requireContext()).reset();
    }

    @OnClick({R.id.switch_push_general, R.id.tv_push_description})
    public void switchPushSetting(View view) {
        if (view.getId() == R.id.tv_push_description) {
            Switch generalSwitch = this.switchPushGeneral;
            generalSwitch.setChecked(!generalSwitch.isChecked());
        }
        this.switchPushWeekdays.setChecked(this.switchPushGeneral.isChecked());
        this.switchPushWeekend.setChecked(this.switchPushGeneral.isChecked());
        this.switchPushWeekdays.setEnabled(this.switchPushGeneral.isChecked());
        this.switchPushWeekend.setEnabled(this.switchPushGeneral.isChecked());
        registerSubscriptionState();
    }

    @OnClick({R.id.switch_push_weekdays, R.id.tv_push_weekdays_description})
    public void switchPushWeekdaysSetting(View view) {
        if (view.getId() == R.id.tv_push_weekdays_description) {
            Switch weekdaysSwitch = this.switchPushWeekdays;
            weekdaysSwitch.setChecked(!weekdaysSwitch.isChecked());
        }
        this.switchPushGeneral.setChecked(this.switchPushWeekdays.isChecked() || this.switchPushWeekend.isChecked());
        registerSubscriptionState();
    }

    @OnClick({R.id.switch_push_weekend, R.id.tv_push_weekend_description})
    public void switchPushWeekendSetting(View view) {
        if (view.getId() == R.id.tv_push_weekend_description) {
            Switch weekendSwitch = this.switchPushWeekend;
            weekendSwitch.setChecked(!weekendSwitch.isChecked());
        }
        this.switchPushGeneral.setChecked(this.switchPushWeekdays.isChecked() || this.switchPushWeekend.isChecked());
        registerSubscriptionState();
    }
}
