/*
 * Holds the current source provider and releases it when it is replaced or cleared. The
 * constructor registers this object for SETUP events on the given dispatcher.
 */
package com.longtailvideo.jwplayer.web.provider;

import com.jwplayer.events.player.listeners.EventListeners;
import com.jwplayer.events.player.listeners.SetupEvent;
import com.jwplayer.provider.tracking.ProviderHost;
import com.jwplayer.provider.tracking.SourceProvider;
import com.longtailvideo.jwplayer.bridge.events.SetupEventDispatcher;
import com.longtailvideo.jwplayer.web.bridge.types.SetupEventType;

public final class SetupListener implements ProviderHost, EventListeners.PlayerEventListener {

    /**
     * Null until a provider is set, and null again after clearProvider.
     */
    SourceProvider currentProvider = null;

    public SetupListener(SetupEventDispatcher setupObservable) {
        setupObservable.addListener(SetupEventType.SETUP, this);
    }

    @Override
    public final void replaceProvider(SourceProvider provider) {
        // Passing in the provider already held keeps it alive. Only a different provider held
        // earlier is released before the swap.
        if (this.currentProvider != null && this.currentProvider != provider) {
            this.currentProvider.release();
        }

        this.currentProvider = provider;
    }

    @Override
    public final void clearProvider(SetupEvent event) {
        // Clearing releases the held provider and drops the reference.
        if (this.currentProvider != null) {
            this.currentProvider.release();
        }
        this.currentProvider = null;
    }
}
