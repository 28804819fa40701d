/*
 * Builds a news-feed item from a TNewsFeed API fragment, with the shared Content fields held in a
 * ContentImpl and the feed-only fields kept beside it. The factory in the companion object is the
 * way in: it turns missing strings into empty ones, turns date strings into values with
 * parseGQLDateTime, and can attach related contents from a second fragment. Every Content member
 * is forwarded to contentBase by class delegation. Equality, hashing and toString are written by
 * hand over all six constructor values.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TNewsFeed
import me.belnovo.m4.api_23.fragment.TNewsFeedRelatedContents
import me.belnovo.m4.utils.parseGQLDateTime

/**
 * The class adds shortLead, site, internalUrl, redirectUrl and embedMediaType, and takes every
 * other Content member from contentBase.
 */
class NewsFeed(
        private val contentBase: Content,
        private val shortLead: String,
        private val site: String,
        val internalUrl: String?,
        val redirectUrl: String?,
        private val embedMediaType: ContentType?
) : Content by contentBase {

    /**
     * contentBase is compared with its own equals, so whether two feeds match on their shared
     * fields depends on how ContentImpl defines equality.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is NewsFeed &&
                    contentBase == other.contentBase &&
                    shortLead == other.shortLead &&
                    site == other.site &&
                    internalUrl == other.internalUrl &&
                    redirectUrl == other.redirectUrl &&
                    embedMediaType == other.embedMediaType
        }
    }

    /**
     * Uses the same six values in the same order as equals, and a null optional field adds 0, so
     * objects that are equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = contentBase.hashCode()
        result = result * 31 + shortLead.hashCode()
        result = result * 31 + site.hashCode()
        result = result * 31 + (internalUrl?.hashCode() ?: 0)
        result = result * 31 + (redirectUrl?.hashCode() ?: 0)
        result = result * 31 + (embedMediaType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ("NewsFeed(contentBase=$contentBase," +
                " shortLead=$shortLead," +
                " site=$site," +
                " internalUrl=$internalUrl," +
                " redirectUrl=$redirectUrl," +
                " embedMediaType=$embedMediaType)")
    }

    companion object {

        /**
         * When contents is null, relatedContents is an empty list. A null title, coverTitle, lead,
         * shortLead or site becomes "". ageRestriction is true only when the API returns true, so
         * a null value means false. Categories drops null entries and becomes an empty list when
         * absent, while tags stays null when the API returns null.
         */
        fun of(tNewsFeed: TNewsFeed,
               contents: TNewsFeedRelatedContents? = null
        ): NewsFeed {
            return NewsFeed(
                    ContentImpl(
                            id = tNewsFeed.id(),
                            publicationDate = parseGQLDateTime(
                                    tNewsFeed.publicationDate()
                            ),
                            editDate = parseGQLDateTime(tNewsFeed.editDate()),
                            title = tNewsFeed.title().orEmpty(),
                            coverTitle = tNewsFeed.coverTitle().orEmpty(),
                            lead = tNewsFeed.lead().orEmpty(),
                            image = ThumbnailMap(
                                    tNewsFeed.image()?.fragments()?.tImage(),
                                    tNewsFeed.image9x16()?.fragments()?.tImage()
                            ),
                            categories = tNewsFeed.categories()
                                    ?.filterNotNull()
                                    ?.map { Category.of(it.fragments().tCategory()) }
                                    .orEmpty(),
                            tags = tNewsFeed.tags()?.map { Tag.of(it.fragments().tTag()) },
                            ageRestriction = tNewsFeed.ageRestriction() == true,
                            branding = tNewsFeed.branding(),
                            url = tNewsFeed.url(),
                            relatedContents = contents?.relatedContents()
                                    ?.mapNotNull { it?.fragments()?.tAnyContentBase() }
                                    ?.mapNotNull { convert(it) }
                                    .orEmpty()
                    ),
                    shortLead = tNewsFeed.shortLead().orEmpty(),
                    site = tNewsFeed.site().orEmpty(),
                    internalUrl = improvedInternalUrl(tNewsFeed),
                    redirectUrl = tNewsFeed.redirectUrl(),
                    embedMediaType = ContentType.byApiTypeName(tNewsFeed.embedMediaType())
            )
        }

        /**
         * Replaces every occurrence of the text, for example "/news-feeds/42" becomes
         * "/news-feed/42", and a null URL stays null.
         */
        private fun improvedInternalUrl(tNewsFeed: TNewsFeed) = tNewsFeed
                .internalUrl()
                ?.replace("news-feeds", "news-feed")
    }
}
