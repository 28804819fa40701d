/*
 * Builds an immutable programme-item model from a TProgramItem GraphQL fragment and gives it value
 * equality over all nineteen fields. The companion of() reads each fragment accessor, swaps absent
 * text, length and rating for empty or zero defaults, and turns the nested bumper video, related
 * video and channel into plain id fields. equals, hashCode and toString all cover the same field
 * set, so two items built from identical fragments are equal and hash alike.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TProgramItem
import me.belnovo.m4.utils.parseGQLDateTime
import org.threeten.bp.LocalDateTime

class ProgramItem23(
    val id: String,
    val startTime: LocalDateTime,
    val endTime: LocalDateTime,
    val title: String,
    val subtitle: String,
    val description: String,
    val image: Image?,
    val length: Int,
    val pgRating: Int,
    val preroll: String?,
    val postroll: String?,
    val bumperId: String?,
    val bumperRedirectorGuid: String?,
    val bumperHasDrm: Boolean?,
    val relatedVideoId: String?,
    val gemius: Gemius,
    val channelId: String?,
    val houseId: String?,
    val idec: String?
) {
    companion object {
        /**
         * A missing title, subtitle or description becomes "", so an item whose fragment had a
         * null title equals one whose title was empty. pgRating arrives as text: "12" gives 12,
         * while a non-numeric value such as "12+" makes toIntOrNull return null and ends as 0, the
         * same as an absent rating. image stays null if any link in image, fragments or tImage is
         * null, because Image.of is only reached through let. Gemius.of is handed the possibly
         * null fragment directly and must still yield a Gemius. The three bumper fields are each
         * null when bumperVideo() is null.
         */
        fun of(it: TProgramItem): ProgramItem23 {
            return ProgramItem23(
                id = it.id(),
                startTime = parseGQLDateTime(it.startTime()),
                endTime = parseGQLDateTime(it.endTime()),
                title = it.title() ?: "",
                subtitle = it.subtitle() ?: "",
                description = it.description() ?: "",
                image = it.image()?.fragments()?.tImage()?.let { Image.of(it) },
                length = it.length() ?: 0,
                pgRating = it.pgRating()?.toIntOrNull() ?: 0,
                preroll = it.preRoll(),
                postroll = it.postRoll(),
                bumperId = it.bumperVideo()?.id(),
                bumperRedirectorGuid = it.bumperVideo()?.redirectorGuid(),
                bumperHasDrm = it.bumperVideo()?.hasDrm(),
                relatedVideoId = it.relatedVideo()?.id(),
                gemius = Gemius.of(it.gemius()?.fragments()?.tGemius()),
                channelId = it.channel()?.id(),
                houseId = it.houseID(),
                idec = it.idec(),
            )
        }
    }

    /**
     * Fields are checked in declaration order and the first mismatch returns false. Any field
     * added to the constructor must be added here and in hashCode, or equal items could hash
     * differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramItem23) return false

        if (id != other.id) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (description != other.description) return false
        if (image != other.image) return false
        if (length != other.length) return false
        if (pgRating != other.pgRating) return false
        if (preroll != other.preroll) return false
        if (postroll != other.postroll) return false
        if (bumperId != other.bumperId) return false
        if (bumperRedirectorGuid != other.bumperRedirectorGuid) return false
        if (bumperHasDrm != other.bumperHasDrm) return false
        if (relatedVideoId != other.relatedVideoId) return false
        if (gemius != other.gemius) return false
        if (channelId != other.channelId) return false
        if (houseId != other.houseId) return false
        if (idec != other.idec) return false

        return true
    }

    /**
     * Each field is folded in with the usual multiply-by-31 step, and a null nullable field
     * contributes 0, so the fields and their order match equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + length.hashCode()
        result = 31 * result + pgRating.hashCode()
        result = 31 * result + (preroll?.hashCode() ?: 0)
        result = 31 * result + (postroll?.hashCode() ?: 0)
        result = 31 * result + (bumperId?.hashCode() ?: 0)
        result = 31 * result + (bumperRedirectorGuid?.hashCode() ?: 0)
        result = 31 * result + (bumperHasDrm?.hashCode() ?: 0)
        result = 31 * result + (relatedVideoId?.hashCode() ?: 0)
        result = 31 * result + gemius.hashCode()
        result = 31 * result + (channelId?.hashCode() ?: 0)
        result = 31 * result + (houseId?.hashCode() ?: 0)
        result = 31 * result + (idec?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProgramItem23(id=$id, startTime=$startTime, endTime=$endTime, title=$title, subtitle=$subtitle, description=$description, image=$image, length=$length, pgRating=$pgRating, preroll=$preroll, postroll=$postroll, bumperId=$bumperId, bumperRedirectorGuid=$bumperRedirectorGuid, bumperHasDrm=$bumperHasDrm, relatedVideoId=$relatedVideoId, gemius=$gemius, channelId=$channelId, houseId=$houseId, idec=$idec)"
    }
}
