package me.belnovo.m4.data;

import android.content.Context;

/**
 * The selector picks which static call runs. dst must have the type that case casts it to, or run
 * throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    // selects which call is run on dst
    public final int selector;
    public final Object dst;

    public DispatchRunnable(Object dst, int selector) {
        this.selector = selector;
        this.dst = dst;
    }

    @Override
    public final void run() {
        switch(selector) {
            case 0: LocationApi$1.notifyInlandFailure((LocationApi.InlandAction) dst); return;
            case 1: BookmarkRepository.deleteBookmarksInternal((BookmarkRepository) dst); return;
            case 2: DataContext.prefetchOlympicSports((DataContext) dst); return;
            case 3: EPGReminderRepository.runClearAllReminders((EPGReminderRepository) dst); return;
            case 4: ((FeaturedContentLoader.FeaturedContentInterest)dst).refresh(); return;
            case 5: MatchReminderRepository.ReminderInstance.togglePending((MatchReminderRepository.ReminderInstance) dst); return;
            case 6: OlympicEventReminderRepository.ReminderInstance.togglePending((OlympicEventReminderRepository.ReminderInstance) dst); return;
            // Any selector outside 0 to 6 lands here, so dst must then be a Context.
            default: VisitedPublicationHistory.clearHistoryInDb((Context) dst); return;
        }
    }
}
