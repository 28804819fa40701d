/*
 * Wraps a TDataFeedUrls fragment's statistics and lineup links, either of which may be null.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TDataFeedUrls

class DataFeedUrls(
  val statistics: String?,
  val lineup: String?,
) {
  companion object {
    fun of(tDataFeedUrls: TDataFeedUrls): DataFeedUrls {
      return DataFeedUrls(
        tDataFeedUrls.statistics(),
        tDataFeedUrls.lineup(),
      )
    }
  }
}
