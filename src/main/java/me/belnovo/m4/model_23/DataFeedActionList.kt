/*
 * Wraps a typed group of data-feed actions and converts each one with DataFeedAction.of.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TDataFeedActionList

class DataFeedActionList(
    val type: String?,
    val actions: List<DataFeedAction>?
) {
    companion object {
        fun of(tDataFeedActionList: TDataFeedActionList): DataFeedActionList {
            return DataFeedActionList(
                type = tDataFeedActionList.type(),
                actions = tDataFeedActionList.dataFeedActions()?.map { DataFeedAction.of(it.fragments().tDataFeedAction()) }
            )
        }
    }
}
