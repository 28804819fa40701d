/*
 * Reports viewing of a live stream to the Gemius player and tracks which program-guide item is at
 * the player head. attachPlayerHost subscribes to the host's playback state, seek, volume and
 * buffering LiveData, plus ad phase for a JWPlayerHost; the handlers turn changes into program and
 * ad events. The program guide supplies the current and next program. Three Schedulers drive
 * program end, next program start and the 30-second continue tick. Most offsets come from
 * getCurrentProgramOffset, and closeSession needs a prior attachPlayerHost.
 */
package me.belnovo.m4.analytics;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.gemius.sdk.stream.AdData;
import com.gemius.sdk.stream.EventAdData;
import com.gemius.sdk.stream.EventProgramData;
import com.gemius.sdk.stream.Player;
import com.gemius.sdk.stream.ProgramData;

import me.belnovo.m4.epg.ProgramGuide;
import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.page_video_player.JWPlayerHost;
import me.belnovo.m4.page_video_player.PlayerHost;
import me.belnovo.m4.utils.Scheduler;
import me.belnovo.m4.utils.Utils;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

public class LiveGemiusSession extends GemiusSession {
    private LiveVideoModel liveVideoModel;
    /**
     * Set by attachPlayerHost; closeSession and applyGuideSchedule dereference it.
     */
    private PlayerHost playerHost;

    /**
     * Last volume reported by the host, attached to PLAY and PAUSE events; 100 when the host has
     * none.
     */
    private Integer lastVolume = 100;
    /**
     * Starts at IDLE, so the first PLAYBACK from the host counts as a resume.
     */
    private PlayerHost.PlaybackState playbackState = PlayerHost.PlaybackState.IDLE;
    /**
     * Last seek position in seconds; currentPlayerHead subtracts it from the tracker's playback
     * timestamp.
     */
    private Double position = 0.0;
    /**
     * Last ad phase seen; null before any phase arrives and after a null phase.
     */
    private JWPlayerHost.Phase lastPhase = null;
    /**
     * Id of the open ad break, non-null only between onAdBreakStart and its close or complete.
     */
    private String currentAdId = null;

    /**
     * Shared with BufferingObserver: the last buffering value, the pending delayed BUFFER send and
     * the main-thread handler that runs it.
     */
    Boolean lastBuffering = null;
    Handler bufferHandler = new Handler(Looper.getMainLooper());
    Runnable bufferRunnable = null;

    // Suppresses the BUFFER event for buffering that starts right after a seek,
    // a resume or attaching a player; the flag is cleared after 2 seconds.
    private Handler suppressBufferHandler = new Handler(Looper.getMainLooper());
    private Runnable suppressBufferClearRunnable = null;
    /**
     * Package-private so BufferingObserver can read them; the flag should go through
     * setSuppressNextBuffer so its 2-second clear is rescheduled.
     */
    LiveOffsetTracker offsetTracker = new LiveOffsetTracker();
    boolean suppressNextBuffer = false;

    /**
     * Each Scheduler is built with its callback: program end sends COMPLETE, next start switches
     * programs, and the continue tick re-arms itself.
     */
    private Scheduler currentProgramEndScheduler = new Scheduler(this::onProgramEnd);
    private Scheduler nextProgramStartScheduler = new Scheduler(this::onProgramStart);
    private Scheduler continueEventScheduler = new Scheduler(this::onContinueTick);

    /**
     * Kept in fields so the same observer instances can be passed to removeObserver when the host
     * changes or the session closes.
     */
    private Observer<? super PlayerHost.PlaybackState> playbackStateObserver = this::handlePlaybackState;
    private Observer<? super Double> seekEventObserver = this::handleSeekEvent;
    private Observer<? super Integer> volumeObserver = this::handleVolume;
    private Observer<JWPlayerHost.Phase> phaseObserver;
    private final Observer<? super Boolean> bufferingObserver = new BufferingObserver(this);

    /**
     * Program at the player head and the one after it, both from the program guide; null when the
     * guide has none.
     */
    private ProgramItem currentProgramItem;
    private ProgramItem nextProgramItem;

    public LiveGemiusSession(Player gemiusPlayer, LiveVideoModel liveVideoModel) {
        super(gemiusPlayer);
        this.liveVideoModel = liveVideoModel;
    }

    /**
     * Example: a playback timestamp of 12:00:00 and a position of 90.0 give a head of 11:58:30.
     */
    private LocalDateTime currentPlayerHead() {
        return offsetTracker.playbackTimestamp().minusSeconds(position.longValue());
    }

    private long currentPlayerHeadEpochSeconds() {
        return currentPlayerHead().toEpochSecond(ZoneOffset.UTC);
    }

    private Scheduler getContinueEventScheduler() {
        return continueEventScheduler;
    }
    public void handlePhase(JWPlayerHost.Phase phase) {
        // A null phase is stored, so an AD arriving right after null has no CONTENT predecessor
        // and opens no break.
        if (phase == null || phase == lastPhase) {
            lastPhase = phase;
            return;
        }

        JWPlayerHost.Phase prev = lastPhase;
        lastPhase = phase;
        // Only a CONTENT to AD transition opens an ad; other transitions just update lastPhase.
        if (prev == JWPlayerHost.Phase.CONTENT && phase == JWPlayerHost.Phase.AD) {
            onAdBreakStart();
        }
    }

    /**
     * Reports COMPLETE and drops the current program; onProgramStart installs the next one.
     */
    public void onProgramEnd() {
        int offset = getCurrentProgramOffset();
        registerEvent(Player.EventType.COMPLETE, offset);
        currentProgramItem = null;
    }

    /**
     * The guide is asked for the item after playerHeadUtc plus one second, but the delay is
     * measured against the live head. Example: next start 21:00:00 and head 20:59:10 give 50 s, so
     * 50,000 ms; a start already passed is clamped to 0.
     */
    public void scheduleNextProgram(LocalDateTime playerHeadUtc, ProgramGuide guide) {
        nextProgramItem = guide.getProgramItemAfter(playerHeadUtc.plusSeconds(1));
        if (nextProgramItem == null) {
            return;
        }
        long startDeltaSeconds = nextProgramItem.getStart().toEpochSecond(ZoneOffset.UTC) - currentPlayerHeadEpochSeconds();
        programStartScheduler().schedule(Math.max(0, startDeltaSeconds * 1000L));
    }

    /**
     * Order matters: COMPLETE goes out while currentProgramItem still points at the old program,
     * then newProgram is registered before PLAY at offset 0, so PLAY carries the new id.
     */
    public void onProgramStart() {
        int offset = getCurrentProgramOffset();
        registerEvent(Player.EventType.COMPLETE, offset);
        currentProgramItem = nextProgramItem;
        setupProgramData();
        registerEvent(Player.EventType.PLAY, 0);
        long endDeltaSeconds = currentProgramItem.getEnd().toEpochSecond(ZoneOffset.UTC) - currentPlayerHeadEpochSeconds();
        currentProgramEndScheduler.schedule(Math.max(0, endDeltaSeconds * 1000L));
        LocalDateTime start = currentProgramItem.getStart();
        // The following program is searched from this program's start, captured before the guide
        // callback.
        ProgramGuide.getInstance(liveVideoModel, false, guide -> scheduleNextProgram(start, guide));
    }

    /**
     * Re-arms the 30-second continue scheduler only while a program is known and the state is
     * PLAYBACK.
     */
    public void onContinueTick() {
        if (currentProgramItem == null) {
            return;
        }
        if (playbackState != PlayerHost.PlaybackState.PLAYBACK) {
            return;
        }
        getContinueEventScheduler().schedule(0, 30_000);
    }

    public void handlePlaybackState(PlayerHost.PlaybackState state) {
        PlayerHost.PlaybackState prev = this.playbackState;

        if (prev == state) {
            return;
        }

        // A resume is entering PLAYBACK from PAUSED or IDLE; only then are the end and next-start
        // timers rescheduled.
        boolean shouldResume = state == PlayerHost.PlaybackState.PLAYBACK
                && (prev == PlayerHost.PlaybackState.PAUSED
                || prev == PlayerHost.PlaybackState.IDLE);

        playbackState = state;

        switch (state) {
            case PLAYBACK:
                offsetTracker.resume();
                if (shouldResume) {
                    setSuppressNextBuffer(true);
                }
                // With a known program, PLAY is sent straight to the Gemius player so it can carry
                // the volume; registerEvent always passes null data.
                if (currentProgramItem != null) {
                    EventProgramData eventProgramData = new EventProgramData();
                    eventProgramData.setVolume(lastVolume);
                    int offset = getCurrentProgramOffset();
                    gemiusPlayer.programEvent(currentProgramItem.getId(), offset, Player.EventType.PLAY, eventProgramData);
                    // PAUSED cancels both program timers, so a resume recomputes them from the
                    // current head.
                    if (shouldResume) {
                        long endDeltaSeconds = currentProgramItem.getEnd().toEpochSecond(ZoneOffset.UTC) - currentPlayerHeadEpochSeconds();
                        currentProgramEndScheduler.schedule(Math.max(0, endDeltaSeconds * 1000L));
                    }
                    if (shouldResume && nextProgramItem != null) {
                        long startDeltaSeconds = nextProgramItem.getStart().toEpochSecond(ZoneOffset.UTC) - currentPlayerHeadEpochSeconds();
                        nextProgramStartScheduler.schedule(Math.max(0, startDeltaSeconds * 1000L));
                    }
                } else {
                    // Without a program, the guide lookup starts and PLAY goes out with a null
                    // program id; its offset is the local wall-clock time read as UTC, not
                    // getCurrentProgramOffset.
                    setupEvents();
                    long nowEpochSeconds = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC);
                    registerEvent(Player.EventType.PLAY, (int) nowEpochSeconds);
                }
                continueEventScheduler.schedule(0, 30_000);
                break;

            case PAUSED:
                offsetTracker.pause();

                if (currentProgramItem != null) {
                    EventProgramData eventProgramData = new EventProgramData();
                    eventProgramData.setVolume(lastVolume);
                    int offset = getCurrentProgramOffset();
                    gemiusPlayer.programEvent(currentProgramItem.getId(), offset, Player.EventType.PAUSE, eventProgramData);
                } else {
                    int offset = getCurrentProgramOffset();
                    registerEvent(Player.EventType.PAUSE, offset);
                }
                currentProgramEndScheduler.cancel();
                nextProgramStartScheduler.cancel();
                continueEventScheduler.cancel();
                break;

            // IDLE leaves the program timers running and stops only the continue tick.
            case IDLE:
                offsetTracker.pause();
                continueEventScheduler.cancel();
                break;

            default:
                break;
        }
    }

    public void handleSeekEvent(Double newPos) {
        // Null and unchanged positions are ignored; this also drops the value LiveData delivers on
        // observeForever, since attachPlayerHost seeds position first.
        if (newPos != null && !newPos.equals(position)) {
            processSeek(newPos);
        }
    }

    /**
     * Only stores the volume; it is sent with the next PLAY or PAUSE event.
     */
    public void handleVolume(Integer newVolume) {
        if (newVolume == null) {
            return;
        }
        if (newVolume.equals(lastVolume)) {
            return;
        }
        lastVolume = newVolume;
    }

    public void resetSuppressNextBufferFlag() {
        suppressNextBuffer = false;
    }

    /**
     * The head was captured when setupEvents began, so delays are measured from that moment, not
     * from the live head. The current program is registered again through setupProgramData before
     * its end is rescheduled.
     */
    public void applyGuideSchedule(LocalDateTime playerHeadUtc, ProgramGuide programGuide) {
        // Reschedule end event for the currently playing program
        nextProgramItem = programGuide.getProgramItemAfter(playerHeadUtc);
        if (currentProgramItem != null) {
            setupProgramData();
            long endDeltaSeconds = currentProgramItem.getEnd().toEpochSecond(ZoneOffset.UTC) - playerHeadUtc.toEpochSecond(ZoneOffset.UTC);
            currentProgramEndScheduler.schedule(Math.max(0, endDeltaSeconds * 1000L));
            playerHost.playbackState();
        }
        if (nextProgramItem != null) {
            long startDeltaSeconds = nextProgramItem.getStart().toEpochSecond(ZoneOffset.UTC) - playerHeadUtc.toEpochSecond(ZoneOffset.UTC);
            nextProgramStartScheduler.schedule(Math.max(0, startDeltaSeconds * 1000L));
        }
    }

    public void setCurrentProgramFromGuide(LocalDateTime playerHeadUtc, ProgramGuide programGuide) {
        // Second step of setupEvents: pick the program at the captured head, then fetch the guide
        // again to schedule its end and the next start.
        currentProgramItem = programGuide.getProgramItemAt(playerHeadUtc);
        ProgramGuide.getInstance(liveVideoModel, false, guide -> applyGuideSchedule(playerHeadUtc, guide));
    }

    private void onAdBreakClose() {
        // Needs an open ad and a known program; currentAdId is cleared afterwards, so a second
        // call sends nothing.
        if (currentAdId == null) {
            return;
        }
        if (currentProgramItem == null) {
            return;
        }
        EventAdData eventData = new EventAdData();
        int offset = getCurrentProgramOffset();
        gemiusPlayer.adEvent(currentProgramItem.getId(), currentAdId, offset, Player.EventType.CLOSE, eventData);
        currentAdId = null;
    }

    private void onAdBreakEnd() {
        // Same guards as onAdBreakClose, but reports COMPLETE instead of CLOSE.
        if (currentAdId == null) {
            return;
        }
        if (currentProgramItem == null) {
            return;
        }
        EventAdData eventData = new EventAdData();
        int offset = getCurrentProgramOffset();
        gemiusPlayer.adEvent(currentProgramItem.getId(), currentAdId, offset, Player.EventType.COMPLETE, eventData);
        currentAdId = null;
    }

    private void onAdBreakStart() {
        // The ad id is the program id plus "_1", so every break within one program uses the same
        // id.
        if (currentProgramItem == null) {
            return;
        }
        currentAdId = currentProgramItem.getId() + "_1";
        AdData adData = new AdData();
        adData.setDuration(-1);
        gemiusPlayer.newAd(currentAdId, adData);
    }

    private void processSeek(double seconds) {
        // Position is stored first so currentPlayerHead reflects the seek; the tracker restarts
        // and the buffering that follows is suppressed.
        position = seconds;
        offsetTracker.start();
        setSuppressNextBuffer(true);

        LocalDateTime newPlayerHeadUtc = currentPlayerHead();
        // Both program timers were timed for the old head, so they are cancelled before anything
        // is rescheduled.
        nextProgramStartScheduler.cancel();
        currentProgramEndScheduler.cancel();

        if (currentProgramItem != null) {
            // SEEK offset is the seconds from the program's start to the new head, negative for a
            // seek before the start. Example: start 20:00:00 and head 20:12:30 give 750.
            long delta = currentProgramItem.getStart().until(newPlayerHeadUtc, ChronoUnit.SECONDS);
            registerEvent(Player.EventType.SEEK, (int) delta);
            // Uses the guide for the head's date directly; if the head left the current program,
            // CLOSE is sent, and setupEvents then picks the program at the new head.
            ProgramGuide pg = ProgramGuide.getInstance(liveVideoModel, newPlayerHeadUtc.toLocalDate());
            ProgramItem programAtPlayerHead = pg.getProgramItemAt(newPlayerHeadUtc);
            if (programAtPlayerHead == null || !programAtPlayerHead.getId().equals(currentProgramItem.getId())) {
                int offset = getCurrentProgramOffset();
                registerEvent(Player.EventType.CLOSE, offset);
            }
        }
        setupEvents();
    }

    private Scheduler programStartScheduler() {
        return nextProgramStartScheduler;
    }

    void setSuppressNextBuffer(boolean status) {
        // Setting true starts or restarts a 2-second window: the old clear runnable is removed
        // first so an earlier window cannot end this one early. Setting false clears the flag and
        // cancels the pending clear.
        suppressNextBuffer = status;
        if (suppressBufferClearRunnable != null) {
            suppressBufferHandler.removeCallbacks(suppressBufferClearRunnable);
        }
        if (!status) {
            return;
        }
        suppressBufferClearRunnable = this::resetSuppressNextBufferFlag;
        suppressBufferHandler.postDelayed(suppressBufferClearRunnable, 2000);
    }

    private void setupEvents() {
        // Captures the head now and threads it through the guide callbacks to
        // setCurrentProgramFromGuide and applyGuideSchedule.
        LocalDateTime playerHeadUtc = currentPlayerHead();
        ProgramGuide.getInstance(liveVideoModel, false, guide -> setCurrentProgramFromGuide(playerHeadUtc, guide));
    }

    private void setupProgramData() {
        // Expects currentProgramItem and its series and typology strings to be non-null.
        ProgramData programData = new ProgramData();
        programData.setProgramType(ProgramData.ProgramType.VIDEO);
        programData.setName(currentProgramItem.gemiusTitle);
        // Series and typology are set only when not empty, not the text "null" and holding at
        // least one non-whitespace code point; the value is passed untrimmed. Example: "  " is
        // skipped, " News" is sent as " News".
        if (!currentProgramItem.gemiusSeries.isEmpty() && !currentProgramItem.gemiusSeries.equals("null")) {
            int len = currentProgramItem.gemiusSeries.length();
            for (int cp, i = 0; i < len; i += Character.charCount(cp)) {
                cp = currentProgramItem.gemiusSeries.codePointAt(i);
                if (!Character.isWhitespace(cp)) {
                    programData.setSeries(currentProgramItem.gemiusSeries);
                    break;
                }
            }
        }
        if (!currentProgramItem.gemiusTipology.isEmpty() && !currentProgramItem.gemiusTipology.equals("null")) {
            int len2 = currentProgramItem.gemiusTipology.length();
            for (int cp2, i2 = 0; i2 < len2; i2 += Character.charCount(cp2)) {
                cp2 = currentProgramItem.gemiusTipology.codePointAt(i2);
                if (!Character.isWhitespace(cp2)) {
                    programData.setTypology(currentProgramItem.gemiusTipology);
                    break;
                }
            }
        }
        programData.setDuration(-1);
        programData.setTransmissionChannel(liveVideoModel.getStreamId());
        programData.setTransmissionType(2);
        // The corrected epoch second from getCurrentProgramOffset, as text.
        programData.setTransmissionStartTime(String.valueOf(getCurrentProgramOffset()));
        programData.addCustomParameter("Embedded", "0");
        // Example: a start of 20:05:30 is sent as "20:05:30:00".
        programData.addCustomParameter("StartTime", currentProgramItem.getStart().format(
                DateTimeFormatter.ofPattern("HH:mm:ss:00")));
        if (currentProgramItem.getHouseID() != null && !currentProgramItem.getHouseID().isEmpty()) {
            programData.addCustomParameter("HouseID", currentProgramItem.getHouseID());
        }
        if (currentProgramItem.getIdec() != null && !currentProgramItem.getIdec().isEmpty()) {
            programData.addCustomParameter("idec", currentProgramItem.getIdec());
        }
        gemiusPlayer.newProgram(currentProgramItem.getId(), programData);
    }

    @Override
    public void attachPlayerHost(PlayerHost playerHost) {
        // Removes the observers from the previous host before switching.
        if (this.playerHost != null) {
            this.playerHost.playbackStateLiveData.removeObserver(playbackStateObserver);
            this.playerHost.seekEventLiveData.removeObserver(seekEventObserver);
            this.playerHost.volumeLiveData.removeObserver(volumeObserver);
            this.playerHost.bufferingLiveData.removeObserver(bufferingObserver);
            if (phaseObserver != null && this.playerHost instanceof JWPlayerHost) {
                ((JWPlayerHost) this.playerHost).getPhaseLiveData().removeObserver(phaseObserver);
                phaseObserver = null;
            }
        }

        this.playerHost = playerHost;
        // Position and volume are seeded before observing, so the values LiveData delivers on
        // registration are not taken as a seek or a volume change.
        this.position = Utils.defaultIfNull(playerHost.seekEventLiveData.getValue(), 0.0);
        playerHost.playbackStateLiveData.observeForever(playbackStateObserver);
        this.playerHost.seekEventLiveData.observeForever(seekEventObserver);
        Integer volume = playerHost.volumeLiveData.getValue();
        this.lastVolume = volume != null ? volume : 100;
        playerHost.volumeLiveData.observeForever(volumeObserver);
        this.playerHost.bufferingLiveData.observeForever(bufferingObserver);
        if (playerHost instanceof JWPlayerHost) {
            JWPlayerHost jwPlayer = (JWPlayerHost) playerHost;
            // A source change or a skip reports CLOSE; a normal end reports COMPLETE.
            jwPlayer.setAdLifecycleListener(new JWPlayerHost.AdLifecycleListener() {
                @Override
                public void onAdBreakClosedBySourceChange() {
                    if (currentAdId != null) {
                        onAdBreakClose();
                    }
                }

                @Override
                public void onAdBreakEnded() {
                    if (currentAdId != null) {
                        onAdBreakEnd();
                    }
                }

                @Override
                public void onAdBreakSkipped() {
                    if (currentAdId != null) {
                        onAdBreakClose();
                    }
                }
            });
            phaseObserver = this::handlePhase;
            jwPlayer.getPhaseLiveData().observeForever(phaseObserver);
        }
        // Restarts the tracker and suppresses the buffering expected right after attaching.
        offsetTracker.start();
        setSuppressNextBuffer(true);
    }

    @Override
    public void closeSession() {
        // The ad is closed before currentAdId is reset and while currentProgramItem is still set,
        // since onAdBreakClose needs both; the program's CLOSE follows once the timers are
        // cancelled.
        playerHost.playbackStateLiveData.removeObserver(playbackStateObserver);
        playerHost.seekEventLiveData.removeObserver(seekEventObserver);
        playerHost.volumeLiveData.removeObserver(volumeObserver);
        playerHost.bufferingLiveData.removeObserver(bufferingObserver);
        offsetTracker.pause();
        offsetTracker.bufferingEnded();

        if (suppressBufferClearRunnable != null) {
            suppressBufferHandler.removeCallbacks(suppressBufferClearRunnable);
            suppressBufferClearRunnable = null;
        }

        if (currentAdId != null) {
            onAdBreakClose();
        }

        nextProgramStartScheduler.cancel();
        currentProgramEndScheduler.cancel();
        continueEventScheduler.cancel();

        if (phaseObserver != null && playerHost instanceof JWPlayerHost) {
            ((JWPlayerHost) playerHost).getPhaseLiveData().removeObserver(phaseObserver);
            phaseObserver = null;
        }

        lastPhase = null;
        currentAdId = null;
        if (currentProgramItem != null) {
            int offset = getCurrentProgramOffset();
            registerEvent(Player.EventType.CLOSE, offset);
        }
        if (bufferRunnable != null) {
            bufferHandler.removeCallbacks(bufferRunnable);
            bufferRunnable = null;
        }
    }

    @Override
    public String getCurrentProgramId() {
        return currentProgramItem == null ? null : currentProgramItem.getId();
    }

    @Override
    public int getCurrentProgramOffset() {
        // Example: with 45 s of accumulated delay, the offset is the current epoch second minus
        // 45; milliseconds are truncated.
        Instant nowUtc = Instant.now();
        Instant correctedUtc = nowUtc.minus(offsetTracker.getTotalDelay());
        return (int)(correctedUtc.toEpochMilli() / 1000);
    }

}
