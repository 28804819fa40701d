/*
 * Shows a list of best-of video-on-demand publications for one publication and tab label, filling
 * in the hooks the related-publications base fragment asks for: an adapter, an interest and a
 * polling start. The interest is looked up by publication id plus tab label, and fetching it fills
 * the list. Tapping an item either plays a video in the player overlay or opens other content.
 */
package me.belnovo.m4.page_video_player.content_related_publications

import me.belnovo.m4.M4SCommands
import me.belnovo.m4.data.BestOfVODLoader
import me.belnovo.m4.data.BestOfVODTabKey
import me.belnovo.m4.data.PublicationListLoader
import me.belnovo.m4.models.PublicationModel
import me.belnovo.m4.models.VideoModel
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig
import me.belnovo.m4.page_video_player.VideoPageSetupContext
import me.belnovo.m4.views.adapters.PublicationListAdapter
import me.belnovo.m4.views.adapters.PublicationVH

internal class BestOfVODFragment() : AbstractRelatedPublicationsFragment() {

    private var tabLabel: String = ""

    constructor(publicationId: String, layoutConfig: VideoPageLayoutConfig, tabLabel: String) : this() {
        this.tabLabel = tabLabel
        this.publicationId = publicationId
        this.layoutConfig = layoutConfig
    }

    private val bestOfVODListItemListener = object : PublicationVH.Listener() {

        // Videos are pushed to the shared overlay live data so they play within the current player
        // page; any other publication type is opened through the command layer with 0 as its
        // second argument.
        override fun publicationSelected(model: PublicationModel) {
            if (model is VideoModel) {
                VideoPageSetupContext.overlayPublicationLiveData.value =
                        model
            } else
                M4SCommands.openContent(model, 0)
        }
    }

    override fun obtainAdapter(listItemListener: PublicationVH.Listener) =
            PublicationListAdapter(
                    bestOfVODListItemListener,
                    requireContext(),
                    this,
                    PublicationVH.Flavour.REGULAR_LIST)

    override fun obtainInterest() =
            BestOfVODLoader.createOrGetInterest(BestOfVODTabKey(publicationId, tabLabel))!!

    override fun startPolling(interest: PublicationListLoader<*, PublicationModel>.PublicationListInterest) {
        (interest as BestOfVODLoader.BestOfVODInterest).fetch()
    }


}
