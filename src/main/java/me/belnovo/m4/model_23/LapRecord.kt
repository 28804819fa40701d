/*
 * Converts a TLapRecord fragment into a LapRecord, defaulting driver name and team to empty
 * strings, turning the date into an Int and parsing the lap time with parseLapTime, as F1Ranking
 * does.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TLapRecord
import org.threeten.bp.Duration

class LapRecord(
    val driverName: String,
    private val team: String,
    val date: Int?,
    val time: Duration?
) {
    companion object {
        fun of(tLapRecord: TLapRecord): LapRecord =
            LapRecord(
                driverName = tLapRecord.driverName() ?: "",
                team = tLapRecord.team() ?: "",
                date = tLapRecord.date()?.toInt(),
                time = tLapRecord.time()?.let {
                    parseLapTime(it)
                }
            )
    }
}
