package me.belnovo.m4.model_23

import org.threeten.bp.LocalDateTime

/**
 * Data class, so equality and hashCode include the private fields and relatedContents.
 */
data class ContentImpl(override val id: String,
                       override val publicationDate: LocalDateTime,
                       private val editDate: LocalDateTime,
                       override val title: String,
                       private val coverTitle: String,
                       private val lead: String,
                       override val image: ThumbnailMap,
                       override val categories: List<Category>,
                       override val tags: List<Tag>?,
                       private val ageRestriction: Boolean,
                       override val branding: String?,
                       override val url: String?,
                       override val relatedContents: List<Content>) : Content
