/*
 * Maps an API event onto the publication model and keeps the video id, the countdown time and an
 * optional program slot. The constructor fills the common fields the same way as the article
 * mapping, wraps the program in a ProgramItem and logs a one-line description. isLiveAt uses
 * countdown, program end and video id to decide whether an event is running. listItemNeedsUpdate
 * adds these event fields to the superclass check, and equals and hashCode cover them too.
 */
package me.belnovo.m4.models;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.model_23.Category;
import me.belnovo.m4.model_23.Event;
import me.belnovo.m4.model_23.ICoverItemDisplayOptions;
import me.belnovo.m4.model_23.Tag;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.DateTimeUtilsKt;
import me.belnovo.m4.utils.DateUtils;
import me.belnovo.m4.utils.Utils;

import org.threeten.bp.LocalDateTime;

/**
 * Collects together all event-type info when an object is constructed from API response.
 * Stores video, program and countdown data with accessors/mutators and helper properties.
 */

public class EventModel extends PublicationModel {
    public ProgramItem programItem;

    public String videoId;
    public LocalDateTime countdown;

    public EventModel() {
        super();
    }

    /**
     * Unlike the article mapping, both url and originalUrl come from event.getUrl, and no redirect
     * fields are set.
     */
    public EventModel(Event event, ICoverItemDisplayOptions coverItemDisplayOptions) {
        super();
        setId(event.getId());
        setGuid(event.getId());
        setTitle(event.getTitle());

        setCoverTitle(coverItemDisplayOptions != null ?
                coverItemDisplayOptions.coverTitle(event) :
                event.getTitle());

        setUrl(event.getUrl());
        setOriginalUrl(event.getUrl());
        setThumbnailUrl(event.getImage().imageUrl());
        setPortraitThumbnailUrl(event.getImage().portraitImageUrl());
        setPubDate(DateUtils.toEpochMillis(event.getPublicationDate()));

        setOrder(0);
        setCoverOrder(0);
        setFeatured(false);
        setDisplayCoverThumbnail(
                coverItemDisplayOptions != null ? coverItemDisplayOptions.getShowListImage() : null);

        setBranding(Utils.fallbackWhenNull(
                Category.brandingId(event.getCategories()),
                event.getBranding(),
                Skin.DEFAULT.brandingId
                ).toLowerCase(Locale.ROOT)
        );

        ContentModelMapperKt.convertRelatedCategory(event, this);
        setEmphasis(Emphasis.parseEmphasis(coverItemDisplayOptions));

        Utils.using(
            event.getTags(),
            getTags()::addAll
        );

        // A missing program leaves programItem null, which isLiveAt and the description both
        // handle.
        this.programItem = event.getProgram() != null ? new ProgramItem(event.getProgram()) : null;

        this.videoId = event.getVideoId();
        this.countdown =  event.getCountdown();
        // A method reference is passed, so Console decides whether the description string is built
        // at all.
        Console.log(this::describeEvent);
    }

    private static String programTimeRange(ProgramItem programItem) {
        // Formats the start as month-day plus time and the end as time only, joined by a dash.
        return DateTimeUtilsKt.formattedAs(programItem.start, "MM-dd, HH:mm")+
                "-"+
                DateTimeUtilsKt.formattedAs(programItem.end, "HH:mm");
    }

    private String describeEvent() {
        return "EVENT_ "+getTitle()+"; countdown: "+DateTimeUtilsKt.formattedAs(countdown, "MM-dd, HH:mm")
                +"; video: "+videoId+"; program: "+Utils.using(programItem, EventModel::programTimeRange);
    }

    public boolean canEqual(Object other) {
        return other instanceof EventModel;
    }


    /**
     * Uses the same canEqual pattern as the superclass, then compares countdown, program and video
     * id.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EventModel)) return false;
        final EventModel other = (EventModel) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$countdown = this.getCountdown();
        final Object other$countdown = other.getCountdown();
        if (this$countdown == null ? other$countdown != null : !this$countdown.equals(other$countdown)) return false;
        final Object this$programItem = this.getProgramItem();
        final Object other$programItem = other.getProgramItem();
        if (this$programItem == null ? other$programItem != null : !this$programItem.equals(other$programItem)) return false;
        final Object this$videoId = this.getVideoId();
        final Object other$videoId = other.getVideoId();
        if (this$videoId == null ? other$videoId != null : !this$videoId.equals(other$videoId)) return false;
        return true;
    }

    public LocalDateTime getCountdown() {
        return this.countdown;
    }

    public ProgramItem getProgramItem() {
        return this.programItem;
    }

    public PublicationType getType() {
        return PublicationType.EVENT;
    }

    public String getVideoId() {
        return this.videoId;
    }

    /**
     * Mixes the three event fields into the superclass hash with 59 and 43, in step with equals.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $countdown = this.getCountdown();
        result = result * PRIME + ($countdown == null ? 43 : $countdown.hashCode());
        final Object $programItem = this.getProgramItem();
        result = result * PRIME + ($programItem == null ? 43 : $programItem.hashCode());
        final Object $videoId = this.getVideoId();
        result = result * PRIME + ($videoId == null ? 43 : $videoId.hashCode());
        return result;
    }

    /**
     * The event is live strictly after the countdown and strictly before the program end; without
     * an end, it is live only while no video id is set. Example: countdown 18:00, end 20:00: at
     * 19:00 it is live, and at 20:00 it is not. countdown must be non-null.
     */
    public boolean isLiveAt(LocalDateTime time) {
        LocalDateTime end = programItem!=null? programItem.getEnd() : null;
        return time.isAfter(countdown) &&
                (end!=null?
                end.isAfter(time) : this.videoId==null);
    }

    /** Returns true if countdown, program or other metadata is updated. */
    public boolean listItemNeedsUpdate(PublicationModel other) {
        // If the superclass already reports a change, the result is true at once. Otherwise the
        // other item is cast to EventModel, so it must be one.
        if(!super.listItemNeedsUpdate(other)) {
            EventModel it = (EventModel) other;
            // Programs are compared by their toString text, not by equals, so any difference in
            // the printed program fields triggers an update.
            if (!Objects.equals(it.videoId, this.videoId)
            || !Objects.equals(it.countdown, this.countdown)
            || !Objects.equals(Utils.using(it.programItem, ProgramItem::toString), Utils.using(this.programItem, ProgramItem::toString))
            ) return true;
            return false;
        }
        return true;
    }

    public void setCountdown(LocalDateTime countdown) {
        this.countdown = countdown;
    }

    public void setProgramItem(ProgramItem programItem) {
        this.programItem = programItem;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Prints only the event fields, not the inherited publication fields.
     */
    public String toString() {
        return "EventModel(countdown=" + this.getCountdown() + ", programItem=" + this.getProgramItem() + ", videoId=" + this.getVideoId() + ")";
    }
}
