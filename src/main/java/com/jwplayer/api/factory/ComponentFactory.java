/*
 * Builds a fresh ComponentBundle holding new position, player-event, ad-event and logging helpers;
 * each call creates new instances, so no helper is shared between two bundles.
 */
package com.jwplayer.api.factory;

import com.jwplayer.api.json.helpers.AdEventTracker;
import com.jwplayer.api.json.helpers.ApiLogger;
import com.jwplayer.api.json.helpers.ComponentBundle;
import com.jwplayer.api.json.helpers.PositionTracker;
import com.jwplayer.api.json.helpers.PlayerEventHelper;

public abstract class ComponentFactory {
    public static ComponentBundle createComponents() {
        return new ComponentBundle(
                new PositionTracker(),
                new PlayerEventHelper(),
                new AdEventTracker(),
                new ApiLogger());
    }
}
