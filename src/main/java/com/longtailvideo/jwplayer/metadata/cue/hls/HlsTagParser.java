/*
 * Parses HLS media playlist tags on a new thread. It keeps a running position that starts at the
 * given offset and grows with each EXTINF duration, and turns each DATERANGE and PROGRAM-DATE-TIME
 * tag into an event at that position. Dates are normalized and then tried against several formats
 * in UTC. The event list is posted to the main looper in a TaskRunnable and ends up in
 * TimedMetadataScheduler.forwardEvents through deliverResult.
 */
package com.longtailvideo.jwplayer.metadata.cue.hls;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.DateRangeEvent;
import com.jwplayer.pub.api.events.InPlaylistTimedMetadataEvent;
import com.jwplayer.pub.api.events.ProgramDateTimeEvent;

import app.runner.dispatch.TaskRunnable;
import app.schedule.observers.TaskCallback;
import com.longtailvideo.jwplayer.metadata.cue.TimedMetadataScheduler;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class HlsTagParser {
    private static final Pattern extInfPattern = Pattern.compile("#EXTINF:([\\d\\.]+)\\b");
    private static final Pattern dateRangePattern = Pattern.compile("#EXT-X-DATERANGE:(.+)");
    private static final Pattern programDateTimePattern = Pattern.compile("#EXT-X-PROGRAM-DATE-TIME:(.+)");
    private static final TimeZone utcZone = TimeZone.getTimeZone("UTC");
    private static String fractionRegex = "[.,]([\\d]{3})[\\d]*";
    private static String zuluSuffix = "Z$";
    private static String zeroOffset = "+0000";
    private static String offsetRegex = "([-+][\\d]{2}):([\\d]{2})";

    public static void parseInBackgroundThread(final List<String> tags, final JWPlayer player, final double timeOffset, final ResultCallback<List<InPlaylistTimedMetadataEvent>> callback) {
        // Every call starts its own thread that reads tags, so the caller must not change the list
        // afterwards.
        new Thread(() -> parseTags(tags, player, timeOffset, callback)).start();
    }

    /**
     * Expects a TaskCallback whose target is a TimedMetadataScheduler; any other callback fails
     * the cast.
     */
    private static void deliverResult(ResultCallback callback, List list) {
        TimedMetadataScheduler.forwardEvents((TimedMetadataScheduler) ((TaskCallback) callback).target, (List) list);
    }

    /**
     * Defaults: an empty id, the current time as start date when there is no START-DATE, and -1
     * planned duration. A START-DATE that cannot be parsed leaves the start date null, and the
     * scheduler then falls back to the start in seconds.
     */
    private static DateRangeEvent parseDateRange(final String tagString, final List<String> tags, int tagIndex, final double position, final JWPlayer player) {
        String id = "";
        Date starDate = new Date();
        double plannedDuration = -1.0D;
        final HashMap<String, String> attributes = new HashMap<String, String>();
        final Matcher tagMatcher = dateRangePattern.matcher(tagString);
        if (tagMatcher.find()) {
            // Splits only on commas outside quotes (the lookahead needs an even number of quotes
            // after the comma): ID="a,b",CLASS="x" gives two parts.
            final String[] parts = tagMatcher.group(1).split(",(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
            for (final String part : parts) {
                // Splits on equals signs outside quotes the same way. Only the second piece is
                // used as the value, and a key with no '=' gets an empty value.
                final String[] keyValuePair = part.split("=(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
                final String key = keyValuePair[0];
                String value = "";
                if (keyValuePair.length > 1) {
                    value = keyValuePair[1].replaceAll("^\"", "").replaceAll("\"$", "");
                }
                else {
                    value = "";
                }
                // Repeated keys overwrite earlier ones, both in the map and for ID and START-DATE.
                attributes.put(key, value);
                if (key.equals("ID")) {
                    id = value;
                }
                if (key.equals("START-DATE")) {
                    starDate = parseDate(value);
                }
                if (key.equals("PLANNED-DURATION")) {
                    // An empty or non-numeric value leaves plannedDuration at -1.
                    try {
                        plannedDuration = Double.parseDouble(value);
                    }
                    catch (NumberFormatException ex) {}
                }
            }
        }
        return new DateRangeEvent(player, attributes, tagString, position, findDuration(tags, tagIndex, position), id, starDate, plannedDuration);
    }

    /**
     * Returns an end position, not a length: position 30 followed by EXTINF:6.006 gives 36.006.
     * With no EXTINF after the tag it gives position + 1, and an EXTINF the pattern can't read
     * adds 0.
     */
    private static double findDuration(final List<String> tags, int tagIndex, final double position) {
        double duration = position + 1.0;
        for (; tagIndex < tags.size(); ++tagIndex) {
            final String tag = tags.get(tagIndex);
            if (tag.startsWith("#EXTINF")) {
                final Matcher extInffMatcher = extInfPattern.matcher(tag);
                double segmentLen = 0.0;
                if (extInffMatcher.find()) {
                    segmentLen = Double.parseDouble(extInffMatcher.group(1));
                }
                return position + segmentLen;
            }
        }
        return duration;
    }

    private static Date parseDate(final String isoDate) {
        // Cuts fractional seconds to three digits and turns a comma into a dot: ",123456Z" becomes
        // ".123Z".
        final String d = isoDate.replaceAll(fractionRegex, ".$1");
        final List<SimpleDateFormat> formats = new ArrayList<SimpleDateFormat>();
        // The formats are built on every call, so parallel background parses never share a
        // SimpleDateFormat, which is not thread-safe.
        Collections.addAll((Collection<SimpleDateFormat>)formats, new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX"), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"));
        for (final DateFormat format : formats) {
            format.setTimeZone(HlsTagParser.utcZone);
        }
        // The first format that parses wins; null is returned if none does.
        for (final DateFormat format : formats) {
            try {
                return format.parse(d);
            }
            catch (ParseException ex) {}
        }
        return null;
    }

    private static void parseTags(final List<String> tags, final JWPlayer player, double position, ResultCallback callback) {
        final ArrayList metadataList = new ArrayList();
        for (int i = 0; i < tags.size(); ++i) {
            final String tag = tags.get(i);
            // The EXTINF duration is added before the date tags that follow are seen: offset 30
            // followed by two EXTINF:6 tags puts the next PROGRAM-DATE-TIME at 42.
            if (tag.startsWith("#EXTINF")) {
                final Matcher extInffMatcher = HlsTagParser.extInfPattern.matcher(tag);
                double segmentLen = 0.0;
                if (extInffMatcher.find()) {
                    segmentLen = Double.parseDouble(extInffMatcher.group(1));
                }
                position += segmentLen;
            }
            if (tag.startsWith("#EXT-X-DATERANGE")) {
                metadataList.add(parseDateRange(tag, tags, i, position, player));
            }
            if (tag.startsWith("#EXT-X-PROGRAM-DATE-TIME")) {
                // Falls back to the current time when the tag's date cannot be read.
                Date ptsDate = new Date();
                final Matcher ptsMatcher = programDateTimePattern.matcher(tag);
                if (ptsMatcher.find()) {
                    final Date pdt = parseDate(ptsMatcher.group(1));
                    if (pdt != null) {
                        ptsDate = pdt;
                    }
                }
                metadataList.add(new ProgramDateTimeEvent(player, tag, position, findDuration(tags, i, position), ptsDate));
            }
        }
        // Sends the list back on the main thread, where the scheduler creates its Handlers.
        HandlerProvider.mainHandler().post(new TaskRunnable(callback, metadataList, 5));
    }

    public static void deliverResults(ResultCallback callback, ArrayList arrayList) {
        deliverResult(callback, arrayList);
    }

    /**
     * Declares no methods; deliverResult casts the callback to TaskCallback.
     */
    public interface ResultCallback<T> {
    }
}
