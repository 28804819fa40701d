/*
 * Maps each setting to a Topic, with null for OFF, and looks settings up by exact constant name.
 */
package me.belnovo.m4.models;

import me.belnovo.m4.api_23.type.Topic;
import me.belnovo.m4.utils.Utils;

public enum PushSetting {
    OFF(null),
    ALWAYS(Topic.ANY_TIME),
    WEEKDAYS(Topic.WEEKDAYS),
    WEEKEND(Topic.WEEKENDS);

    public final Topic topic;

    PushSetting(Topic topic) {
        this.topic = topic;
    }

    /**
     * Enum.valueOf throws IllegalArgumentException for an unknown name such as "always" and
     * NullPointerException for null.
     */
    public static PushSetting fromName(String name) {
        return valueOfName(name);
    }

    private static PushSetting valueOfName(String name) {
        return valueOf(name);
    }

    public static PushSetting safeValueOf(String name, PushSetting fallback) {
        return Utils.defaultOnException(() -> valueOfName(name), fallback);
    }
}
