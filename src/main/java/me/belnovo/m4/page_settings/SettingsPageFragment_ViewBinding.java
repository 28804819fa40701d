/*
 * Connects a SettingsPageFragment to its inflated layout. The constructor finds each required view
 * under source by id, casts it, stores it in a fragment field, and gives clickable views debounced
 * listeners that forward to the fragment's handler methods. Each clickable view is also kept in a
 * private field here, so unbind can later detach its listener. Some handlers are shared, so a
 * switch and its description text call the same method. unbind must follow construction and may
 * run only once, because a second call throws.
 */
package me.belnovo.m4.page_settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class SettingsPageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views. unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private SettingsPageFragment target;

  /**
   * Clickable views are held here only so unbind can clear their listeners. The fragment's own
   * fields are nulled separately.
   */
  private View viewAccessibilitySwitch;

  private View viewSwitchPushGeneral;

  private View viewSwitchPushWeekdays;

  private View viewSwitchPushWeekend;

  private View viewSwitchData;

  private View viewPushDescription;

  private View viewPushWeekdaysDescription;

  private View viewPushWeekendDescription;

  /**
   * Has no matching fragment field, so this is the only reference kept to the data description
   * view.
   */
  private View viewDataDescription;

  public SettingsPageFragment_ViewBinding(final SettingsPageFragment target, View source) {
    this.target = target;

    // Reused holder: each clickable view is found once, then cast into its fragment field and
    // given a listener.
    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", NestedScrollView.class);
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_accessibility_switch, "field 'tvAccessibilitySwitch' and method 'accessibilitySwitchClick'");
    target.tvAccessibilitySwitch = Utils.castView(view, R.id.tv_accessibility_switch, "field 'tvAccessibilitySwitch'", TextView.class);
    viewAccessibilitySwitch = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // fast double tap reaches accessibilitySwitchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.accessibilitySwitchClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_push_general, "field 'switchPushGeneral' and method 'switchPushSetting'");
    target.switchPushGeneral = Utils.castView(view, R.id.switch_push_general, "field 'switchPushGeneral'", Switch.class);
    viewSwitchPushGeneral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchPushSetting(v);
      }
    });
    // Display-only views such as this warning get no listener, so findRequiredViewAsType does the
    // lookup and cast in one call.
    target.tvPermissionWarning = Utils.findRequiredViewAsType(source, R.id.tv_permission_warning, "field 'tvPermissionWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch_push_weekdays, "field 'switchPushWeekdays' and method 'switchPushWeekdaysSetting'");
    target.switchPushWeekdays = Utils.castView(view, R.id.switch_push_weekdays, "field 'switchPushWeekdays'", Switch.class);
    viewSwitchPushWeekdays = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchPushWeekdaysSetting(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_push_weekend, "field 'switchPushWeekend' and method 'switchPushWeekendSetting'");
    target.switchPushWeekend = Utils.castView(view, R.id.switch_push_weekend, "field 'switchPushWeekend'", Switch.class);
    viewSwitchPushWeekend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchPushWeekendSetting(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_data, "field 'switchData' and method 'switchDataSetting'");
    target.switchData = Utils.castView(view, R.id.switch_data, "field 'switchData'", Switch.class);
    viewSwitchData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchDataSetting(v);
      }
    });
    // The description text routes to switchPushSetting, the same handler as switch_push_general,
    // so tapping either runs one action. The handler receives the text view, not the switch, as
    // its argument.
    view = Utils.findRequiredView(source, R.id.tv_push_description, "field 'tvPushDescription' and method 'switchPushSetting'");
    target.tvPushDescription = Utils.castView(view, R.id.tv_push_description, "field 'tvPushDescription'", TextView.class);
    viewPushDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchPushSetting(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push_weekdays_description, "field 'tvPushWeekdaysDescription' and method 'switchPushWeekdaysSetting'");
    target.tvPushWeekdaysDescription = Utils.castView(view, R.id.tv_push_weekdays_description, "field 'tvPushWeekdaysDescription'", TextView.class);
    viewPushWeekdaysDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchPushWeekdaysSetting(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push_weekend_description, "field 'tvPushWeekendDescription' and method 'switchPushWeekendSetting'");
    target.tvPushWeekendDescription = Utils.castView(view, R.id.tv_push_weekend_description, "field 'tvPushWeekendDescription'", TextView.class);
    viewPushWeekendDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchPushWeekendSetting(v);
      }
    });
    target.pbPushSetting = Utils.findRequiredViewAsType(source, R.id.pb_push_setting, "field 'pbPushSetting'", ProgressBar.class);
    target.tvCaptionsTitle = Utils.findRequiredViewAsType(source, R.id.tv_settings_captions_title, "field 'tvCaptionsTitle'", TextView.class);
    target.ivSettingsTextSize = Utils.findRequiredViewAsType(source, R.id.iv_settings_textsize, "field 'ivSettingsTextSize'", ImageView.class);
    target.ivSettingsFont = Utils.findRequiredViewAsType(source, R.id.iv_settings_font, "field 'ivSettingsFont'", ImageView.class);
    target.ivSettingsColor = Utils.findRequiredViewAsType(source, R.id.iv_settings_color, "field 'ivSettingsColor'", ImageView.class);
    target.tvSettingsTextSize = Utils.findRequiredViewAsType(source, R.id.tv_settings_textsize, "field 'tvSettingsTextSize'", TextView.class);
    target.tvSettingsFont = Utils.findRequiredViewAsType(source, R.id.tv_settings_font, "field 'tvSettingsFont'", TextView.class);
    target.tvSettingsColor = Utils.findRequiredViewAsType(source, R.id.tv_settings_color, "field 'tvSettingsColor'", TextView.class);
    target.ivContactPhone = Utils.findRequiredViewAsType(source, R.id.iv_contact_phone, "field 'ivContactPhone'", ImageView.class);
    target.ivContactEmail = Utils.findRequiredViewAsType(source, R.id.iv_contact_email, "field 'ivContactEmail'", ImageView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvContactEmail = Utils.findRequiredViewAsType(source, R.id.tv_contact_email, "field 'tvContactEmail'", TextView.class);
    // Bound as a plain View, so no cast is done.
    target.arnSeparator = Utils.findRequiredView(source, R.id.view_settings_separator_5, "field 'arnSeparator'");
    target.tvArnLabel = Utils.findRequiredViewAsType(source, R.id.tv_arn_label, "field 'tvArnLabel'", TextView.class);
    target.tvArn = Utils.findRequiredViewAsType(source, R.id.tv_arn, "field 'tvArn'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    // Bound only for its click. The fragment has no field for this view, and it forwards to
    // switchDataSetting just as switch_data does.
    view = Utils.findRequiredView(source, R.id.tv_data_description, "method 'switchDataSetting'");
    viewDataDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchDataSetting(v);
      }
    });
  }

  /**
   * Detaches every listener set in the constructor and clears every fragment field it filled.
   */
  @Override
  public void unbind() {
    // Copying to a local lets the guard and the nulling of this.target happen before any fragment
    // field is touched.
    SettingsPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    // Nulling the fragment's fields drops its references to views of the destroyed layout.
    target.rootLayout = null;
    target.tvAccessibilitySwitch = null;
    target.switchPushGeneral = null;
    target.tvPermissionWarning = null;
    target.switchPushWeekdays = null;
    target.switchPushWeekend = null;
    target.switchData = null;
    target.tvPushDescription = null;
    target.tvPushWeekdaysDescription = null;
    target.tvPushWeekendDescription = null;
    target.pbPushSetting = null;
    target.tvCaptionsTitle = null;
    target.ivSettingsTextSize = null;
    target.ivSettingsFont = null;
    target.ivSettingsColor = null;
    target.tvSettingsTextSize = null;
    target.tvSettingsFont = null;
    target.tvSettingsColor = null;
    target.ivContactPhone = null;
    target.ivContactEmail = null;
    target.tvContactPhone = null;
    target.tvContactEmail = null;
    target.arnSeparator = null;
    target.tvArnLabel = null;
    target.tvArn = null;
    target.tvVersionName = null;

    // The anonymous listeners capture target, so removing them cuts the link from each view back
    // to the fragment.
    viewAccessibilitySwitch.setOnClickListener(null);
    viewAccessibilitySwitch = null;
    viewSwitchPushGeneral.setOnClickListener(null);
    viewSwitchPushGeneral = null;
    viewSwitchPushWeekdays.setOnClickListener(null);
    viewSwitchPushWeekdays = null;
    viewSwitchPushWeekend.setOnClickListener(null);
    viewSwitchPushWeekend = null;
    viewSwitchData.setOnClickListener(null);
    viewSwitchData = null;
    viewPushDescription.setOnClickListener(null);
    viewPushDescription = null;
    viewPushWeekdaysDescription.setOnClickListener(null);
    viewPushWeekdaysDescription = null;
    viewPushWeekendDescription.setOnClickListener(null);
    viewPushWeekendDescription = null;
    viewDataDescription.setOnClickListener(null);
    viewDataDescription = null;
  }
}
