/*
 * Keeps one program guide per live video, keyed by the video's id, and fills it day by day from an
 * asynchronous programs query. Fetched programs are arranged into top-level items keyed by start
 * time, and a program that fits inside another becomes a section of it. Callers get a guide
 * through the static getInstance methods, whose callbacks run once the requested date has loaded.
 * Requests for a date that is already loading share that load. Adding a listener turns on timed
 * start and end events for every item.
 */
package me.belnovo.m4.epg;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import epg.callbacks.ProgramItemMapper;

import me.belnovo.m4.graphql.queries.GetProgramsTask;
import me.belnovo.m4.model_23.ProgramItem23;
import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.UtilsKt;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public class ProgramGuide {

  /**
   * Receives the guide once the requested date has loaded, or at once when it already has.
   */
  public interface EPGInstanceAvailable { void onEPGInstanceAvailable(ProgramGuide programGuide); }

  public interface ProgramItemOperation { void apply(ProgramItem programItem); }

  /**
   * One guide per video id, shared by every caller.
   */
  private static final ConcurrentHashMap<String, ProgramGuide> instanceMap = new ConcurrentHashMap<>();

  /**
   * Returns the cached guide at once, creating it if needed. A new guide starts loading date in
   * the background, so the returned guide may still be empty. An existing guide is returned as it
   * is, even if date was never loaded.
   */
  public static ProgramGuide getInstance(@NonNull LiveVideoModel liveVideo, @NonNull LocalDate date) {

    if (!instanceMap.containsKey(liveVideo.getId())) {
      createInstance(liveVideo, date, null);
    }

    return instanceMap.get(liveVideo.getId());
  }

  public static void getInstance(@NonNull LiveVideoModel liveVideo, boolean reloadIfLoaded, @NonNull EPGInstanceAvailable epgInstanceAvailable) {
    getInstance(liveVideo, LocalDate.now(), reloadIfLoaded, epgInstanceAvailable);
  }

  /**
   * Handles three cases. With no guide yet, one is created and its first load calls back. If the
   * guide lacks date, or a reload is asked for, date is loaded and the callback runs when that is
   * done. Otherwise the callback runs at once, on the calling thread.
   */
  public static void getInstance(@NonNull LiveVideoModel liveVideo, @NonNull LocalDate date, boolean reloadIfLoaded, @NonNull EPGInstanceAvailable epgInstanceAvailable) {
    if (!instanceMap.containsKey(liveVideo.getId())) {
      createInstance(liveVideo, date,  epgInstanceAvailable);
    } else if (!instanceMap.get(liveVideo.getId()).datesLoaded.contains(date) || reloadIfLoaded) {
      instanceMap.get(liveVideo.getId()).loadForDate(date, epgInstanceAvailable);
    } else {
      epgInstanceAvailable.onEPGInstanceAvailable(instanceMap.get(liveVideo.getId()));
    }
  }

  private static void createInstance(@NonNull LiveVideoModel liveVideo, @NonNull LocalDate date, @Nullable EPGInstanceAvailable epgInstanceAvailable) {
    synchronized (instanceMap) {
      // The second check, made under the lock, keeps two racing callers from building two guides
      // for one id.
      if (!instanceMap.containsKey(liveVideo.getId())) {
        instanceMap.put(liveVideo.getId(), new ProgramGuide(liveVideo, date,  epgInstanceAvailable));
      }
    }
  }

  // Events are switched off once the last listener is gone
  private final ProgramGuideEvents guideEvents = new ProgramGuideEvents(() -> toggleEvents(false));

  private final LiveVideoModel liveVideo;

  /**
   * Dates whose programs are currently in programItemMap.
   */
  private final Set<LocalDate> datesLoaded = Collections.newSetFromMap(new ConcurrentHashMap<>());
  /**
   * Dates with a fetch in flight, each mapped to the callbacks waiting for it; an entry lives from
   * the start of the fetch until its result is applied.
   */
  private final ConcurrentHashMap<LocalDate, HashSet<EPGInstanceAvailable>> datesLoading = new ConcurrentHashMap<>();

  /**
   * Top-level items keyed by start; programs nested inside an item are its sections, not entries
   * here.
   */
  private final TreeMap<LocalDateTime, ProgramGuideItem> programItemMap = new TreeMap<>();

  /**
   * Changed only inside toggleEvents.
   */
  private boolean eventsEnabled = false;

  private ProgramGuide(@NonNull LiveVideoModel liveVideo, @NonNull LocalDate startDate, @Nullable EPGInstanceAvailable epgInstanceAvailable) {
    this.liveVideo = liveVideo;
    loadForDate(startDate, epgInstanceAvailable);
  }

  private void loadForDate(@NonNull LocalDate date, @Nullable EPGInstanceAvailable epgInstanceAvailable) {

    // Only one fetch runs per date; a later request for the same date just adds its callback to
    // the waiting set.
    if (!datesLoading.containsKey(date)) {

      datesLoading.put(date, new HashSet<>());
      if (epgInstanceAvailable != null) {
        datesLoading.get(date).add(epgInstanceAvailable);
      }

      String id = liveVideo.getId();

      CoroutineBridge.<List<ProgramItem23>>suspend(
          continuation -> GetProgramsTask.invoke(id, date, continuation),
          programs -> {
            // clearForDate also removes date from datesLoaded, so it must run before date is
            // marked loaded again; clearing first also makes a reload replace the day's items
            // rather than duplicate them.
            clearForDate(date);
            addAll(Utils.map(programs, new ProgramItemMapper()));
            datesLoaded.add(date);
            // Callbacks run after datesLoaded is updated, so they see the date as loaded; removing
            // the entry afterwards lets a later request start a new fetch.
            Utils.forEach(datesLoading.get(date), available -> available.onEPGInstanceAvailable(this));
            datesLoading.remove(date);
          },
          throwable -> new ArrayList<>());

    } else {

      datesLoading.get(date).add(epgInstanceAvailable);

    }

  }

  /**
   * Enabling creates the executor before any item schedules onto it, and disabling cancels every
   * item's futures before the executor is shut down. A call with the current value does nothing.
   */
  private synchronized void toggleEvents(boolean enable) {

    if (eventsEnabled != enable) {

      eventsEnabled = enable;

      if (eventsEnabled) {
        guideEvents.prepare();
        Utils.forEach(programItemMap.values(), new ProgramGuideAction(1));
      } else {
        Utils.forEach(programItemMap.values(), new ProgramGuideAction(2));
        guideEvents.shutdown();
      }

    }
  }

  public synchronized void addListener(LifecycleOwner owner, ProgramGuideEvents.Listener listener) {
    guideEvents.addListener(owner, listener);
    toggleEvents(true);
  }

  /**
   * Places programItem in one of three ways. If top-level items start within [its start, its end)
   * and end no later than it, it becomes a new top-level item and absorbs them as sections,
   * cancelling their events. Otherwise, if the top-level item starting at or before it also ends
   * at or after its end, it becomes that item's section. Otherwise it is a new top-level item,
   * even if it partly overlaps another. For example, with 20:00–22:00 present, 21:00–21:30 becomes
   * its section, 19:00–23:00 absorbs it, and 21:00–23:00 stands alone.
   */
  private ProgramGuideItem add(ProgramItem programItem, boolean updateEvents) {

    ProgramGuideItem programGuideItem = getEnclosingTopLevelItem(programItem);
    Collection<ProgramGuideItem> enclosedItems = getEnclosedTopLevelItems(programItem);

    if (!enclosedItems.isEmpty()) {

      programGuideItem = new ProgramGuideItem(programItem, guideEvents);

      for (ProgramGuideItem enclosedItem : enclosedItems) {
        enclosedItem.cancelEvents();
        programItemMap.remove(enclosedItem.start);
        programGuideItem.addSection(enclosedItem.programItem);
      }

      programItemMap.put(programItem.start, programGuideItem);

    } else if (programGuideItem != null) {

      programGuideItem.addSection(programItem);

    } else {

      programGuideItem = new ProgramGuideItem(programItem, guideEvents);
      programItemMap.put(programItem.start, programGuideItem);

    }

    // addAll passes false and reschedules once per batch instead.
    if (updateEvents && eventsEnabled) {
      programGuideItem.cancelEvents();
      programGuideItem.scheduleEvents();
    }

    return programGuideItem;
  }

  /**
   * The set holds each affected top-level item once, so an item that gains several sections in one
   * batch is rescheduled only once.
   */
  private synchronized void addAll(List<ProgramItem> list) {

    HashSet<ProgramGuideItem> guideItems = new HashSet<>();

    for (ProgramItem programItem : list) {
      guideItems.add(add(programItem, false));
    }

    if (eventsEnabled) {
      Utils.forEach(guideItems, new ProgramGuideAction(3));
    }

  }

  public synchronized void forCurrentProgramItem(ProgramItemOperation operation) {
    ProgramItem programItem = getCurrentProgramItem();
    if (programItem != null) {
      operation.apply(programItem);
    }
  }

  public synchronized ProgramItem getCurrentProgramItem() {

    return getProgramItemAt(LocalDateTime.now());

  }

  public synchronized ProgramItem getProgramItemAt(LocalDateTime time) {

    // End is exclusive: a program ending exactly at time does not match.
    Map.Entry<LocalDateTime, ProgramGuideItem> entry = programItemMap.floorEntry(time);
    if (entry != null && entry.getValue().end.isAfter(time)) {
      return entry.getValue().getMostRelevantProgramItem(time);
    }

    return null;
  }

  /**
   * Looks at the first top-level item starting strictly after time, and returns its section that
   * starts together with it if there is one, else the item's own program.
   */
  public ProgramItem getProgramItemAfter(LocalDateTime time) {

    Map.Entry<LocalDateTime, ProgramGuideItem> entry = programItemMap.higherEntry(time);
    if (entry != null) {
      return entry.getValue().getMostRelevantProgramItem(entry.getValue().start);
    }

    return null;
  }

  private ProgramGuideItem getEnclosingTopLevelItem(ProgramItem programItem) {

    Map.Entry<LocalDateTime, ProgramGuideItem> entry = programItemMap.floorEntry(programItem.start);
    // End is inclusive here: a program ending exactly when the top-level item ends still counts as
    // enclosed.
    if (entry != null && !programItem.end.isAfter(entry.getValue().end)) {
      return entry.getValue();
    }

    return null;
  }

  private Collection<ProgramGuideItem> getEnclosedTopLevelItems(ProgramItem programItem) {
    // subMap excludes the end key, so an item starting exactly when programItem ends is not taken.
    Collection<ProgramGuideItem> subMap = programItemMap.subMap(programItem.start, programItem.end).values();
    return Utils.filter(new ArrayList<>(subMap), programGuideItem -> !programGuideItem.end.isAfter(programItem.end));
  }

  public synchronized void clearForDate(@NonNull LocalDate date) {

    datesLoaded.remove(date);

    // Only items starting on date are removed, so one that starts the day before and runs past
    // midnight stays. Each removed item's futures are cancelled before it leaves the map.
    programItemMap.keySet().removeIf(localDateTime -> {

      boolean dateMatch = localDateTime.toLocalDate()
          .isEqual(date);

      if (dateMatch) {
        programItemMap.get(localDateTime).cancelEvents();
      }

      return dateMatch;

    });

  }

  /**
   * Top-level items starting on date, flattened so that each parent comes before its sections.
   */
  public synchronized ArrayList<ProgramItem> getForDate(@NonNull LocalDate date) {
    Collection<ProgramGuideItem> guideItems = programItemMap.subMap(date.atStartOfDay(), date.plusDays(1).atStartOfDay()).values();
    return Utils.flatMap(guideItems, ProgramGuideItem::getProgramItems);
  }

  /**
   * Loads the day after the latest loaded date, or today when none is loaded; with Mon and Tue
   * loaded it loads Wed. Dates still loading are not counted, so a second call made before the
   * first finishes asks for the same date and joins that load.
   */
  public void loadNextDate(@NonNull ProgramGuide.EPGInstanceAvailable callback) {

    LocalDate nextDate = datesLoaded.stream()
        .max((o1, o2) -> o1.isAfter(o2) ? 1 : -1)
        .orElseGet(() -> LocalDate.now().minusDays(1));
    nextDate = nextDate.plusDays(1);

    loadForDate(nextDate, callback);
  }

  /**
   * lookForwardDays counts today. With 3, loading stops once today + 2 is loaded, even if fewer
   * than targetQuantity items were found.
   */
  public void loadUpcoming(int targetQuantity, int lookForwardDays, @NonNull Utils.ValueCallback<ArrayList<ProgramItem>> upcomingCallback) {

    // Keep loading the next date until enough upcoming items exist or the last day to look at is loaded
    UtilsKt.whileAsync(
        () -> upcomingProgramItems().size() < targetQuantity
            && !datesLoaded.contains(LocalDate.now().plusDays(lookForwardDays-1)),
        onLoaded -> loadNextDate(programGuide -> onLoaded.run()),
        () -> upcomingCallback.post(upcomingProgramItems())
    );

  }

  /**
   * The range starts at now inclusive, so a program that is already running is left out, along
   * with its sections.
   */
  public ArrayList<ProgramItem> upcomingProgramItems() {
    return Utils.flatMap(programItemMap.subMap(LocalDateTime.now(), LocalDateTime.MAX).values(), ProgramGuideItem::getProgramItems);
  }

}
