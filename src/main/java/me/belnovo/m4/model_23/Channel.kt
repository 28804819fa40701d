/*
 * Builds a channel model on top of a delegated Content base, adding stream identity, tab configs,
 * a related news feed, events and a data feed. The companion's of maps a TChannel fragment into
 * these models. Absent nested data becomes null, and absent lists become empty. The base receives
 * the stream id, the title twice, and the current time for both of its timestamps. equals and
 * hashCode cover the base and every channel field. logoAssetUri turns the stream id into a path
 * for a logo bundled in the app's assets.
 */
package me.belnovo.m4.model_23

import android.net.Uri
import me.belnovo.m4.api_23.fragment.TChannel
import org.threeten.bp.LocalDateTime
import java.util.Locale

/**
 * [Content] model of a channel built from [TChannel].
 * The [Content] members are delegated to [contentBase].
 */
class Channel(
    private val contentBase: Content,
    val channelId: String,
    val streamId: String,
    val tabConfig: TabConfig?,
    val relatedContentTabConfig: List<RelatedContentTabConfig>,
    val relatedNewsFeed: NewsFeed?,
    val relatedEvents: List<Event>,
    val dataFeed: DataFeed?
) : Content by contentBase {
    /**
     * Equality includes contentBase, so channels with the same channel fields still differ when
     * any delegated Content value differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Channel) return false

        if (contentBase != other.contentBase) return false
        if (channelId != other.channelId) return false
        if (streamId != other.streamId) return false
        if (tabConfig != other.tabConfig) return false
        if (relatedContentTabConfig != other.relatedContentTabConfig) return false
        if (relatedNewsFeed != other.relatedNewsFeed) return false
        if (relatedEvents != other.relatedEvents) return false
        if (dataFeed != other.dataFeed) return false

        return true
    }

    /**
     * Hashes exactly the values equals compares, in the same order, using the multiplier 31. Null
     * optional fields add 0, so equal channels always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = contentBase.hashCode()
        result = 31 * result + channelId.hashCode()
        result = 31 * result + streamId.hashCode()
        result = 31 * result + (tabConfig?.hashCode() ?: 0)
        result = 31 * result + relatedContentTabConfig.hashCode()
        result = 31 * result + (relatedNewsFeed?.hashCode() ?: 0)
        result = 31 * result + relatedEvents.hashCode()
        result = 31 * result + (dataFeed?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Channel(contentBase=$contentBase, channelId=$channelId, streamId=$streamId, tabConfig=$tabConfig, " +
            "relatedContentTabConfig=$relatedContentTabConfig, relatedNewsFeed=$relatedNewsFeed, " +
            "relatedEvents=$relatedEvents, dataFeed=$dataFeed)"

    /**
     * Returns the asset [Uri] of the logo that belongs to [streamId].
     * Unknown streams get an empty file name.
     *
     * @param isProfileModified selects the "_bright" variant of the logos that have one
     * @return [Uri] with the asset file
     */
    fun logoAssetUri(isProfileModified: Boolean): Uri {
        val modified = if (isProfileModified) "_bright" else ""

        // Matching ignores case, so "MTV1Live" with the flag set gives "channel_logo_m1_bright".
        // The m4, m4 plus and m4sport streams ignore the flag and always use their single logo.
        val logoId = when (streamId.lowercase(Locale.getDefault())) {
            "dunalive" -> "channel_logo_duna$modified"
            "dunaworldlive" -> "channel_logo_dunaworld$modified"
            "mtv1live" -> "channel_logo_m1$modified"
            "mtv2live" -> "channel_logo_m2$modified"
            "mtv3live" -> "channel_logo_m3$modified"
            "mtv4live" -> "channel_logo_m4"
            "mtv4plus" -> "channel_logo_m4_plus"
            "mtv5live" -> "channel_logo_m5$modified"
            "m4sport1" -> "channel_logo_m4_o1"
            "m4sport2" -> "channel_logo_m4_o2"
            "m4sport3" -> "channel_logo_m4_o3"
            "m4sport4" -> "channel_logo_m4_o4"
            "m4sport5" -> "channel_logo_m4_o5"
            else -> ""
        }

        return Uri.parse("file:///android_asset/channel_logo/$logoId.png")
    }

    companion object {
        /**
         * Both timestamps in the base come from LocalDateTime.now() at conversion time. Two
         * channels built from the same TChannel at different moments therefore compare unequal.
         */
        fun of(tChannel: TChannel) = Channel(
            contentBase = ContentImpl(
                tChannel.streamId(),
                LocalDateTime.now(),
                LocalDateTime.now(),
                tChannel.title().orEmpty(),
                tChannel.title().orEmpty(),
                "",
                ThumbnailMap(),
                emptyList(),
                null,
                false,
                null,
                null,
                // Only the related contents that convert to a content are kept
                tChannel.relatedContents()?.mapNotNull {
                    // Null list entries and entries without a tAnyContentBase fragment are also
                    // dropped by the safe calls.
                    it?.fragments()?.tAnyContentBase()?.convert()
                }.orEmpty()
            ),
            channelId = tChannel.id(),
            streamId = tChannel.streamId(),
            tabConfig = tChannel.tabConfigs()?.fragments()?.tTabConfig()?.let { TabConfig.of(it) },
            relatedContentTabConfig = tChannel.bestOfVODs()?.tabs()?.mapNotNull {
                // Each tab entry is assumed to be non-null and to carry its fragment. An entry is
                // dropped only when RelatedContentTabConfig.of returns null.
                RelatedContentTabConfig.of(it.fragments().tRelatedContentTabConfig())
            }.orEmpty(),
            relatedNewsFeed = tChannel.relatedNewsfeed()?.fragments()?.tNewsFeed()
                ?.let { NewsFeed.of(it) },
            relatedEvents = tChannel.relatedEvents()?.mapNotNull {
                // As with the tabs, an event is dropped only when Event.of returns null. A missing
                // list gives an empty one.
                Event.of(it.fragments().tEvent())
            }.orEmpty(),
            dataFeed = tChannel.dataFeed()?.fragments()?.tDataFeed()?.let { DataFeed.of(it) }
        )
    }
}
