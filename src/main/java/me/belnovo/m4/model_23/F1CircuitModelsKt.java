package me.belnovo.m4.model_23;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.threeten.bp.Duration;

public abstract class F1CircuitModelsKt {
    private static final Pattern lapTimeRegex = Pattern.compile("(\\d+)\\:(\\d+)\\.(\\d+)");

    // Parses "m:ss.mmm" into a Duration; returns null when the text can't be parsed
    static final Duration parseLapTime(String lapTime) {
        try {
            final Matcher m = lapTimeRegex.matcher(lapTime);
            // The match result is not checked. On null or non-matching text, matcher() or group()
            // throws, and the catch returns null.
            m.matches();
            Duration duration = Duration.ofMinutes(m.group(1) != null ? Long.parseLong(m.group(1)) : 0);
            duration = duration.plus(Duration.ofSeconds(m.group(2) != null ? Long.parseLong(m.group(2)) : 0));
            // Example: "1:23.456" gives 1 min + 23 s + 456 ms = 83.456 s. All three groups are
            // required in the pattern, so the zero fallbacks are never reached after a match.
            return duration.plus(Duration.ofMillis(m.group(3) != null ? Long.parseLong(m.group(3)) : 0));
        } catch(Exception e) {
            return null;
        }
    }

}
