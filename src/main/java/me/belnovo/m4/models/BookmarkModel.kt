/*
 * Saves a snapshot of a publication as a bookmark. The constructor copies the shared
 * PublicationModel fields, records the type id, a breaking-news flag and the save time, and stores
 * the whole source object as JSON. extract rebuilds the original with Gson, using the class that
 * type maps to, so publicationType and serializedOriginalModel must stay consistent.
 */
package me.belnovo.m4.models

import com.google.gson.Gson

import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.utils.DateUtils

import org.threeten.bp.LocalDateTime

class BookmarkModel : PublicationModel {
    var publicationType: Int = 0

    var breakingNewsWhenSaved: Boolean = false

    var serializedOriginalModel: String? = null

    var bookmarkTimestamp: Long = 0

    override val type: PublicationType
        get() {
            // Ids outside 0 to 3 fall back to ARTICLE. The default 0 also maps to ARTICLE, so a
            // bookmark built with the no-arg constructor reads as an article.
            when (publicationType) {
                0 -> return PublicationType.ARTICLE
                1 -> return PublicationType.VIDEO
                2 -> return PublicationType.GALLERY
                3 -> return PublicationType.NEWS_ITEM
            }
            return PublicationType.ARTICLE
        }

    constructor()

    constructor(publication: PublicationModel, breakingNewsWhenSaved: Boolean) {
        this.id = publication.id
        this.guid = publication.guid
        this.url = publication.url
        this.thumbnailUrl = publication.selectThumbnail()
        this.originalUrl = publication.originalUrl
        this.title = publication.title
        this.pubDate = publication.pubDate
        this.order = publication.order
        this.coverOrder = publication.coverOrder
        this.featured = publication.featured
        this.relatedCategoryId = publication.relatedCategoryId
        this.relatedCategoryTitle = publication.relatedCategoryTitle
        this.relatedCategoryTechnicalName = publication.relatedCategoryTechnicalName
        this.tokyoSportId = publication.tokyoSportId
        // The branding is replaced by the brandingId of the matching Skin, or by null when
        // Skin.forBranding finds none.
        this.branding = Skin.forBranding(publication.branding)?.brandingId
        this.emphasis = publication.emphasis

        this.publicationType = publication.type.typeId
        this.breakingNewsWhenSaved = breakingNewsWhenSaved
        this.serializedOriginalModel = Gson().toJson(publication)
        // The timestamp is the local clock time at construction, converted to epoch milliseconds.
        this.bookmarkTimestamp = DateUtils.toEpochMillis(LocalDateTime.now())
    }

    fun extract(): PublicationModel {
        return Gson().fromJson(serializedOriginalModel, type.publicationClass)
    }
}
