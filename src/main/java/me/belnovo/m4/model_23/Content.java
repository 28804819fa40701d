/*
 * Defines the read-only view that content items share: id, titles, URL, images keyed by display
 * type, publication date, categories, tags, branding and related content.
 */
package me.belnovo.m4.model_23;

import java.util.List;

import org.threeten.bp.LocalDateTime;

/** Common content model. */
public interface Content {

    String getId();

    String getTitle();

    String getCoverTitle();

    String getUrl();

    ThumbnailMap getImage();

    LocalDateTime getPublicationDate();

    List<Category> getCategories();

    List<Tag> getTags();

    String getBranding();

    List<Content> getRelatedContents();
    
}
