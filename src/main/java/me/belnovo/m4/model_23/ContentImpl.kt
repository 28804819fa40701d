/*
 * Holds one content item's fields and returns them through the Content getters. Each getter
 * returns its stored value directly, so the lists handed in are the ones callers see. Nullable
 * fields stay null rather than being defaulted.
 */
package me.belnovo.m4.model_23

import org.threeten.bp.LocalDateTime

/**
 * Data class, so equality and hashCode include the private fields and relatedContents. Content is
 * a Java interface, whose getters Kotlin implements as functions.
 */
data class ContentImpl(private val id: String,
                       private val publicationDate: LocalDateTime,
                       private val editDate: LocalDateTime,
                       private val title: String,
                       private val coverTitle: String,
                       private val lead: String,
                       private val image: ThumbnailMap,
                       private val categories: List<Category>,
                       private val tags: List<Tag>?,
                       private val ageRestriction: Boolean,
                       private val branding: String?,
                       private val url: String?,
                       private val relatedContents: List<Content>) : Content {

    override fun getId(): String = id

    override fun getPublicationDate(): LocalDateTime = publicationDate

    override fun getTitle(): String = title

    override fun getCoverTitle(): String = coverTitle

    override fun getImage(): ThumbnailMap = image

    override fun getCategories(): List<Category> = categories

    /**
     * A null tags list stays distinct from an empty one.
     */
    override fun getTags(): List<Tag>? = tags

    /**
     * Null when the content carries no branding.
     */
    override fun getBranding(): String? = branding

    override fun getUrl(): String? = url

    /**
     * Empty rather than null when there are no related items.
     */
    override fun getRelatedContents(): List<Content> = relatedContents
}
