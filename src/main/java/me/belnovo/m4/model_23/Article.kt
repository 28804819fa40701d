/*
 * Builds the Article model from API fragments. Shared fields go into a ContentImpl, and Article
 * delegates the Content interface to it, while the article-only fields sit beside it. Missing
 * texts become empty strings.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TArticle
import me.belnovo.m4.api_23.fragment.TArticleRelatedContents
import me.belnovo.m4.utils.parseGQLDateTime

/**
 * Article content with optional links, embedded media type and related contents
 */
data class Article(
    private val contentBase: Content,
    private val shortLead: String,
    private val site:String,
    val internalUrl: String?,
    val redirectUrl: String?,
    val embedMediaType: ContentType?,
) : Content by contentBase {

    companion object {
        /**
         * Without tArticleRelatedContents, relatedContents is an empty list.
         */
        fun of(
            tArticle: TArticle,
            tArticleRelatedContents: TArticleRelatedContents? = null // Optional, fills the related contents
        ): Article {
            // Null category entries are dropped and a missing category list becomes empty, while
            // tags stay null when absent. ageRestriction is true only for an explicit true, so
            // null gives false. Related contents drop null entries and those whose conversion
            // yields null.
            val content = ContentImpl(
                id = tArticle.id(),
                publicationDate = tArticle.publicationDate().parseGQLDateTime(),
                editDate = tArticle.editDate().parseGQLDateTime(),
                title = tArticle.title() ?: "",
                coverTitle = tArticle.coverTitle() ?: "",
                lead = tArticle.lead() ?: "",
                branding = tArticle.branding(),
                url = tArticle.url(),
                image = ThumbnailMap(
                    tArticle.image()?.fragments()?.tImage(),
                    tArticle.image9x16()?.fragments()?.tImage()
                ),
                categories = tArticle.categories()?.filterNotNull()?.map { Category.of(it.fragments().tCategory()) } ?: emptyList(),
                tags = tArticle.tags()?.map { Tag.of(it.fragments().tTag()) },
                ageRestriction = tArticle.ageRestriction() == true,
                relatedContents = tArticleRelatedContents?.relatedContents()?.mapNotNull{ it?.fragments()?.tAnyContentBase()?.let{ convert(it) }} ?: emptyList()
            )
            return Article(
                content,
                shortLead = tArticle.shortLead() ?: "",
                site = tArticle.site() ?: "",
                internalUrl = tArticle.internalUrl(),
                redirectUrl = tArticle.redirectUrl(),
                embedMediaType = ContentType.byApiTypeName(tArticle.embedMediaType())
            )
        }
    }

}
