@file:JvmName("F1CircuitModelsKt")

package me.belnovo.m4.model_23

import org.threeten.bp.Duration

private val lapTimeRegex = Regex("(\\d+):(\\d+)\\.(\\d+)")

/**
 * Parses a lap time "m:ss.mmm" into a Duration: "1:23.456" gives 1 min 23 s 456 ms. Text that does
 * not match (or null) gives null.
 */
fun parseLapTime(lapTime: String?): Duration? {
    val match = lapTime?.let { lapTimeRegex.matchEntire(it) } ?: return null
    val (minutes, seconds, millis) = match.destructured
    return try {
        Duration.ofMinutes(minutes.toLong())
            .plusSeconds(seconds.toLong())
            .plusMillis(millis.toLong())
    } catch (e: NumberFormatException) {
        null
    }
}
