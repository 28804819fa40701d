/*
 * Delivers program start and end notifications to lifecycle-aware listeners at the programs'
 * times. Timed tasks run on a single-thread scheduled executor, which prepare must create before
 * anything is scheduled and shutdown stops. Every read and write of currentProgramItem happens on
 * that thread. The current program is tracked so that a start first reports the end of whatever
 * was running, and an end for a program that is no longer current is dropped.
 */
package me.belnovo.m4.epg;

import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.utils.AwareObserverSet;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public class ProgramGuideEvents {

  public interface Listener {

    void onProgramGuideEvent(EventType eventType, ProgramItem programItem);

  }

  public enum EventType {
    PROGRAM_STARTED,
    PROGRAM_ENDED
  }

  private AwareObserverSet<Listener> observerSet = new AwareObserverSet<>();
  private ScheduledExecutorService executorService;

  /**
   * The last program reported as started and not yet ended.
   */
  private ProgramItem currentProgramItem;

  public ProgramGuideEvents(Runnable onAllRemoved) {
    observerSet.setOnEmptySetListener(onAllRemoved::run);
  }

  public void addListener(LifecycleOwner owner, Listener listener) {

    observerSet.addObserver(owner, listener);

  }

  public void prepare() {

    executorService = Executors.newSingleThreadScheduledExecutor();

  }

  public void shutdown() {

    executorService.shutdownNow();

  }

  /**
   * Writes through the executor so the value lands on the events thread, queued behind tasks
   * already due.
   */
  public void updateCurrentProgramItem(ProgramItem programItem) {
    executorService.schedule(() -> {
      currentProgramItem = programItem;
    }, 0, TimeUnit.MILLISECONDS);
  }

  private void programGuideEvent(EventType eventType, ProgramItem programItem) {

    switch (eventType) {
      case PROGRAM_STARTED:

        if (currentProgramItem != null) {
          ProgramItem previousProgramItem = currentProgramItem;
          observerSet.post(listener -> listener.onProgramGuideEvent(EventType.PROGRAM_ENDED, previousProgramItem));
        }

        currentProgramItem = programItem;

        observerSet.post(listener -> listener.onProgramGuideEvent(EventType.PROGRAM_STARTED, programItem));

        break;
      case PROGRAM_ENDED:

        // Comparing ids drops an end for a program that a later start already replaced, so each
        // end is reported once. With a parent 20:00–22:00 and a section from 21:00, the parent's
        // end and the section's start both fire at 21:00. Whichever runs first, one PROGRAM_ENDED
        // for the parent is posted.
        if (currentProgramItem != null && currentProgramItem.id.equals(programItem.id)) {
          observerSet.post(listener -> listener.onProgramGuideEvent(EventType.PROGRAM_ENDED, programItem));
          currentProgramItem = null;
        }

        break;
    }
  }

  public ScheduledFuture scheduleStart(ProgramItem programItem) {
    return scheduleStart(programItem, null);
  }

  public ScheduledFuture scheduleEnd(ProgramItem programItem) {
    return scheduleEnd(programItem, null);
  }

  public ScheduledFuture scheduleEnd(ProgramItem programItem, LocalDateTime overrideEndTime) {
    LocalDateTime now = LocalDateTime.now();
    LocalDateTime endTime = (overrideEndTime == null)
        ? programItem.end
        : overrideEndTime;
    // Negative delays are clamped to zero, so a time already past fires at once: 30 s before the
    // end gives 30000 ms, and 5 s after it gives 0.
    long endMs = Math.max(0, now.until(endTime, ChronoUnit.MILLIS));
    return executorService.schedule(() -> programGuideEvent(EventType.PROGRAM_ENDED, programItem), endMs, TimeUnit.MILLISECONDS);
  }

  public ScheduledFuture scheduleStart(ProgramItem programItem, LocalDateTime overrideStartTime) {
    LocalDateTime now = LocalDateTime.now();
    LocalDateTime startTime = (overrideStartTime == null)
        ? programItem.start
        : overrideStartTime;
    long startMs = Math.max(0, now.until(startTime, ChronoUnit.MILLIS));
    return executorService.schedule(() -> programGuideEvent(EventType.PROGRAM_STARTED, programItem), startMs, TimeUnit.MILLISECONDS);
  }

}
