/*
 * Converts a TF1Ranking API fragment into an F1Ranking model. Scalar fields pass through
 * unchanged, while the driver, team and lap time are built by their own converters. Every property
 * stays nullable, so a value missing from the fragment stays null here instead of taking a
 * default.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TF1Ranking
import org.threeten.bp.Duration

class F1Ranking(
    val f1Driver: F1Driver?,
    val f1Team: F1Team?,
    val gap: String?,
    val lapTime: Duration?,
    val laps: Int?,
    val position: Int?,
    val raceTime: String?,
    val startNumber: Int?,
    val wcPoints: Int?
) {

    companion object {
        /**
         * A missing driver, team or lap time skips its conversion and yields null.
         */
        fun of(tF1Ranking: TF1Ranking): F1Ranking =
            F1Ranking(
                f1Driver = tF1Ranking.driver()?.let {
                    F1Driver.of(it.fragments().tF1Driver())
                },
                f1Team = tF1Ranking.team()?.let {
                    F1Team.of(it.fragments().tF1Team())
                },
                gap = tF1Ranking.gap(),
                lapTime = tF1Ranking.lapTime()?.let {
                    parseLapTime(it)
                },
                laps = tF1Ranking.laps(),
                position = tF1Ranking.position(),
                raceTime = tF1Ranking.raceTime(),
                startNumber = tF1Ranking.startNumber(),
                wcPoints = tF1Ranking.wcPoints()
            )
    }
}
