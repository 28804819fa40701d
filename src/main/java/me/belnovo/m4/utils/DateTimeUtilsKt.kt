@file:JvmName("DateTimeUtilsKt")

package me.belnovo.m4.utils

import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * One formatter is built per pattern and reused, keeping the default locale current at its first
 * use.
 */
private val dateFormatterMap: MutableMap<String, DateTimeFormatter> = mutableMapOf()

private val AWS_DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd")

/**
 * Parsing into LocalDateTime keeps the wall-clock fields and drops the offset.
 */
private val GQL_DATE_FORMAT_ZONED =
    DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z")
        .withLocale(Locale.US)

private val GQL_PROGRAM_GUIDE_DATE_FORMAT =
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")

private val GQL_EVENT_DATE_FORMAT =
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        .withLocale(Locale.US)

private val GQL_DATE_FORMAT =
    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/**
 * Interprets the value in the device's default zone.
 */
fun LocalDateTime.toEpochMillis(): Long = atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

fun LocalDateTime?.formattedAs(pattern: String): String =
    try { dateFormatterMap.computeIfAbsent(pattern) { DateTimeFormatter.ofPattern(it, Locale.getDefault()) }.format(this) }
    catch (e: Exception) { pattern.replace("[a-zA-Z]".toRegex(), "?") }

fun LocalDate?.formattedAs(pattern: String): String = this?.atStartOfDay().formattedAs(pattern) ?: pattern.replace("[a-zA-Z]".toRegex(), "?")

/**
 * Formats are tried in the listed order, with LocalDateTime.now() as the fallback value.
 */
fun String?.parseGQLDateTime(): LocalDateTime = fallbackOnException(
    LocalDateTime.now(),
    listOf(
        { LocalDateTime.parse(this, GQL_DATE_FORMAT) },
        { LocalDateTime.parse(this, GQL_DATE_FORMAT_ZONED) },
        { LocalDateTime.parse(this, GQL_PROGRAM_GUIDE_DATE_FORMAT) },
        { LocalDateTime.parse(this, GQL_EVENT_DATE_FORMAT) }
    )
)

/** Plain-call form of [String.parseGQLDateTime], also usable as ::parseGQLDateTime. */
@JvmName("parseGQLDateTimeOf")
fun parseGQLDateTime(value: String?): LocalDateTime = value.parseGQLDateTime()

fun LocalDate?.toAWSDate() : String? = this?.let { AWS_DATE_FORMAT.format(it) }

/**
 * Gets the first date on or after [after] that falls on [dayOfWeek].
 *
 * @param dayOfWeek (@see DayOfWeek)
 * @param after the date to start from
 * @param happensInDate whether [after] itself counts when it already falls on [dayOfWeek];
 *        otherwise the same day of the following week is returned.
 * @return the matching date.
 */
fun firstDayOfWeek(dayOfWeek: DayOfWeek, after: LocalDate, happensInDate: Boolean = false): LocalDate = after.plusDays(
    ((dayOfWeek.value - after.dayOfWeek.value)
        .toLong()
        .modulo(7L))
        .let { if(it == 0L && !happensInDate) 7L else it }
)
