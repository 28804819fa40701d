/*
 * Holds the text, timing, rating, ad and tracking fields of a schedule item. The fields are either
 * copied once from a ProgramItem23 by the converting constructor or left empty by the no-argument
 * one. The timing helpers read start, and end where they use it, so those public fields must be
 * set before any of them is called.
 */
package me.belnovo.m4.models;

import me.belnovo.m4.model_23.ProgramItem23;
import me.belnovo.m4.utils.Utils;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public class ProgramItem {

    public String id;
    public String guid;
    public String title;
    public String subtitle;
    public String description;
    public String thumbnail;
    public LocalDateTime start;
    public LocalDateTime end;
    public int pgRating;
    public String preRoll;
    public VideoModel bumper;
    public String gemiusTitle;
    public String gemiusSeries;
    public String gemiusTipology;
    public String videoId;
    public String channelId;
    public String houseID;
    public String idec;

    public ProgramItem(){}

    /**
     * Both id and guid take the source's getId value. getGemius() is called three times and must
     * not return null. bumper is built only when a bumper id exists, together with its redirector
     * guid and DRM flag; otherwise it stays null.
     */
    public ProgramItem(ProgramItem23 programItem23){
        this.id = programItem23.getId();
        this.guid = programItem23.getId();
        this.title = programItem23.getTitle();
        this.subtitle = programItem23.getSubtitle();
        this.description = programItem23.getDescription();
        this.thumbnail = Utils.using(programItem23.getImage(),
                image -> image.getUrl());
        this.start = programItem23.getStartTime();
        this.end = programItem23.getEndTime();
        this.pgRating = programItem23.getPgRating();
        this.preRoll = programItem23.getPreroll();
        this.bumper = programItem23.getBumperId() == null ? null : new VideoModel(programItem23.getBumperId(), programItem23.getBumperRedirectorGuid(), programItem23.getBumperHasDrm());
        this.gemiusTitle = programItem23.getGemius().getTitle();
        this.gemiusSeries = programItem23.getGemius().getSeries();
        this.gemiusTipology = programItem23.getGemius().getTipology();
        this.videoId = programItem23.getRelatedVideoId();
        this.channelId = programItem23.getChannelId();
        this.houseID = programItem23.getHouseId();
        this.idec = programItem23.getIdec();
    }

    public VideoModel getBumper() {
        return bumper;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Seconds from start to the current clock reading, and negative before the item starts. For
     * example, start 20:00:00 and now 20:05:30 give 330. start must not be null.
     */
    public int getCurrentOffsetSeconds() {
        return (int) start.until(LocalDateTime.now(), ChronoUnit.SECONDS);
    }

    public String getDescription() {
        return description;
    }

    /**
     * Length in seconds from start to end, so 20:00 to 21:30 gives 5400. Both fields must be
     * non-null.
     */
    public int getDurationSeconds() {
        return (int) start.until(end, ChronoUnit.SECONDS);
    }

    public LocalDateTime getEnd() {
        return end;
    }

    public String getGemiusSeries() {
        return gemiusSeries;
    }

    public String getGemiusTipology() {
        return gemiusTipology;
    }

    public String getGemiusTitle() {
        return gemiusTitle;
    }

    public String getGuid() {
        return guid;
    }

    public String getHouseID() {
        return houseID;
    }

    public String getId() {
        return id;
    }

    public String getIdec() {
        return idec;
    }

    public int getPgRating() {
        return pgRating;
    }

    public String getPreRoll() {
        return preRoll;
    }

    public LocalDateTime getStart() {
        return start;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * False for null and for an empty string; any other value, even spaces, counts as a related
     * video.
     */
    public boolean hasRelatedVideo() {
        return videoId != null && !videoId.isEmpty();
    }

    /**
     * Returns false for every item, as do isRepeat and isSubtitled.
     */
    public boolean isHD() {
        return false;
    }

    /**
     * Both bounds are strict, so the item is not on air at its exact start or end instant. now()
     * is read separately for each comparison.
     */
    public boolean isOnAir() {
        return start.isBefore(LocalDateTime.now()) && end.isAfter(LocalDateTime.now());
    }

    public boolean isRepeat() {
        return false;
    }

    public boolean isSubtitled() {
        return false;
    }

}
