/*
 * Holds one score value for a match period, copied straight from the score fragment, and both
 * fields may be null.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TDataFeedScore
import me.belnovo.m4.api_23.type.DataFeedPeriod

class DataFeedScore(
    val period: DataFeedPeriod?,
    val value: Int?,
) {
    companion object {
        fun of(tDataFeedScore: TDataFeedScore): DataFeedScore {
            return DataFeedScore(
                period = tDataFeedScore.period(),
                value = tDataFeedScore.value()
            )
        }
    }
}
