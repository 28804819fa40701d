/*
 * Represents a video embedded from an external URL as a publication, using that URL as its id,
 * guid and url. @Keep tells the Android shrinker to keep the class, and its public fields are also
 * read through plain accessor methods.
 */
package me.belnovo.m4.models;

import androidx.annotation.Keep;

import java.util.ArrayList;

import me.belnovo.m4.model_23.Category;
import me.belnovo.m4.model_23.ExternalVideo;

@Keep
public class EmbeddedVideo extends PublicationModel {
    public String lead;
    public String url;
    public Category relatedCategory;
    public ArrayList<PublicationModel> relatedPublications;
    public String embedType;

    public EmbeddedVideo() {
        relatedPublications = new ArrayList<>();
    }

    /**
     * Assigns the id field directly instead of calling setId. The constructor starts with an empty
     * related list and an empty embed type, and relatedCategory stays null.
     */
    public EmbeddedVideo(ExternalVideo externalVideo, String title, String leadContent) {
        super();
        this.id = externalVideo.getUrl();
        setGuid(externalVideo.getUrl());
        relatedPublications = new ArrayList<>();
        this.setTitle(title);
        this.lead = leadContent;
        this.url = externalVideo.getUrl();
        embedType = "";
    }

    public String embedType() {
        return embedType;
    }

    public PublicationType getType() {
        return PublicationType.EMBEDDED_VIDEO;
    }

    public String lead() {
        return lead;
    }

    public Category relatedCategory() { return relatedCategory; }

    public ArrayList<PublicationModel> relatedPublications() { return relatedPublications; }

    public String url() {
        return url;
    }
}
