/*
 * A Runnable that defers one match action. In mode 0 the payload is a match id and the match page
 * opens; in any other mode the payload is a MatchModel and its base publication opens.
 */
package me.belnovo.m4.page_schedule.euro_21;

import me.belnovo.m4.models.MatchModel;

public final class DeferredAction implements Runnable {
  public final int mode;

  public final Object payload;

  public  DeferredAction(Object payload, int mode) {
    this.mode = mode;
    this.payload = payload;
  }

  @Override
  public final void run() {

    // The payload type must suit the mode, or the cast fails when the action runs.
    switch (mode) {
      case 0:
        GenericSchedulePageFragmentEuro24.SchedulePageWebViewClient.navigateToMatchPage((String) payload);
        break;
      default:
        GenericSchedulePageFragmentEuro24.SchedulePageWebViewClient.openMatchContent((MatchModel) payload);
        break;
    }
  }
}
