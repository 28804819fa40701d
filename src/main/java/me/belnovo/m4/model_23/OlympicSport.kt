/*
 * Holds one sport's id, title, pictogram, competition dates and linked category and cover ids,
 * built from a TSport fragment by the companion factory. Dates arrive as strings and are parsed
 * into threeten LocalDate values, and equality, hashing and toString cover all six fields.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TSport
import org.threeten.bp.LocalDate

class OlympicSport(
        val id: String,
        val title: String?,
        val pictogram: String?,
        val dates: List<LocalDate>,
        val categoryId: String?,
        val relatedCoverId: String?
) {

    /**
     * dates is compared as a list, element by element in order, so the same days in a different
     * order make two sports unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is OlympicSport &&
                    id == other.id &&
                    title == other.title &&
                    pictogram == other.pictogram &&
                    dates == other.dates &&
                    categoryId == other.categoryId &&
                    relatedCoverId == other.relatedCoverId
        }
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (pictogram?.hashCode() ?: 0)
        result = result * 31 + dates.hashCode()
        result = result * 31 + (categoryId?.hashCode() ?: 0)
        result = result * 31 + (relatedCoverId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ("OlympicSport(id=$id," +
                " title=$title," +
                " pictogram=$pictogram," +
                " dates=$dates," +
                " categoryId=$categoryId," +
                " relatedCoverId=$relatedCoverId)")
    }

    companion object {

        /**
         * A null dates list becomes an empty list, and the source order is kept. LocalDate.parse
         * expects ISO-8601 yyyy-MM-dd text and throws DateTimeParseException on anything else, so
         * one bad string makes this whole call fail.
         */
        fun of(tSport: TSport): OlympicSport {
            return OlympicSport(
                    id = tSport.id(),
                    title = tSport.title(),
                    pictogram = tSport.pictogram(),
                    dates = tSport.dates()
                            .orEmpty()
                            .mapNotNull { LocalDate.parse(it) },
                    categoryId = tSport.categoryId(),
                    relatedCoverId = tSport.relatedCoverId()
            )
        }
    }
}
