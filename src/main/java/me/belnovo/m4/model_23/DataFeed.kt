/*
 * Converts a data-feed fragment into a model, mapping teams, action lists and URLs with their own
 * factories.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TDataFeed

class DataFeed(
    val id: String,
    private val live: Boolean?,
    val teams: List<DataFeedTeam>?,
    val actionLists: List<DataFeedActionList>?,
    val urls: DataFeedUrls?,
) {
    companion object {
        fun of(tDataFeed: TDataFeed): DataFeed {
            return DataFeed(
                id = tDataFeed.id(),
                live = tDataFeed.live(),
                teams = tDataFeed.teams()?.map { DataFeedTeam.of(it.fragments().tDataFeedTeam()) },
                actionLists = tDataFeed.actionList()?.map { DataFeedActionList.of(it.fragments().tDataFeedActionList()) },
                urls = tDataFeed.urls()?.fragments()?.tDataFeedUrls()?.let { DataFeedUrls.of(it) }
            )
        }
    }
}
