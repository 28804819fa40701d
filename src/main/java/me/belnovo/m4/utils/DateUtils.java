/*
 * Converts between epoch milliseconds, ThreeTen local dates and times, and the text forms the app
 * reads and writes, such as yyyy-MM-dd day strings, event timestamps and HH:mm guide times. Both
 * epoch conversions use the device's default time zone, so the two directions agree only while
 * that zone setting stays the same.
 */
package me.belnovo.m4.utils;

import java.util.Locale;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Date formatting functions and constants.
 *
 */
public abstract class DateUtils {

    private static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm");

    private static final DateTimeFormatter yyyy_MM_dd = DateTimeFormatter.ofPattern("yyyy.MM.dd.");

    private static final DateTimeFormatter AWSDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private static final DateTimeFormatter GQL_DATE_FORMAT =
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z").withLocale(Locale.US);

    private static final DateTimeFormatter GQL_PROGRAM_GUIDE_DATE_FORMAT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private static final DateTimeFormatter GQL_EVENT_DATE_FORMAT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withLocale(Locale.US);

    private static final DateTimeFormatter GQL_TRACK_DATE_FORMAT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * The instant is read in the system default zone, so the same millisecond value gives
     * different wall-clock times on devices set to different zones.
     */
    public static LocalDateTime fromEpochMillis(long t) {
        Instant i = Instant.ofEpochMilli(t);
        return LocalDateTime.ofInstant(i, ZoneId.systemDefault());
    }

    public static boolean isToday(LocalDateTime ldt) {
        // Only the calendar day is compared with today's date in the default zone, and the time of
        // day is ignored.
        return LocalDate.now().equals(ldt.toLocalDate());
    }

    public static LocalDate parseAWSDateString(String dateString) {
        return LocalDate.parse(dateString, AWSDateFormat);
    }

    public static LocalDateTime parseGQLEventDate(String dateString) {
        try {
            // The trailing Z is matched as a literal letter, so the time is taken as written, with
            // no zone conversion.
            return LocalDateTime.parse(dateString, GQL_EVENT_DATE_FORMAT);
        } catch (Exception e) {
            // Any parse failure falls back to the current local time instead of throwing, and a
            // null string also lands here.
            return LocalDateTime.now();
        }
    }

    public static String toAWSDateString(LocalDate ld) {
        return AWSDateFormat.format(ld);
    }

    public static String toEPGTimeString(LocalDateTime ldt) {
        return HH_MM.format(ldt);
    }

    public static long toEpochMillis(LocalDateTime ldt) {
        // A local time that falls in a daylight-saving gap is shifted forward by the zone rules
        // before it is converted.
        return ldt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
