/*
 * Builds related-content tab types from an optional tab config and caches them in a companion map
 * keyed by index, so each index maps to one shared instance. The placement function returns the
 * related content container id only when content tabs are visible and a config exists, and -1
 * otherwise. The content function creates a BestOfVODFragment titled from the config. After
 * clearTabs, the next invoke for an index builds a new instance.
 */
package me.belnovo.m4.page_video_player

import androidx.fragment.app.Fragment
import me.belnovo.m4.R
import me.belnovo.m4.media.StreamType
import me.belnovo.m4.page_video_player.IRelatedContentType.ContentFunction
import me.belnovo.m4.page_video_player.IRelatedContentType.PlacementFunction
import me.belnovo.m4.model_23.RelatedContentTabConfig
import me.belnovo.m4.page_video_player.content_related_publications.BestOfVODFragment

internal data class CustomRelatedContentTab private constructor (private val relatedContentTabConfig: RelatedContentTabConfig?, private val ordinal: Int) : IRelatedContentType {
    /**
     * The ordinal is appended to a fixed prefix, so ordinal 2 gives
     * "CUSTOM_RELATED_CONTENT_TAB_2".
     */
    override fun name() = "CUSTOM_RELATED_CONTENT_TAB_${ordinal}"
    override fun ordinal() = ordinal
    override fun fragmentContainer() : PlacementFunction =
            PlacementFunction { config: VideoPageLayoutConfig, type: StreamType ->
                if(config.contentTabsVisible()) {
                    if (relatedContentTabConfig != null) R.id.related_content_container else  -1
                } else {
                    -1
                }
            }
    override fun contentFunction(): ContentFunction =
            ContentFunction { contentId:String, config: VideoPageLayoutConfig ->
                BestOfVODFragment(contentId, config, relatedContentTabConfig?.title ?: "")
            }
    override fun label() = relatedContentTabConfig?.title ?: ""

    companion object {
        /**
         * Shared by every caller in the process and outlives any single page until clearTabs runs.
         */
        private val customRelatedContentTabMap = mutableMapOf<Int, IRelatedContentType>()

        // One tab instance per index; later calls for the same index reuse the first one
        @JvmStatic
        operator fun invoke(config: RelatedContentTabConfig?, index: Int): IRelatedContentType =
            customRelatedContentTabMap.computeIfAbsent(index) { CustomRelatedContentTab(config, index) }

        fun getExisting(): MutableCollection<IRelatedContentType> {
            // This is the map's live values view, not a snapshot, so later additions and clearTabs
            // show through it.
            return customRelatedContentTabMap.values
        }

        fun clearTabs() = customRelatedContentTabMap.clear()
    }
}
