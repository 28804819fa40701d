/*
 * Builds a Circuit from a TCircuit fragment. Missing text fields become empty strings, start and
 * end dates are parsed, and length and total distance are converted from text. Each circuit event
 * is paired with the ranking entry whose id matches. Rankings are optional, and without them every
 * event receives null.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TCircuit
import me.belnovo.m4.api_23.fragment.TCircuitRankings
import me.belnovo.m4.utils.DateUtils
import org.threeten.bp.LocalDate

class Circuit(
    val id: String,
    val title: String,
    val name: String?,
    val image: Image?,
    val city: String,
    val country: String,
    private val date: String,
    val start: LocalDate?,
    val end: LocalDate?,
    val length: Float?,
    val laps: Int?,
    val totalDistance: Float?,
    val events: List<CircuitEvent>,
    val lapRecord: LapRecord?
) {

    companion object {
        fun of(tCircuit: TCircuit, rankings: TCircuitRankings?): Circuit {
            // Length and total distance arrive as strings. An unparsable value such as "5,8"
            // becomes null instead of throwing.
            return Circuit(tCircuit.id(),
                    tCircuit.title() ?: "",
                    tCircuit.name(),
                    tCircuit.image()?.fragments()?.tImage()?.let { Image.of(it) },
                    tCircuit.city() ?: "",
                    tCircuit.country() ?: "",
                    tCircuit.date() ?: "",
                    tCircuit.start()?.let { DateUtils.parseAWSDateString(it) },
                    tCircuit.end()?.let { DateUtils.parseAWSDateString(it) },
                    tCircuit.length()?.toFloatOrNull(),
                    tCircuit.laps(),
                    tCircuit.totalDistance()?.toFloatOrNull(),
                    events = tCircuit.events()?.map {
                        // find returns the first ranking event with an equal id. If there is no
                        // match, or rankings is null, null is passed to CircuitEvent.of. A missing
                        // events list yields an empty list.
                        CircuitEvent.of(it.fragments().tCircuitEvent(),
                                rankings?.events()?.find { e ->
                                    e.id() == it.fragments().tCircuitEvent().id()
                                })
                    } ?: listOf(),
                    lapRecord = tCircuit.lapRecord()?.fragments()?.tLapRecord()?.let { LapRecord.of(it) }
            )
        }
    }
}
