/*
 * Shares a single copy-on-write listener set that TimedMetadataScheduler reads when a message is
 * delivered.
 */
package com.longtailvideo.jwplayer.metadata.cue;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public Set<Object> listeners = new CopyOnWriteArraySet();
}
