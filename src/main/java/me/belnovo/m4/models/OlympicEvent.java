/*
 * Flat value for one sport event phase, filled from a TSportEventPhase through the of() factory.
 * Start and end times are parsed by DateUtils.parseGQLEventDate, and the fields are public as well
 * as exposed by getters.
 */
package me.belnovo.m4.models;

import me.belnovo.m4.api_23.fragment.TSportEventPhase;
import me.belnovo.m4.utils.DateUtils;

import org.threeten.bp.LocalDateTime;

public class OlympicEvent {
    public String eventId;
    public String sportId;
    public String title;
    public LocalDateTime startDateTime;
    public LocalDateTime endDateTime;
    public String channelId;

    public static OlympicEvent of(TSportEventPhase event) {
        OlympicEvent model = new OlympicEvent();
        model.eventId = event.id();
        model.startDateTime = DateUtils.parseGQLEventDate(event.startDateTime());
        model.endDateTime = DateUtils.parseGQLEventDate(event.endDateTime());
        // A phase without a sport leaves sportId null; calling sport().id() on a missing sport
        // would otherwise throw NullPointerException.
        model.sportId = event.sport() == null ? null : event.sport().id();
        model.title = event.title();
        model.channelId = event.channelId();
        return model;
    }

    public LocalDateTime getStartDateTime() {
        return startDateTime;
    }

    public LocalDateTime getEndDateTime() {
        return endDateTime;
    }

    public String getEventId() {
        return eventId;
    }

    public String getSportId() {
        return sportId;
    }

    public String getTitle() {
        return title;
    }

    public String getChannelId() {
        return channelId;
    }
}
