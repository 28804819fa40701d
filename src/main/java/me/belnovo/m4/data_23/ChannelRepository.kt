/*
 * Keeps channels fetched one at a time in itemMap beside a full channel list in ChannelList, and
 * ChannelList's getValue swaps in any itemMap entry with the same id. Stream-id lookups check
 * itemMap first and fall back to the list.
 */
package me.belnovo.m4.data_23

import kotlin.time.Duration.Companion.seconds
import me.belnovo.m4.api.ApiDependencies
import me.belnovo.m4.graphql.queries.ChannelListTask
import me.belnovo.m4.graphql.queries.FindChannelTask
import me.belnovo.m4.model_23.Channel

object ChannelRepository : KeyValueStore<String, Channel?>() {

    /**
     * Filled only by itemLoader. It is read by initialValue, loadByStreamId and
     * ChannelList.getValue.
     */
    val itemMap = mutableMapOf<String, Channel>()

    override fun initialValue(key: String): Channel? {
        return itemMap[key]
    }

    override fun itemLoader(key: String): suspend () -> Channel? {
        return {
            // Stores the fetched result under its key, so later list reads and stream-id searches
            // see it.
            FindChannelTask(key)
                .also { itemMap[key] = it }
        }
    }

    override fun cacheValidator(): CacheValidityByDuration {
        // A loaded channel counts as valid for 30 seconds, which is 30000 ms.
        return CacheValidityByDuration(30.seconds.inWholeMilliseconds)
    }

    @JvmStatic
    suspend fun loadByChannelId(channelId: String, forceLoad: Boolean = false): Channel? {
        return get(channelId).getOrLoad(forceLoad)
    }

    /** Loads the channel afresh; one that could not be loaded is an error rather than null. */
    @JvmStatic
    suspend fun requireByChannelId(channelId: String): Channel =
        loadByChannelId(channelId, true) ?: throw NoSuchElementException("no channel $channelId")

    @JvmStatic
    suspend fun loadByStreamId(streamId: String): Channel? {
        // A singly fetched channel wins. ChannelList.getOrLoad runs only when no itemMap value has
        // this streamId.
        return itemMap.values.firstOrNull { it.streamId == streamId }
            ?: ChannelList.getOrLoad()?.firstOrNull { it.streamId == streamId }
    }

    /**
     * Never loads: it reads the current list as it stands, so a stream not in it gives null.
     */
    fun getByStreamId(streamId: String): Channel? = ChannelList.value?.firstOrNull { it.streamId == streamId }

    object ChannelList : ItemStore<List<Channel>>(
        initialValue = emptyList(),
        cacheValidator = CacheValidityByDuration(30.seconds.inWholeMilliseconds),
        itemLoader = { ChannelListTask(ApiDependencies.gqlApplication) }
    ) {
        // Example: if the list holds id "a" and itemMap also has "a", the itemMap copy is returned
        // in its place.
        override fun getValue(): List<Channel>? = super.getValue()?.map { itemMap[it.id] ?: it }
    }

}
