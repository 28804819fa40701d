package me.belnovo.m4.page_schedule.euro_21;

import me.belnovo.m4.models.RelatedContentHost;
import me.belnovo.m4.utils.Utils;

/**
 * Mode 0 handles a redirect match link, and any other mode toggles the reminder for key. value
 * must be a RelatedContentHost.
 */
public final  class RelatedContentCallback implements Utils.ValueCallback {
  public final int mode;

  public final String key;

  public RelatedContentCallback(String key, int mode) {
    this.mode = mode;
    this.key = key;
  }

  @Override
  public final void post(Object value) {
    switch(this.mode) {
      default:
        GenericSchedulePageFragmentEuro24.SchedulePageWebViewClient.toggleMatchReminder(this.key, (RelatedContentHost)value);
        break;
      case 0:
        GenericSchedulePageFragmentEuro24.SchedulePageWebViewClient.handleMatchLink(this.key, (RelatedContentHost)value);
        break;
    }

  }
}
