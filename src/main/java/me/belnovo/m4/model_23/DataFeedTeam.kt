/*
 * Converts a TDataFeedTeam fragment into a plain team model, copying its fields and turning each
 * nested score fragment into a DataFeedScore.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TDataFeedTeam

class DataFeedTeam(
  private val id: String?,
  val name: String?,
  private val shortName: String?,
  val flag: String?,
  val scores: List<DataFeedScore>?,
) {
  companion object {
    /**
     * A null scores list stays null here rather than becoming empty.
     */
    fun of(tDataFeedTeam: TDataFeedTeam) = DataFeedTeam(
      id = tDataFeedTeam.id(),
      name = tDataFeedTeam.name(),
      shortName = tDataFeedTeam.shortName(),
      flag = tDataFeedTeam.flag(),
      scores = tDataFeedTeam.scores()?.map { DataFeedScore.of(it.fragments().tDataFeedScore()) },
    )
  }
}
