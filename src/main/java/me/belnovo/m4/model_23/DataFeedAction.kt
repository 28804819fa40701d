/*
 * Copies the five fields of a data-feed action fragment into a plain model, one to one and without
 * conversion.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TDataFeedAction

/**
 * teamName is private, so code outside this class cannot read it.
 */
class DataFeedAction(
    val min: String?,
    val playerName: String?,
    private val teamName: String?,
    val type: String?,
    val typeName: String?
) {
    companion object {
        fun of(tDataFeedAction: TDataFeedAction): DataFeedAction {
            return DataFeedAction(
                min = tDataFeedAction.min(),
                playerName = tDataFeedAction.playerName(),
                teamName = tDataFeedAction.teamName(),
                type = tDataFeedAction.type(),
                typeName = tDataFeedAction.typeName()
            )
        }
    }
}
