/*
 * Defers one reminder change for a single match until run time. The selector picks whether the
 * repository clears or sets the reminder for the held model.
 */
package me.belnovo.m4.data;

import me.belnovo.m4.models.MatchModel;

public final class MatchReminderTask implements Runnable {
    public final MatchReminderRepository repository;
    public final MatchModel model;

    public final int selector;

    public MatchReminderTask(MatchReminderRepository repository, MatchModel model, int selector) {
        this.selector   = selector;
        this.repository = repository;
        this.model      = model;
    }

    @Override
    public final void run() {
        // Only selector 0 clears, and every other value sets. OlympicEventReminderTask uses the
        // opposite mapping.
        switch(selector) {
            case 0: repository.clearReminder(model); return;
            default:repository.setReminder  (model); return;
        }
    }
}
