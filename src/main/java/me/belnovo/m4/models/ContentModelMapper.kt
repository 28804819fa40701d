/*
 * Turns API content and cover items into PublicationModel subclasses. Each conversion first
 * records the item's display options and related contents in two global maps keyed by content id,
 * then builds the model from those stored entries. A later conversion of the same id therefore
 * overwrites what an earlier one stored. Lists are converted element by element and keep null
 * results for unsupported content; a null list yields an empty list.
 */
package me.belnovo.m4.models

import me.belnovo.m4.model_23.Article
import me.belnovo.m4.model_23.Channel
import me.belnovo.m4.model_23.Content
import me.belnovo.m4.model_23.CoverItem
import me.belnovo.m4.model_23.Event
import me.belnovo.m4.model_23.Gallery
import me.belnovo.m4.model_23.ICoverItemDisplayOptions
import me.belnovo.m4.model_23.NewsFeed
import me.belnovo.m4.model_23.Video

/**
 * Cover items are keyed by the id of the content they show.
 */
typealias CoverItemId = String

// Maps to store display options and related contents per content id.
val coverItemDisplayOptionsStore = mutableMapOf<CoverItemId, ICoverItemDisplayOptions?>()
val coverRelatedContentStore = mutableMapOf<CoverItemId, List<CoverItem>?>()

/**
 * Content converted this way stores null options and an empty related list, which replaces
 * anything stored earlier for the same id.
 */
fun contentToApi21Models(content: List<Content>?): List<PublicationModel?> {
    return content
        ?.fold(mutableListOf()) { acc, value -> acc.also { it.add(convertToApi21Model(value, null, null)) } }
        ?: emptyList<PublicationModel>()
}

/**
 * Extension form of [contentToApi21Models] for Kotlin callers.
 */
@JvmName("toApi21Models")
fun List<Content>?.contentToApi21Models(): List<PublicationModel?> = contentToApi21Models(this)

/**
 * Only the first category is used, and its id, title and technical name are copied. Null content
 * or an empty category list leaves the model unchanged.
 */
fun convertRelatedCategory(content: Content?, publicationModel: PublicationModel) {
    content?.categories?.firstOrNull()?.let { relatedCategory ->
            publicationModel.relatedCategoryId = relatedCategory.id
            publicationModel.relatedCategoryTitle = relatedCategory.title
            publicationModel.relatedCategoryTechnicalName = relatedCategory.technicalName
    }
}

fun convertToApi21Model(
    content: Content?,
    coverItemDisplayOptions: ICoverItemDisplayOptions?,
    relatedContents: List<CoverItem>?
): PublicationModel? {
    // args pairs the id with the content, so the when below can check the content's type and read
    // both stores by id; null content yields null.
    val args = if (content != null) {
        coverItemDisplayOptionsStore += (content.id to coverItemDisplayOptions)
        coverRelatedContentStore += (content.id to (relatedContents ?: emptyList()))
        content.id to content
    } else {
        null
    }
    // Event models receive options but no related contents, and Channel uses neither stored value;
    // any other Content subtype returns null.
    return when (args?.second) {
        is Article -> ArticleModel(content as Article, coverItemDisplayOptionsStore[args.first], coverRelatedContentStore[args.first])
        is NewsFeed -> NewsItemModel(content as NewsFeed, coverItemDisplayOptionsStore[args.first], coverRelatedContentStore[args.first])
        is Gallery -> GalleryModel(content as Gallery, coverItemDisplayOptionsStore[args.first], coverRelatedContentStore[args.first])
        is Video -> VideoModel(content as Video, coverItemDisplayOptionsStore[args.first], coverRelatedContentStore[args.first])
        is Event -> EventModel(content as Event, coverItemDisplayOptionsStore[args.first])
        is Channel -> LiveVideoModel.fromChannel(content as Channel)
        else -> null
    }
}

/**
 * Extension form of [convertToApi21Model] for Kotlin callers.
 */
@JvmName("toApi21Model")
fun Content?.convertToApi21Model(
    coverItemDisplayOptions: ICoverItemDisplayOptions?,
    relatedContents: List<CoverItem>?
): PublicationModel? = convertToApi21Model(this, coverItemDisplayOptions, relatedContents)

/**
 * Each cover item supplies its own options and related contents for its content.
 */
fun coverItemsToApi21Models(coverItems: List<CoverItem>?): List<PublicationModel?> {
    return coverItems
        ?.fold(mutableListOf<PublicationModel?>()) { acc, coverItem -> acc.also { it.add(convertToApi21Model(coverItem.content, coverItem.displayOptions, coverItem.relatedContents)) } }
        ?: emptyList()
}
