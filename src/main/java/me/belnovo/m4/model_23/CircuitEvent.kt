/*
 * Builds an immutable circuit event from two API fragments. `of` reads the id, title and dates
 * from the event fragment, parsing start and end with DateUtils, and asks `eventTypeOf` to
 * classify it. Rankings come from the separate optional rankings event through F1Ranking.of. A
 * missing title becomes an empty string, and a missing rankings event or result becomes an empty
 * list.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TCircuitEvent
import me.belnovo.m4.api_23.fragment.TCircuitRankings
import me.belnovo.m4.utils.DateUtils
import org.threeten.bp.LocalDateTime

class CircuitEvent(val id: String,
                   val title: String,
                   val start: LocalDateTime?,
                   private val end: LocalDateTime?,
                   val eventType: EventType?,
                   val rankings: List<F1Ranking>) {

    enum class EventType {
        PRACTICE, QUALIFIER, SPRINT_QUALIFIER, SPRINT, GRAND_PRIX;

        companion object {

            /**
             * The first matching branch wins, and the title checks are case-sensitive. A result of
             * type "PRACTICE" with "sprint" in the title gives SPRINT_QUALIFIER. A "sprint" title
             * with no result, or with any other result type, gives SPRINT. Anything else gives
             * GRAND_PRIX. This never returns null, although the field is nullable.
             */
            fun eventTypeOf(event: TCircuitEvent): EventType =
                    when {
                        event.result()?.type() == "PRACTICE" -> when {
                            // Checked before "sprint", so a practice title containing both words
                            // yields PRACTICE.
                            event.title()?.contains("szabadedzés") == true -> PRACTICE
                            event.title()?.contains("sprint") == true -> SPRINT_QUALIFIER
                            else -> QUALIFIER
                        }
                        event.title()?.contains("sprint") == true -> SPRINT
                        else -> GRAND_PRIX
                    }
        }
    }

    companion object {

        fun of(tCircuitEvent: TCircuitEvent,
               event: TCircuitRankings.Event?): CircuitEvent =
                CircuitEvent(
                        id = tCircuitEvent.id(),
                        title = tCircuitEvent.title() ?: "",
                        start = tCircuitEvent.start()?.let { DateUtils.parseGQLEventDate(it) },
                        end = tCircuitEvent.end()?.let { DateUtils.parseGQLEventDate(it) },
                        eventType = EventType.eventTypeOf(tCircuitEvent),
                        rankings = event?.result()?.rankings()?.map { ranking ->
                            F1Ranking.of(ranking.fragments().tF1Ranking())
                        }.orEmpty()
                )
    }
}
