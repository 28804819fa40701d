package me.belnovo.m4.data

import me.belnovo.m4.data_23.ChannelRepository
import me.belnovo.m4.models.PublicationModel
import me.belnovo.m4.models.contentToApi21Models
import me.belnovo.m4.utils.launchOnMainScope

object BestOfVODLoader
    : PublicationListLoader<BestOfVODTabKey, PublicationModel>(
    publicationStore = DataContext
        .get()
        .publicationStore

) {
    override fun createNewInterest(key: BestOfVODTabKey): BestOfVODInterest {
        return BestOfVODInterest(key)
    }


    class BestOfVODInterest(
        val key: BestOfVODTabKey
    ) : PublicationListLoader<BestOfVODTabKey,PublicationModel>.PublicationListInterest(key
    ) {
        // Loads the channel and shows the items of the related-content tab whose title matches the key's label.
        fun fetch() {
            launchOnMainScope {
                // If the channel is null, no tab title equals the label, or that tab has no items,
                // nothing is replaced and earlier content stays. Only the first tab with a
                // matching title is used.
                ChannelRepository.loadByChannelId(key.channelId)
                    ?.relatedContentTabConfig
                    ?.find {
                        (it.title == key.tabLabel)
                    }?.items?.let {
                        replaceContent(
                            list = ArrayList(it.contentToApi21Models()),
                            hasMore = true
                        )
                    }

            }
        }


    }
}
