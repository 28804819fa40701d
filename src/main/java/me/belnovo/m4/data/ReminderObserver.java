/*
 * A lifecycle Observer that forwards each changed value to a reminder or featured-content instance
 * held as an EmptySetListener. kind picks both the target class and the value type: 0 is an EPG
 * program, 1 breaking news, 2 a match, and any other kind an Olympic event. The listener and the
 * value are cast on each change. A kind that does not match the objects supplied therefore fails
 * with ClassCastException when a value is delivered, not at construction.
 */
package me.belnovo.m4.data;

import androidx.lifecycle.Observer;

import me.belnovo.m4.model_23.BreakingNews;
import me.belnovo.m4.models.MatchModel;
import me.belnovo.m4.models.OlympicEvent;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.utils.AwareObserverSet;

public final class ReminderObserver implements Observer {
  public final int kind;
  public final AwareObserverSet.EmptySetListener listener;

  public ReminderObserver(AwareObserverSet.EmptySetListener emptySetListener, int i) {
    this.kind = i;
    this.listener = emptySetListener;
  }

  /**
   * When registered on a LiveData, this runs on the main thread with the new value, which may be
   * null; the casts let null through to the handlers.
   */
  public final void onChanged(Object obj) {
    int i = this.kind;
    AwareObserverSet.EmptySetListener emptySetListener = this.listener;
    switch (i) {
      case 0:
          EPGReminderRepository.ReminderInstance.onProgramChanged((EPGReminderRepository.ReminderInstance) emptySetListener, (ProgramItem) obj);
        return;
      case 1:
          FeaturedContentLoader.FeaturedContentInterest.onBreakingNewsChanged((FeaturedContentLoader.FeaturedContentInterest) emptySetListener, (BreakingNews) obj);
        return;
      case 2:
          me.belnovo.m4.data.MatchReminderRepository.ReminderInstance.onReminderChanged((me.belnovo.m4.data.MatchReminderRepository.ReminderInstance) emptySetListener, (MatchModel) obj);
        return;
      default:
        me.belnovo.m4.data.OlympicEventReminderRepository.ReminderInstance.onReminderChanged((me.belnovo.m4.data.OlympicEventReminderRepository.ReminderInstance) emptySetListener, (OlympicEvent) obj);
    }
  }
}
