/*
 * Builds a sport view model from a TTokyo21Sport fragment. The constructor copies the plain text
 * fields. It turns the optional results block into Event objects plus a base URL, and the optional
 * schedule block into an OlympicSchedule. A missing block leaves the field defaults in place: an
 * empty event list, a null base URL and an empty schedule.
 */
package me.belnovo.m4.models;

import java.util.ArrayList;

import me.belnovo.m4.fragment.TTokyo21Schedule;
import me.belnovo.m4.fragment.TTokyo21Sport;
import me.belnovo.m4.utils.Utils;

public class OlympicSport {

    public String sportId;
    public String title;
    public String pictogram;
    public String details;
    public String medals;
    public String locations;
    public ArrayList<Event> eventResults = new ArrayList<>();
    public String eventBaseUrl;
    public OlympicSchedule schedule = OlympicSchedule.create();

    /**
     * source must be non-null, because its fields are read without a check.
     */
    public OlympicSport(TTokyo21Sport source) {
        sportId = source.sportId;
        title = source.title;
        pictogram = source.pictogram;
        details = source.details;
        medals = source.medals;
        locations = source.locations;
        final TTokyo21Sport.Results eventSource = source.results;
        if (eventSource != null) {
            // A results block whose event list is null still sets eventBaseUrl. In that case
            // defaultIfNull supplies an empty list, so no events are added.
            Utils.map(Utils.defaultIfNull(eventSource.events, new ArrayList<>()), eventResults,
                    e -> new Event(e.eventId, e.name));
            eventBaseUrl = eventSource.url;
        }
        final TTokyo21Sport.Schedule scheduleSource = source.schedule;
        if (scheduleSource != null) {
            TTokyo21Schedule tSchedule = scheduleSource.fragments.tTokyo21Schedule;
            // When the schedule block exists, its tTokyo21Schedule fragment must be non-null, and
            // the parsed schedule replaces the empty default.
            schedule = OlympicSchedule.create(tSchedule.dates, tSchedule.url);
        }
    }

    public String getSportId() {
        return (sportId);
    }

    public String getTitle() {
        return (title);
    }

    public String getPictogram() {
        return (pictogram);
    }

    public String getDetails() {
        return (details);
    }

    public String getMedals() {
        return (medals);
    }

    public String getLocations() {
        return (locations);
    }

    public ArrayList<Event> getEventResults() {
        return (eventResults);
    }

    public String getEventBaseUrl() {
        return (eventBaseUrl);
    }

    public OlympicSchedule getSchedule() {
        return (schedule);
    }

    /**
     * One event, stored as its id and name. The results URL is kept once on the sport in
     * eventBaseUrl rather than on each event.
     */
    public static class Event {
        public String eventId;
        public String name;

        public Event(String eventId, String name) {
            this.eventId = eventId;
            this.name = name;
        }

        public String getEventId() {
            return (eventId);
        }

        public String getName() {
            return (name);
        }
    }
}
