/*
 * Runnable that, when run, sets or clears the reminder for one Olympic event through the held
 * repository. The selector fixes which of the two happens.
 */
package me.belnovo.m4.data;

import me.belnovo.m4.models.OlympicEvent;

public final class OlympicEventReminderTask implements Runnable {
    public final OlympicEventReminderRepository repository;
    public final OlympicEvent event;

    public final int selector;

    public OlympicEventReminderTask(OlympicEventReminderRepository repository, OlympicEvent event, int selector) {
        this.selector  = selector;
        this.repository= repository;
        this.event = event;
    }
    @Override
    public final void run() {
        // Selector 0 sets and every other value clears, the reverse of MatchReminderTask, where 0
        // clears. Mixing up the two conventions flips the action.
        switch(selector) {
            case 0:  repository.setReminder  (event); return;
            default: repository.clearReminder(event); return;
        }
    }
}
