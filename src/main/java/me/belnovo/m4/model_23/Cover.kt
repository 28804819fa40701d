/*
 * Turns a fetched cover fragment and its optional state fragment into an immutable model with
 * value-based equality. Cover.of reads the fragment's fields, converts each section with
 * Section.of and attaches the state hash. equals and hashCode then use all six constructor fields,
 * so two covers match only when their ids, titles, sections, both dates and state hash all match.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TCover
import me.belnovo.m4.api_23.fragment.TCoverState
import me.belnovo.m4.utils.parseGQLDateTime
import org.threeten.bp.LocalDateTime

class Cover(
    private val id: String,
    private val title: String?,
    val sections: List<Section>,
    private val modificationDate: LocalDateTime,
    private val creationDate: LocalDateTime,
    val stateHash: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Cover) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (sections != other.sections) return false
        if (modificationDate != other.modificationDate) return false
        if (creationDate != other.creationDate) return false
        if (stateHash != other.stateHash) return false

        return true
    }

    /**
     * Uses the same six fields as equals. It starts from id and folds in each following field with
     * the factor 31, and a null title or stateHash adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + sections.hashCode()
        result = 31 * result + modificationDate.hashCode()
        result = 31 * result + creationDate.hashCode()
        result = 31 * result + (stateHash?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Cover(id=$id, title=$title, sections=$sections, modificationDate=$modificationDate, creationDate=$creationDate, stateHash=$stateHash)"
    }

    companion object {
        fun of(tCover: TCover, state: TCoverState?): Cover {
            val id = tCover.id()
            val title = tCover.title()
            val creationDate = parseGQLDateTime(tCover.creationDate())
            val modificationDate = parseGQLDateTime(tCover.modificationDate())
            // A missing section list becomes an empty list, and a null state gives a null
            // stateHash.
            return Cover(
                id,
                title,
                tCover.sections()?.map { Section.of(it.fragments().tSection()) } ?: listOf(),
                modificationDate,
                creationDate,
                state?.stateHash()
            )
        }
    }
}
