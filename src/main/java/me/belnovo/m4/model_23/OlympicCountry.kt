/*
 * Holds one country's id, name and participant list, built from a TCountry fragment by the
 * companion factory, with value equality and hashing over all three fields.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TCountry

class OlympicCountry(
        private val id: String,
        val name: String?,
        val participants: List<Participant>?
) {

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is OlympicCountry &&
                    id == other.id &&
                    name == other.name &&
                    participants == other.participants
        }
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (participants?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ("OlympicCountry(id=$id," +
                " name=$name," +
                " participants=$participants)")
    }

    companion object {

        /**
         * The participants list stays null when the API sends none. A participant for which
         * Participant.of returns null is left out, so the list can be shorter than the source.
         */
        fun of(tCountry: TCountry): OlympicCountry {
            return OlympicCountry(
                    id = tCountry.id(),
                    name = tCountry.name(),
                    participants = tCountry.participants()
                            ?.map { it.fragments().tRival() }
                            ?.mapNotNull { Participant.of(it) }
            )
        }
    }
}
