// Stand-in for com.jwplayer.pub.api.configuration.UiConfig of the JW Player Android SDK 4.x, which
// no reachable registry serves. It records which UI groups the app hides; no UI is drawn.
package com.jwplayer.pub.api.configuration;

import com.jwplayer.pub.api.UiGroup;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public final class UiConfig {
    private final Set<UiGroup> hidden;

    private UiConfig(Set<UiGroup> hidden) {
        this.hidden = Collections.unmodifiableSet(hidden);
    }

    public boolean isHidden(UiGroup group) {
        return hidden.contains(group);
    }

    public static final class Builder {
        private final EnumSet<UiGroup> hidden = EnumSet.noneOf(UiGroup.class);

        public Builder hide(UiGroup group) {
            hidden.add(group);
            return this;
        }

        public UiConfig build() {
            return new UiConfig(hidden.clone());
        }
    }
}
