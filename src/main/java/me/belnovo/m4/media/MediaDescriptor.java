/*
 * Holds the playback attributes of one stream as public fields. getChangeSet compares two
 * descriptors and reports which groups changed: media identity, geo block, Olympics flag and DRM.
 * A null other descriptor counts as every group changed. Media identity uses videoId when this
 * descriptor has one, otherwise the first path segment of the file URLs.
 */
package me.belnovo.m4.media;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.EnumSet;
import java.util.Objects;

public class MediaDescriptor {

    public enum AttributeChanges {
        MEDIA,
        GEO_BLOCK,
        OLYMPICS,
        DRM
    }

    public String file;
    public String imaTag;
    public String bumper;
    public String title;
    public String description;
    public String thumbnail;

    public boolean olympicGames;
    public boolean geoBlocked;
    public StreamType streamType;
    public String videoId;
    public boolean hasDRM;
    public String drmCertUrl;
    public String drmProxyUrl;
    public String subtitleUrl;

    /**
     * Text fields start as "" so most can be length-checked without null tests; streamType and
     * videoId stay null.
     */
    public MediaDescriptor() {
        this.file = "";
        this.imaTag = "";
        this.bumper = "";
        this.title = "";
        this.description = "";
        this.thumbnail = "";
        olympicGames = false;
        geoBlocked = false;
        hasDRM = false;
        this.drmCertUrl = "";
        this.drmProxyUrl = "";
        this.subtitleUrl = "";
    }

    /**
     * Two nulls are equal and a single null is not. Otherwise only the first path segment counts:
     * paths "/abc/master.m3u8" and "/abc/720p.m3u8" both give "abc" and match. An unparseable URL
     * never matches.
     */
    private boolean compareUrls(String url1, String url2) {
        if(url1 == null && url2 == null)
            return true;

        if(url1 == null || url2 == null)
            return false;

        try {
            URL _url1 = new URL(url1);
            URL _url2 = new URL(url2);
            String hash1 = _url1.getPath().split("/")[1]; // 0: empty string, 1: first path segment
            String hash2 = _url2.getPath().split("/")[1];
            return hash1.equals(hash2);
        }
        catch (MalformedURLException ex) {
            return false;
        }
    }

    public EnumSet<AttributeChanges> getChangeSet(MediaDescriptor otherDescriptor) {

        EnumSet<AttributeChanges> changes = (otherDescriptor == null) ? EnumSet.allOf(AttributeChanges.class) : EnumSet.noneOf(AttributeChanges.class);

        if(otherDescriptor == null) {
            return changes;
        }
        
        // The other side's videoId decides only when this one is non-null; a null other id then
        // counts as a media change.
        if(this.videoId != null) {
            if(!(otherDescriptor.videoId != null && this.videoId.contentEquals(otherDescriptor.videoId))) {
                changes.add(AttributeChanges.MEDIA);
            }
        }
        else if(!compareUrls(this.file, otherDescriptor.file)) {
            changes.add(AttributeChanges.MEDIA);
        }

        if(this.geoBlocked != otherDescriptor.geoBlocked) {
            changes.add(AttributeChanges.GEO_BLOCK);
        }

        if(this.olympicGames != otherDescriptor.olympicGames) {
            changes.add(AttributeChanges.OLYMPICS);
        }

        // A change to the DRM flag or the proxy URL both count as DRM; Objects.equals treats two
        // null URLs as equal.
        if( (this.hasDRM != otherDescriptor.hasDRM)
                || !Objects.equals(this.drmProxyUrl, otherDescriptor.drmProxyUrl)) {
            changes.add(AttributeChanges.DRM);
        }

        return changes;
    }


}
