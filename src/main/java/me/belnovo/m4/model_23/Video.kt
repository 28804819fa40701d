/*
 * Builds the app's video model from GraphQL video fragments and serves it through the Content and
 * IVideoModel getters. Two factories read the same fields from TVideo or TVideoWithDataFeed. They
 * put the shared content fields into a ContentImpl, and the getters later delegate to it. Missing
 * API values are turned into defaults along the way. Only the data-feed factory fills dataFeed.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TVideo
import me.belnovo.m4.api_23.fragment.TVideoRelatedContents
import me.belnovo.m4.api_23.fragment.TVideoWithDataFeed
import me.belnovo.m4.models.IVideoModel
import me.belnovo.m4.utils.parseGQLDateTime
import org.threeten.bp.LocalDateTime

/**
 * Being a data class, equals, hashCode and copy cover every constructor field, including token,
 * contentBase and the private fields.
 */
data class Video(
    private val contentBase: Content,

    private val geoBlock: Boolean,
    private val hasDRM: Boolean,
    private val length: Int,
    val preRoll: String,
    private val postRoll: String,

    val bumperId: String?,
    val bumperRedirectorGuid: String?,
    val bumperHasDrm: Boolean?,

    private val redirectorGuid: String,
    private val token: String,

    private val gemius: Gemius?,
    val relatedNewsFeed: NewsFeed?,
    val subtitles: List<Subtitle>?,
    val dataFeed: DataFeed?,
    private val houseID: String?,
    val idec: String?
) : Content, IVideoModel {

    companion object {
        /**
         * relativeContents defaults to null, which gives an empty relatedContents list; dataFeed
         * is always null from this factory.
         */
        fun of(tVideo: TVideo, relativeContents: TVideoRelatedContents? = null): Video {
            // feed is null when the related newsfeed, its fragments or its tNewsFeed fragment is
            // missing.
            val feed = tVideo.relatedNewsfeed()?.fragments()?.tNewsFeed()?.let(NewsFeed::of)
            // Nullable flags pass through == true, so a null geoBlock, hasDrm or ageRestriction
            // becomes false. Strings pass through orEmpty, and a null length becomes 0. Tags stay
            // null when absent, while categories become an empty list. The three bumper fields
            // stay null when bumperVideo() is null, so bumperHasDrm is null rather than false.
            return Video(
                ContentImpl(
                    id = tVideo.id(),
                    publicationDate = parseGQLDateTime(tVideo.publicationDate()),
                    editDate = parseGQLDateTime(tVideo.editDate()),
                    title = tVideo.title().orEmpty(),
                    coverTitle = tVideo.coverTitle().orEmpty(),
                    lead = tVideo.lead().orEmpty(),
                    image = ThumbnailMap(tVideo.image()?.fragments()?.tImage(), tVideo.image9x16()?.fragments()?.tImage()),
                    categories = tVideo.categories()?.filterNotNull()?.map { Category.of(it.fragments().tCategory()) }.orEmpty(),
                    tags = tVideo.tags()?.map { Tag.of(it.fragments().tTag()) },
                    ageRestriction = tVideo.ageRestriction() == true,
                    branding = tVideo.branding(),
                    url = tVideo.url(),
                    relatedContents = relativeContents?.relatedContents()?.mapNotNull { it?.fragments()?.tAnyContentBase()?.let{ content -> convert(content) } }.orEmpty()
                ),
                geoBlock = tVideo.geoBlock() == true,
                hasDRM = tVideo.hasDrm() == true,
                length = tVideo.length() ?: 0,
                preRoll = tVideo.preRoll().orEmpty(),
                postRoll = tVideo.postRoll().orEmpty(),
                bumperId = tVideo.bumperVideo()?.id(),
                bumperRedirectorGuid = tVideo.bumperVideo()?.redirectorGuid(),
                bumperHasDrm = tVideo.bumperVideo()?.hasDrm(),
                gemius = Gemius.of(tVideo.gemius()?.fragments()?.tGemius()),
                relatedNewsFeed = feed,
                redirectorGuid = tVideo.redirectorGuid().orEmpty(),
                token = tVideo.token().orEmpty(),
                subtitles = tVideo.subtitles()?.mapNotNull{ it?.fragments()?.tSubtitle()?.let(Subtitle::of) },
                dataFeed = null,
                houseID = tVideo.houseID(),
                idec = tVideo.idec()
            )
        }

        /**
         * Repeats the mapping of the TVideo factory field for field and also maps dataFeed;
         * relativeContents has no default here, so callers must pass it, even if null. A change to
         * one factory's mapping is not picked up by the other.
         */
        fun of(tVideo: TVideoWithDataFeed, relativeContents: TVideoRelatedContents?): Video {
            val feed = tVideo.relatedNewsfeed()?.fragments()?.tNewsFeed()?.let(NewsFeed::of)
            return Video(
                ContentImpl(
                    id = tVideo.id(),
                    publicationDate = parseGQLDateTime(tVideo.publicationDate()),
                    editDate = parseGQLDateTime(tVideo.editDate()),
                    title = tVideo.title().orEmpty(),
                    coverTitle = tVideo.coverTitle().orEmpty(),
                    lead = tVideo.lead().orEmpty(),
                    image = ThumbnailMap(tVideo.image()?.fragments()?.tImage(), tVideo.image9x16()?.fragments()?.tImage()),
                    categories = tVideo.categories()?.filterNotNull()?.map { Category.of(it.fragments().tCategory()) }.orEmpty(),
                    tags = tVideo.tags()?.map { Tag.of(it.fragments().tTag()) },
                    ageRestriction = tVideo.ageRestriction() == true,
                    branding = tVideo.branding(),
                    url = tVideo.url(),
                    relatedContents = relativeContents?.relatedContents()?.mapNotNull {
                        // mapNotNull drops null entries and entries without a tAnyContentBase
                        // fragment, so relatedContents can be shorter than the server list.
                        it?.fragments()?.tAnyContentBase()?.let { content ->
                            convert(content)
                        }
                    }.orEmpty()
                ),
                geoBlock = tVideo.geoBlock() == true,
                hasDRM = tVideo.hasDrm() == true,
                length = tVideo.length() ?: 0,
                preRoll = tVideo.preRoll().orEmpty(),
                postRoll = tVideo.postRoll().orEmpty(),
                bumperId = tVideo.bumperVideo()?.id(),
                bumperRedirectorGuid = tVideo.bumperVideo()?.redirectorGuid(),
                bumperHasDrm = tVideo.bumperVideo()?.hasDrm(),
                gemius = Gemius.of(tVideo.gemius()?.fragments()?.tGemius()),
                relatedNewsFeed = feed,
                redirectorGuid = tVideo.redirectorGuid().orEmpty(),
                token = tVideo.token().orEmpty(),
                subtitles = tVideo.subtitles()?.mapNotNull { it?.fragments()?.tSubtitle()?.let(Subtitle::of) },
                dataFeed = tVideo.dataFeed()?.fragments()?.tDataFeed()?.let(DataFeed::of),
                houseID = tVideo.houseID(),
                idec = tVideo.idec()
            )
        }
    }

    /**
     * This and the following content getters read from contentBase, so they return the defaults
     * set in the factories, such as an empty title for a missing one.
     */
    override fun getCategories(): List<Category> = contentBase.categories

    /**
     * These three Gemius getters return null when the video had no Gemius object.
     */
    override fun getGemiusSeries(): String? = gemius?.series

    override fun getGemiusTipology(): String? = gemius?.tipology

    override fun getGemiusTitle(): String? = gemius?.title

    /**
     * The guid is the content id, so getGuid and getId always return the same string.
     */
    override fun getGuid(): String = getId()

    override fun getId(): String = contentBase.id

    override fun getImage(): ThumbnailMap = contentBase.image

    override fun getPublicationDate(): LocalDateTime = contentBase.publicationDate

    override fun getRelatedContents(): List<Content> = contentBase.relatedContents

    override fun getTags(): List<Tag>? = contentBase.tags

    override fun getTitle(): String = contentBase.title

    override fun getCoverTitle(): String = contentBase.coverTitle

    /**
     * url and branding are not defaulted in the factories and can be null.
     */
    override fun getUrl(): String? = contentBase.url

    override fun getBranding(): String? = contentBase.branding

    /**
     * The stream URL is asked for when playing (StreamUrlTask), so the model carries none.
     */
    override fun getHls(): String? = null

    /**
     * Returns false both when the API said no DRM and when it gave no value.
     */
    override fun hasDrm(): Boolean = hasDRM

    /**
     * As with hasDrm, a missing geoBlock value reads as not geoblocked.
     */
    override fun hasGeoblock(): Boolean = geoBlock

    override fun houseId(): String? = houseID

    override fun idec(): String? = idec

    /**
     * A length of 0 can mean either a zero length or a length the API did not send.
     */
    override fun length(): Int = length

    /**
     * Returns an empty string when the API sent no redirectorGuid.
     */
    override fun redirectorGuid(): String = redirectorGuid

    /**
     * Null when the API sent no subtitle list; null items and items without a tSubtitle fragment
     * were dropped.
     */
    override fun subtitles(): List<Subtitle>? = subtitles
}
