/*
 * Abstract base holding the fields that every kind of publication shares. Subclasses supply the
 * type and may override branding, thumbnail selection and redirect behaviour. The chosen thumbnail
 * is used by both hashCode and listItemNeedsUpdate, so overriding selectThumbnail also changes
 * hashing and list diffing. pubDate is kept as UTC epoch milliseconds and turned into a
 * LocalDateTime only when asked.
 */
package me.belnovo.m4.models

import java.util.Objects

import me.belnovo.m4.model_23.Tag
import me.belnovo.m4.utils.DateUtils

import org.threeten.bp.LocalDateTime

abstract class PublicationModel {
    abstract val type: PublicationType
    val tags = ArrayList<Tag>()
    /**
     * Being lateinit, id throws UninitializedPropertyAccessException if it is read before it is
     * assigned, and selectGuid and hashCode both read it.
     */
    lateinit var id: String
    var guid: String? = null
    var title: String? = null
    var coverTitle: String? = null
    var relatedCategoryTechnicalName: String? = null
    var relatedCategoryTitle: String? = null
    var relatedCategoryId: String? = null
    var url: String? = null
    var originalUrl: String? = null
    var thumbnailUrl: String? = null
    var portraitThumbnailUrl: String? = null
    var displayCoverThumbnail: Boolean? = null
    var tokyoSportId: String? = null
    var order: Int = 0
    var coverOrder: Int = 0
    var featured: Boolean = false
    var emphasis: Int = 0
    open var branding: String? = null
    var pubDate: Long = 0 // UTC milliseconds
    get() = field

    /**
     * The default ratio of 16/9 (about 1.78) is at least 1, so the base implementation returns
     * thumbnailUrl. A subclass that overrides the one-argument version changes this path too.
     */
    open fun selectThumbnail(): String? = selectThumbnail(16.0 / 9.0)

    // Portrait thumbnail for ratios below 1 when there is one, otherwise the landscape thumbnail
    open fun selectThumbnail(ratio: Double): String? = when {
        // A ratio of exactly 1 counts as landscape. A ratio such as 0.75 falls through to the
        // portrait thumbnail when one is set.
        ratio >= 1 -> thumbnailUrl
        portraitThumbnailUrl != null -> portraitThumbnailUrl
        else -> thumbnailUrl
    }

    /**
     * Base publications never redirect. These three hooks are meant to be overridden together.
     */
    open fun redirectMode(): RedirectMode = RedirectMode.REDIRECT_NONE
    open fun redirectUrl(): String? = null
    open fun redirectStreamId(): String? = null

    /**
     * Falls back to id only when guid is null; an empty guid is returned as it is.
     */
    fun selectGuid() = guid ?: id

    fun getLDTPubDate(): LocalDateTime = DateUtils.fromEpochMillis(pubDate)

    /**
     * Hashes the selected thumbnail rather than a raw URL. pubDate, tags and order do not affect
     * the hash.
     */
    override fun hashCode() = Objects.hash(id, title, coverTitle, selectThumbnail(), url, relatedCategoryTechnicalName, emphasis)

    /**
     * Tells whether a list item showing this publication has to be updated to show [other].
     */
    open fun listItemNeedsUpdate(other: PublicationModel): Boolean {
        // Checks a different set of fields from hashCode: pubDate is included here and coverTitle
        // is not. The first difference found returns true.
        if (title != other.title) return true
        if (selectThumbnail() != other.selectThumbnail()) return true
        if (pubDate != other.pubDate) return true
        if (url != other.url) return true
        if (relatedCategoryTechnicalName != other.relatedCategoryTechnicalName) return true
        if (emphasis != other.emphasis) return true
        return false
    }
}
