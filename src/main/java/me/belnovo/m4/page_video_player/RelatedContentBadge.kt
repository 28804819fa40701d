/*
 * Keeps one shared badge count per related-content host and type in a process-wide map, each count
 * a LiveData that starts at 0. Reads and writes both create the entry on first use, so an observer
 * may subscribe before any count is set.
 */
package me.belnovo.m4.page_video_player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap

class RelatedContentBadge(
) : MutableLiveData<Int>(0) {
    companion object {

        private val badgeMap = ConcurrentHashMap<BadgeKey, MutableLiveData<Int>>()

        private fun getBadgeData(
            badgeKey: BadgeKey
        ): LiveData<Int> = badgeMap.computeIfAbsent(badgeKey) { RelatedContentBadge() }

        /**
         * Uses postValue, so any thread may call this; observers get the count later on the main
         * thread.
         */
        private fun setBadgeData(
            badgeKey: BadgeKey, count: Int
        ): Unit = badgeMap.computeIfAbsent(badgeKey) { RelatedContentBadge() }.postValue(count)


        @JvmStatic
        fun getBadgeData(
            relatedContentHostId: String,
            relatedContentType: IRelatedContentType
        ): LiveData<Int> = getBadgeData(BadgeKey(relatedContentHostId, relatedContentType))

        @JvmStatic
        fun setBadgeData(
            relatedContentHostId: String,
            relatedContentType: IRelatedContentType,
            count: Int
        ): Unit = setBadgeData(BadgeKey(relatedContentHostId, relatedContentType), count)

    }
}
