/*
 * Wraps six static SettingsPageFragment actions as Runnables bound to one fragment, so each can be
 * run later with no arguments; the index fixed at construction picks the action.
 */
package settings.handlers;

import me.belnovo.m4.page_settings.SettingsPageFragment;

public final class SettingsRunnable implements Runnable {
  public final int index;
  public final SettingsPageFragment fragment;

  public SettingsRunnable(SettingsPageFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // Indices 0 to 4 map one-to-one onto the first five cases; any other value, negative included,
    // calls startMail.
    switch (index) {
      case 0 -> SettingsPageFragment.requestSubscription(this.fragment);
      case 1 -> SettingsPageFragment.refusePushSettingChanges(this.fragment);
      case 2 -> SettingsPageFragment.finishPushRegistration(this.fragment);
      case 3 -> SettingsPageFragment.refreshPushPreferences(this.fragment);
      case 4 -> SettingsPageFragment.startDialer(this.fragment);
      default -> SettingsPageFragment.startMail(this.fragment);
    }
  }
}
