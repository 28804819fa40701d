/*
 * Adds up how long playback has lagged behind the wall clock by summing buffering and pause
 * intervals. Each begin call records a start instant only if none is open, so repeated calls keep
 * the earliest one. The matching end call adds the elapsed span to totalDelay and clears the
 * start. getTotalDelay also counts intervals that are still open, while playbackTimestamp
 * subtracts only the closed ones.
 */
package me.belnovo.m4.analytics;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public class LiveOffsetTracker {
    private Duration totalDelay = Duration.ZERO;
    
    private Instant bufferingBeganAt = null;
    private Instant pauseBeganAt = null;
    
    public void start() {
        totalDelay = Duration.ZERO;
        bufferingBeganAt = null;
        pauseBeganAt = null;
    }
    
    public void bufferingStarted() {
        if (bufferingBeganAt == null) {
            bufferingBeganAt = Instant.now();
        }
    }
    
    public void bufferingEnded() {
        if (bufferingBeganAt != null) {
            totalDelay = totalDelay.plus(Duration.between(bufferingBeganAt, Instant.now()));
            bufferingBeganAt = null;
        }
    }
    
    public void pause() {
        if (pauseBeganAt == null) {
            pauseBeganAt = Instant.now();
        }
    }
    
    public void resume() {
        if (pauseBeganAt != null) {
            totalDelay = totalDelay.plus(Duration.between(pauseBeganAt, Instant.now()));
            pauseBeganAt = null;
        }
    }
    
    /**
     * A pause that overlaps buffering contributes both spans in full.
     */
    public Duration getTotalDelay() {
        Duration currentDelay = totalDelay;
        
        if (pauseBeganAt != null) {
            currentDelay = currentDelay.plus(Duration.between(pauseBeganAt, Instant.now()));
        }
        
        if (bufferingBeganAt != null) {
            currentDelay = currentDelay.plus(Duration.between(bufferingBeganAt, Instant.now()));
        }
        
        return currentDelay;
    }
    
    /**
     * Uses the stored totalDelay rather than getTotalDelay, so an ongoing pause or buffering is
     * not subtracted; e.g. 10 s of closed delay yields the current local time minus 10 s.
     */
    public LocalDateTime playbackTimestamp() {
        return Instant.now().minus(totalDelay).atZone(ZoneId.systemDefault()).toLocalDateTime();
    }
}
