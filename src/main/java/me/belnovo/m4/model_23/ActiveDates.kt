/*
 * Converts the API active-dates fragment into a model, turning a missing event into empty text and
 * missing dates into an empty list.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TActiveDates
import org.threeten.bp.LocalDate

data class ActiveDates(
    val event: String,
    val dates: List<LocalDate>?
) {
    companion object {
        fun of(tActiveDates: TActiveDates): ActiveDates {
            val eventPlaceholder = tActiveDates.event() ?: ""
            // LocalDate.parse expects ISO-8601 text and throws DateTimeParseException for anything
            // else.
            val datesConverted = tActiveDates.dates()?.map { LocalDate.parse(it) }

            return ActiveDates(
                event = eventPlaceholder,
                dates = datesConverted ?: emptyList()
            )
        }
    }
}
