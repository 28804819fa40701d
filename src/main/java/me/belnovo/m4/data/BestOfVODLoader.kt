package me.belnovo.m4.data

import me.belnovo.m4.data_23.ChannelRepository
import me.belnovo.m4.models.PublicationModel
import me.belnovo.m4.models.contentToApi21Models
import me.belnovo.m4.utils.launchOnMainScope

/**
 * Lists of the "best of" tabs of a channel's related content, one per channel and tab label. The
 * loader is made on first use, on the DataContext's publication store.
 */
class BestOfVODLoader private constructor(publicationStore: PublicationStore)
    : PublicationListLoader<BestOfVODTabKey, PublicationModel>(publicationStore) {

    override fun createNewInterest(key: BestOfVODTabKey): BestOfVODInterest {
        return BestOfVODInterest(key)
    }

    inner class BestOfVODInterest(
        tabKey: BestOfVODTabKey
    ) : PublicationListLoader<BestOfVODTabKey, PublicationModel>.PublicationListInterest(tabKey) {
        // Loads the channel and shows the items of the related-content tab whose title matches the key's label.
        fun fetch() {
            launchOnMainScope {
                // If the channel is null, no tab title equals the label, or that tab has no items,
                // nothing is replaced and earlier content stays. Only the first tab with a
                // matching title is used. The tab is the whole list, so it is complete.
                ChannelRepository.loadByChannelId(key.channelId)
                    ?.relatedContentTabConfig
                    ?.find {
                        (it.title == key.tabLabel)
                    }?.items?.let {
                        replaceContent(ArrayList(it.contentToApi21Models().filterNotNull()), true)
                    }

            }
        }
    }

    companion object {
        private val instance: BestOfVODLoader by lazy { BestOfVODLoader(DataContext.get().publicationStore) }

        fun createOrGetInterest(key: BestOfVODTabKey): PublicationListLoader<BestOfVODTabKey, PublicationModel>.PublicationListInterest =
            instance.createOrGetInterest(key)
    }
}
