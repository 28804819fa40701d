/*
 * Reports video-on-demand playback to the Gemius stream Player by observing LiveData exposed by a
 * PlayerHost. attachPlayerHost must run before any event can arrive: it moves the observers onto
 * the new host, resets the playback state and registers the program with newProgram. closeSession
 * later detaches the observers and sends CLOSE unless COMPLETE was already sent. Playback state
 * changes become PLAY, PAUSE or COMPLETE, seeks become SEEK, and buffering becomes BUFFER unless a
 * state change has just happened. With a JWPlayerHost, a CONTENT-to-AD phase change opens an ad
 * through newAd, and the ad lifecycle callbacks close or complete it through the shared
 * currentAdId.
 */
package me.belnovo.m4.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.gemius.sdk.stream.AdData;
import com.gemius.sdk.stream.EventAdData;
import com.gemius.sdk.stream.EventProgramData;
import com.gemius.sdk.stream.Player;
import com.gemius.sdk.stream.ProgramData;

import me.belnovo.m4.models.IVideoModel;
import me.belnovo.m4.page_video_player.JWPlayerHost;
import me.belnovo.m4.page_video_player.PlayerHost;

public class VODGemiusSession extends GemiusSession {
    private PlayerHost playerHost;
    
    /**
     * Observers are created once and kept in fields so that the same instances can be passed to
     * removeObserver when the host changes or the session closes.
     */
    private Observer<PlayerHost.PlaybackState> playbackStateObserver;
    
    @NonNull
    private PlayerHost.PlaybackState playbackState = PlayerHost.PlaybackState.IDLE;
    
    private Observer<Double> seekEventObserver;
    /**
     * Last seek value seen. attachPlayerHost primes it from the host, so the value that
     * observeForever delivers straight away does not produce a SEEK.
     */
    private Double seekEventValue = null;
    
    private Observer<Integer> volumeObserver;
    
    private Observer<JWPlayerHost.Phase> phaseObserver;
    
    private Observer<Boolean> bufferingObserver;
    
    /**
     * Set on the first PLAYBACK and never cleared. It gates COMPLETE on IDLE and makes
     * getCurrentProgramOffset report the duration once playback has ended.
     */
    private boolean hasStarted = false;
    
    /**
     * Volume sent with PLAY and PAUSE events; it is 100 when the host has no value.
     */
    private Integer lastVolume = 100;
    
    @Nullable
    private String currentAdId = null;
    
    @Nullable
    private JWPlayerHost.Phase lastPhase = null;
    
    // Flag per sopprimere l'evento BUFFER che segue un cambio di stato di riproduzione
    private boolean suppressNextBuffer = false;
    
    /**
     * True after COMPLETE is sent on IDLE and cleared again by PLAYBACK; closeSession skips CLOSE
     * while it is true.
     */
    private boolean hasCompleted = false;
    
    private IVideoModel videoModel;
    
    /**
     * Opens an ad break only on a CONTENT to AD transition: null then CONTENT then AD triggers it,
     * but a first AD after null does not. Both branches store the phase, so a null phase resets
     * lastPhase and the next AD will not trigger.
     */
    public void onPhaseChanged(JWPlayerHost.Phase phase) {
        if (phase != null && phase != lastPhase) {
            if (lastPhase == JWPlayerHost.Phase.CONTENT && phase == JWPlayerHost.Phase.AD) {
                onAdBreakStart();
            }
            lastPhase = phase;
        } else {
            // Aggiorna lastPhase anche se non cambia
            lastPhase = phase;
        }
    }
    
    /**
     * Repeated states are ignored. Each handled state sets suppressNextBuffer, so the buffering
     * notification that follows a state change is not reported.
     */
    public void onPlaybackStateChanged(PlayerHost.PlaybackState newPlaybackState) {
        if (playbackState == newPlaybackState) {
            return;
        }
        
        playbackState = newPlaybackState;
        
        switch (playbackState) {
            case PLAYBACK:
                // Playing again after completion clears hasCompleted, so a later closeSession
                // sends CLOSE again.
                hasStarted = true;
                hasCompleted = false;
                suppressNextBuffer = true;
                
                // PLAY and PAUSE carry the program guid, the current offset and the last known
                // volume, and are skipped when videoModel is null.
                if (videoModel != null) {
                    final var eventData = new EventProgramData();
                    eventData.setVolume(lastVolume);
                    
                    gemiusPlayer.programEvent(videoModel.getGuid(), getCurrentProgramOffset(), Player.EventType.PLAY, eventData);
                }
                break;
            
            case IDLE:
                suppressNextBuffer = true;
                // COMPLETE is sent only if PLAYBACK was seen at some point; e.g. PAUSED then IDLE
                // without ever playing sends nothing.
                if (hasStarted) {
                    registerEvent(Player.EventType.COMPLETE);
                    hasCompleted = true;
                }
                break;
            
            case PAUSED:
                suppressNextBuffer = true;
                if (videoModel != null) {
                    final var eventData = new EventProgramData();
                    eventData.setVolume(lastVolume);
                    
                    gemiusPlayer.programEvent(videoModel.getGuid(), getCurrentProgramOffset(), Player.EventType.PAUSE, eventData);
                }
                break;
        }
    }
    
    public void onSeekEventChanged(Double newSeekEvent) {
        // Only a value that differs from the last one seen is reported, truncated to int; e.g.
        // 12.9 is sent as 12.
        if (!newSeekEvent.equals(seekEventValue)) {
            seekEventValue = newSeekEvent;
            registerEvent(Player.EventType.SEEK, newSeekEvent.intValue());
        }
    }
    
    /**
     * No event is sent for a volume change; the stored value is only used by the next PLAY or
     * PAUSE.
     */
    public void onVolumeChanged(Integer newVolume) {
        if (newVolume == null) return;
        
        if (newVolume.equals(lastVolume)) {
            return;
        }
        
        this.lastVolume = newVolume;
    }
    
    /**
     * Only a false value clears the suppression, so after a state change every true value is
     * dropped until a false arrives. The next true after that reports BUFFER.
     */
    public void onBufferingChanged(Boolean isBuffering) {
        if (Boolean.TRUE.equals(isBuffering)) {
            // Non emettere BUFFER subito dopo un cambio di stato di riproduzione
            if (!suppressNextBuffer) {
                registerEvent(Player.EventType.BUFFER);
            }
        } else {
            suppressNextBuffer = false;
        }
    }
    
    /**
     * Reports the open ad as CLOSE at the current program offset, then forgets it.
     */
    private void onAdBreakClose() {
        if (currentAdId == null) return;
        
        final var data = new EventAdData();
        gemiusPlayer.adEvent(videoModel.getGuid(), currentAdId, getCurrentProgramOffset(), Player.EventType.CLOSE, data);
        
        currentAdId = null;
    }
    
    /**
     * Reports the open ad as COMPLETE at the current program offset, then forgets it.
     */
    private void onAdBreakEnd() {
        if (currentAdId == null) return;
        
        final var data = new EventAdData();
        gemiusPlayer.adEvent(videoModel.getGuid(), currentAdId, getCurrentProgramOffset(), Player.EventType.COMPLETE, data);
        
        currentAdId = null;
    }
    
    private void onAdBreakStart() {
        if (videoModel == null) return;
        
        // The id is the program guid plus _1, so every break in the same video gets the same id;
        // e.g. guid abc gives abc_1.
        currentAdId = videoModel.getGuid() + "_1";
        
        final var data = new AdData();
        data.setDuration(-1);
        gemiusPlayer.newAd(currentAdId, data);
    }
    
    /**
     * Requires a non-null videoModel. Series and typology are sent only when they are non-empty,
     * not the literal text null, and contain at least one non-whitespace code point; e.g. a blank
     * series or null is left out, while " Drama " is sent unchanged.
     */
    private void setupProgramData() {
        final var programData = new ProgramData();
        programData.setProgramType(ProgramData.ProgramType.VIDEO);
        
        programData.setName(videoModel.getGemiusTitle());
        
        // Verifica se il titolo della serie è valido (non "null", vuoto o solo spazi)
        if (!videoModel.getGemiusSeries().isEmpty() && !videoModel.getGemiusSeries().equals("null")) {
            // Usa Character.isWhitespace per verificare se la stringa è composta solo da spazi
            boolean hasContent = false;
            final var seriesStr = videoModel.getGemiusSeries();
            // Steps by code point rather than by char, so a supplementary character is tested as
            // one unit by Character.isWhitespace.
            for (int codePoint = 0, i = 0; i < seriesStr.length(); i += Character.charCount(codePoint)) {
                codePoint = seriesStr.codePointAt(i);
                if (!Character.isWhitespace(codePoint)) {
                    hasContent = true;
                    break;
                }
            }
            if (hasContent) {
                programData.setSeries(videoModel.getGemiusSeries());
            }
        }
        
        if (!videoModel.getGemiusTipology().isEmpty() && !videoModel.getGemiusTipology().equals("null")) {
            // Verifica che la tipologia non sia composta solo da spazi
            boolean hasContent = false;
            final var typologyStr = videoModel.getGemiusTipology();
            for (int codePoint = 0, i = 0; i < typologyStr.length(); i += Character.charCount(codePoint)) {
                codePoint = typologyStr.codePointAt(i);
                if (!Character.isWhitespace(codePoint)) {
                    hasContent = true;
                    break;
                }
            }
            if (hasContent) {
                programData.setTypology(videoModel.getGemiusTipology());
            }
        }
        
        programData.setDuration(videoModel.length());
        
        // HouseID and idec are added only when they are present and non-empty.
        if (videoModel.houseId() != null && !videoModel.houseId().isEmpty()) {
            programData.addCustomParameter("HouseID", videoModel.houseId());
        }
        
        if (videoModel.idec() != null && !videoModel.idec().isEmpty()) {
            programData.addCustomParameter("idec", videoModel.idec());
        }
        
        // The value is 1 only when the model's runtime class has the simple name ExternalVideo;
        // any other class, including subclasses with other names, gives 0.
        programData.addCustomParameter("embedded", videoModel.getClass().getSimpleName().equals("ExternalVideo") ? "1" : "0");
        
        programData.setTransmissionType(1);
        
        gemiusPlayer.newProgram(videoModel.getGuid(), programData);
    }
    
    /**
     * Only builds the method-reference observers and attaches none of them. The phase observer is
     * created later, in attachPlayerHost.
     */
    public VODGemiusSession(Player player, IVideoModel videoModel) {
        super(player);
        
        this.playbackStateObserver = this::onPlaybackStateChanged;
        this.seekEventObserver = this::onSeekEventChanged;
        this.volumeObserver = this::onVolumeChanged;
        this.bufferingObserver = this::onBufferingChanged;
        
        this.videoModel = videoModel;
    }
    
    /**
     * Dereferences playerHost, so attachPlayerHost must have run first. An open ad is closed
     * before the session CLOSE, so the ad event is sent first.
     */
    @Override
    public void closeSession() {
        // Rimuovi tutti gli observer
        playerHost.playbackStateLiveData.removeObserver(playbackStateObserver);
        playerHost.seekEventLiveData.removeObserver(seekEventObserver);
        playerHost.volumeLiveData.removeObserver(volumeObserver);
        playerHost.bufferingLiveData.removeObserver(bufferingObserver);
        
        // Chiudi qualsiasi ad aperta
        if (currentAdId != null) {
            onAdBreakClose();
        }
        
        if (!hasCompleted)
            registerEvent(Player.EventType.CLOSE);
    }
    
    @Override
    public String getCurrentProgramId() {
        return videoModel.getGuid();
    }
    
    /**
     * Once playback has started and then returned to IDLE, the host's duration is reported instead
     * of its position, so the end of the video is given as the offset. Both values are truncated
     * to int.
     */
    @Override
    public int getCurrentProgramOffset() {
        if (hasStarted && playbackState == PlayerHost.PlaybackState.IDLE) {
            return playerHost.duration().intValue();
        } else {
            return playerHost.position().intValue();
        }
    }
    
    @Override
    public void attachPlayerHost(PlayerHost playerHost) {
        // Detaches everything from the previous host so that its events stop reaching this
        // session.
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
        
        // The reset means the host's current state, delivered at once by observeForever, counts as
        // a change unless it is IDLE; e.g. a host already in PLAYBACK sends PLAY right away.
        playbackState = PlayerHost.PlaybackState.IDLE;
        seekEventValue = playerHost.seekEventLiveData.getValue();
        
        playerHost.playbackStateLiveData.observeForever(playbackStateObserver);
        this.playerHost.seekEventLiveData.observeForever(seekEventObserver);
        this.playerHost.volumeLiveData.observeForever(volumeObserver);
        this.playerHost.bufferingLiveData.observeForever(bufferingObserver);
        
        // Falls back to 100 when the host has no volume value yet.
        Integer vol = playerHost.volumeLiveData.getValue();
        lastVolume = vol != null ? vol : 100;
        
        // Ad tracking exists only for JWPlayerHost: its lifecycle callbacks close or complete the
        // current ad, and its phase LiveData drives onAdBreakStart. Each attach replaces the
        // listener.
        if (playerHost instanceof JWPlayerHost) {
            var jwPlayerHost = (JWPlayerHost) playerHost;
            jwPlayerHost.setAdLifecycleListener(new JWPlayerHost.AdLifecycleListener() {
                @Override
                public void onAdBreakSkipped() {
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
                public void onAdBreakClosedBySourceChange() {
                    if (currentAdId != null) {
                        onAdBreakClose();
                    }
                }
            });
            
            phaseObserver = this::onPhaseChanged;
            
            jwPlayerHost.getPhaseLiveData().observeForever(phaseObserver);
        }
        
        // Runs on every attach, so each new host causes the program to be announced again to the
        // Gemius player.
        setupProgramData();
    }
}
