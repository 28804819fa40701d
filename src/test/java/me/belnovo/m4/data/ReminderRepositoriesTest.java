/*
 * Each test observes a reminder repository's list and gets the ReminderInstance for one id. It
 * toggles that instance twice with a model whose start is two hours ahead, and checks both the
 * list and the alarms scheduled with AlarmManager. The EPG, match and Olympic event repositories
 * are covered the same way. The last test uses an event that has already started.
 */
package me.belnovo.m4.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDateTime;

import me.belnovo.m4.models.MatchModel;
import me.belnovo.m4.models.OlympicEvent;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.utils.DateUtils;

/**
 * A reminder is stored and an alarm set 20 minutes before the start; removing it cancels the
 * alarm and the row.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderRepositoriesTest extends DataContextTestBase {

    /**
     * Two hours ahead, so the alarm 20 minutes earlier is still in the future. Nanoseconds are
     * cleared, so the value is in whole seconds.
     */
    private final LocalDateTime start = LocalDateTime.now().plusHours(2).withNano(0);

    /**
     * The expected trigger time. For example, a start of 14:00 gives 13:40, which DateUtils
     * converts to epoch milliseconds.
     */
    private long twentyMinutesBefore(LocalDateTime start) {
        return DateUtils.toEpochMillis(start.minusMinutes(20));
    }

    @Test
    public void epgReminderSetsAndCancelsItsAlarm() {
        ProgramItem program = new ProgramItem();
        program.id = "p1";
        program.title = "Évösszefoglaló";
        program.channelId = "30";
        program.start = start;
        program.end = start.plusHours(1);
        AtomicReference<List<ProgramItem>> stored = new AtomicReference<>();
        // Observed before any toggle, so the reference gets each new list; it stays null until the
        // first emission.
        data.epgReminderRepository.getReminderList().observeForever(stored::set);

        EPGReminderRepository.ReminderInstance reminder = data.epgReminderRepository
                .createOrGetInterest("p1", EPGReminderRepository.ReminderInstance.class);
        // Waits until the interest has read whether a reminder is stored, before the toggle.
        await(() -> reminder.valueLiveData.getValue() != null);
        reminder.toggle(program);

        await(() -> stored.get() != null && stored.get().size() == 1);
        // One alarm for one reminder, set at the expected time.
        assertEquals(1, alarms().size());
        assertEquals(twentyMinutesBefore(start), alarms().get(0).triggerAtTime);

        // The second toggle removes the reminder, so both the row and its alarm go.
        reminder.toggle(program);
        await(() -> stored.get().isEmpty());
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void matchReminderSetsAndCancelsItsAlarm() {
        MatchModel match = new MatchModel();
        match.matchId = "m1";
        match.teamA = "HUN";
        match.teamB = "SUI";
        match.startDateTime = start;
        AtomicReference<List<MatchModel>> stored = new AtomicReference<>();
        data.matchReminderRepository.getReminderList().observeForever(stored::set);

        MatchReminderRepository.ReminderInstance reminder = data.matchReminderRepository
                .createOrGetInterest("m1", MatchReminderRepository.ReminderInstance.class);
        // A tap before the stored state is known is replayed once it is.
        reminder.toggle(match);

        await(() -> stored.get() != null && stored.get().size() == 1);
        assertEquals(twentyMinutesBefore(start), alarms().get(0).triggerAtTime);
        // The DAO itself holds one row, checked apart from the LiveData list.
        assertEquals(1, data.matchReminderRepository.remindersDao.getAll().size());

        reminder.toggle(match);
        await(() -> stored.get().isEmpty());
        assertTrue(alarms().isEmpty());
    }

    /**
     * Builds a one-hour event that starts at the given time.
     */
    private OlympicEvent event(String id, LocalDateTime start) {
        OlympicEvent event = new OlympicEvent();
        event.eventId = id;
        event.title = "Kajak-kenu döntő";
        event.startDateTime = start;
        event.endDateTime = start.plusHours(1);
        return event;
    }

    @Test
    public void olympicEventReminderSetsAndCancelsItsAlarm() {
        OlympicEvent event = event("e1", start);
        AtomicReference<List<OlympicEvent>> stored = new AtomicReference<>();
        data.olympicEventReminderRepository.getReminderList().observeForever(stored::set);

        OlympicEventReminderRepository.ReminderInstance reminder = data.olympicEventReminderRepository
                .createOrGetInterest("e1", OlympicEventReminderRepository.ReminderInstance.class);
        await(() -> reminder.valueLiveData.getValue() != null);
        reminder.toggle(event);

        await(() -> stored.get() != null && stored.get().size() == 1);
        // The stored event keeps the same start time.
        assertEquals(start, stored.get().get(0).startDateTime);
        assertEquals(twentyMinutesBefore(start), alarms().get(0).triggerAtTime);

        reminder.toggle(event);
        await(() -> stored.get().isEmpty());
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void anEventThatHasStartedGetsNoReminder() {
        // Started five minutes ago, so it is already past its start.
        OlympicEvent started = event("e2", LocalDateTime.now().minusMinutes(5));
        AtomicReference<List<OlympicEvent>> stored = new AtomicReference<>();
        data.olympicEventReminderRepository.getReminderList().observeForever(stored::set);
        OlympicEventReminderRepository.ReminderInstance reminder = data.olympicEventReminderRepository
                .createOrGetInterest("e2", OlympicEventReminderRepository.ReminderInstance.class);
        // Both the interest's state and the list are loaded before the toggle.
        await(() -> reminder.valueLiveData.getValue() != null && stored.get() != null);

        // A toggle on an event that has started stores nothing and sets no alarm.
        reminder.toggle(started);

        // The stored state (no row) is posted again, so the interest reads "not set".
        await(() -> Boolean.FALSE.equals(reminder.valueLiveData.getValue()));
        assertTrue(stored.get().isEmpty());
        assertTrue(alarms().isEmpty());
        assertFalse(alarms().iterator().hasNext());
    }
}
