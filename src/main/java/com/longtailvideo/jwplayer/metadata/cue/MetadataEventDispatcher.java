/*
 * Stores the player it is given at initialization, so that dispatchEventMessages can wrap a list
 * of emsg EventMessages, together with that player, in an EventMessageMetadataEvent. The
 * dispatcher then checks its copy-on-write listener set.
 */
package com.longtailvideo.jwplayer.metadata.cue;

import androidx.media3.extractor.metadata.emsg.EventMessage;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.EventMessageMetadataEvent;

import app.util.Helpers;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MetadataEventDispatcher implements JWPlayer.PlayerInitializationListener {
    private JWPlayer player;
    public Set<Object> listeners = new CopyOnWriteArraySet<>();

    /**
     * Uses the player from onPlayerInitialized, which is null until that callback has run.
     */
    public final void dispatchEventMessages(List<EventMessage> list) {
        new EventMessageMetadataEvent(this.player, list);
        Iterator<Object> iterator = this.listeners.iterator();
        if (iterator.hasNext()) {
            throw Helpers.newClassCastException(iterator);
        }
    }

    @Override // com.jwplayer.pub.api.JWPlayer.PlayerInitializationListener
    public final void onPlayerInitialized(JWPlayer jWPlayer) {
        this.player = jWPlayer;
    }
}
