/*
 * Holds one top-level program and the programs nested inside it as sections keyed by start, and
 * tells which of them applies at a given time. It also owns the futures for their start and end
 * events. scheduleEvents queues events on the shared ProgramGuideEvents and keeps each future in
 * scheduledEvents, so cancelEvents can stop them all before the item is dropped or rescheduled.
 */
package me.belnovo.m4.epg;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ScheduledFuture;

import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.utils.Utils;

import org.threeten.bp.LocalDateTime;

class ProgramGuideItem {

  private final ProgramGuideEvents guideEvents;

  final ProgramItem programItem;

  /**
   * A second section with the same start replaces the first.
   */
  private final TreeMap<LocalDateTime, ProgramItem> sectionMap = new TreeMap<>();
  private final ArrayList<ScheduledFuture> scheduledEvents = new ArrayList<>();

  final LocalDateTime start;
  final LocalDateTime end;

  public ProgramGuideItem(ProgramItem programItem, ProgramGuideEvents guideEvents) {

    this.programItem = programItem;
    this.guideEvents = guideEvents;
    this.start = programItem.start;
    this.end = programItem.end;

  }

  public void addSection(ProgramItem programItem) {

    sectionMap.put(programItem.start, programItem);

  }

  /**
   * Checks only the latest section starting at or before time. With a 21:00–21:30 section inside
   * 20:00–22:00, 21:10 gives the section and 21:40 gives the parent.
   */
  public ProgramItem getMostRelevantProgramItem(LocalDateTime time) {

    Map.Entry<LocalDateTime, ProgramItem> entry = sectionMap.floorEntry(time);
    if (entry != null && entry.getValue().end.isAfter(time)) {
      return entry.getValue();
    }

    return programItem;
  }

  /**
   * Parent first, then sections in start order.
   */
  public ArrayList<ProgramItem> getProgramItems() {

    ArrayList<ProgramItem> programItems = new ArrayList<>(sectionMap.size() + 1);
    programItems.add(programItem);
    programItems.addAll(sectionMap.values());

    return programItems;
  }

  public void rescheduleEvents() {
    cancelEvents();
    scheduleEvents();
  }

  /**
   * Each section pauses the parent. For a parent from 20:00 to 22:00 with a section from 21:00 to
   * 21:30, the parent ends at 21:00, the section starts at 21:00 and ends at 21:30, and the parent
   * starts again at 21:30. Boundaries shared with the parent replace the parent's own start or end
   * event; between two adjacent sections the parent does not start again. Call cancelEvents first,
   * or the events are scheduled twice.
   */
  public void scheduleEvents() {

    LocalDateTime now = LocalDateTime.now();

    ProgramItem currentProgramItem = null;

    boolean hasStartedProgram = false,
            hasEndedProgram = false;

    LocalDateTime previousEnd = null;

    for (ProgramItem sectionItem : sectionMap.values()) {
      // Both bounds are strict, so a section starting exactly now is neither current nor given a
      // start event.
      if (sectionItem.start.isBefore(now) && sectionItem.end.isAfter(now)) {
        currentProgramItem = sectionItem;
      }
      // Only future starts are scheduled. A section opening together with the parent takes over
      // the parent's start, and one that directly follows another section needs no parent end
      // before it.
      if (sectionItem.start.isAfter(now)) {
        if (sectionItem.start.isEqual(start)) {
          hasStartedProgram = true;
        } else if (!sectionItem.start.equals(previousEnd)) {
          scheduledEvents.add(guideEvents.scheduleEnd(programItem, sectionItem.start));
        }
        scheduledEvents.add(guideEvents.scheduleStart(sectionItem));
      }
      // The parent restarts after a section only if the section ends before the parent and no
      // other section begins at that moment.
      if (sectionItem.end.isAfter(now)) {
        scheduledEvents.add(guideEvents.scheduleEnd(sectionItem));
        if (sectionItem.end.isEqual(end)) {
          hasEndedProgram = true;
        } else if (!sectionMap.containsKey(sectionItem.end)) {
          scheduledEvents.add(guideEvents.scheduleStart(programItem, sectionItem.end));
        }
      }
      previousEnd = sectionItem.end;
    }

    // The parent counts as current only where no section covers now.
    if (currentProgramItem == null && programItem.start.isBefore(now) && programItem.end.isAfter(now)) {
      currentProgramItem = programItem;
    }

    if (start.isAfter(now) && !hasStartedProgram) {
      scheduledEvents.add(guideEvents.scheduleStart(programItem));
    }

    if (end.isAfter(now) && !hasEndedProgram) {
      scheduledEvents.add(guideEvents.scheduleEnd(programItem));
    }

    // Passing the running program lets the next start post PROGRAM_ENDED for it.
    if (currentProgramItem != null) {
      guideEvents.updateCurrentProgramItem(currentProgramItem);
    }

  }

  public void cancelEvents() {

    // Mode 4 cancels each future without interrupting one already running. The list is then
    // cleared so the next scheduleEvents starts empty.
    Utils.forEach(scheduledEvents, new ProgramGuideAction(4));

    scheduledEvents.clear();
  }

}
