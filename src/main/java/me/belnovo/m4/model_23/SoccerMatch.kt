/*
 * Builds a soccer-match model from a TSoccerMatch API fragment and gives it value semantics. The
 * companion factory copies id, date and time as given, converts the broadcast start from epoch
 * seconds to a local date-time, and maps each team fragment through DataFeedTeam.of. equals,
 * hashCode and toString then cover all five fields.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TDataFeedTeam
import me.belnovo.m4.api_23.fragment.TSoccerMatch
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class SoccerMatch(
    val id: String,
    val date: String?,
    val time: String?,
    val broadcastStart: LocalDateTime?,
    val teams: List<@JvmSuppressWildcards DataFeedTeam>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SoccerMatch) return false

        if (id != other.id) return false
        if (date != other.date) return false
        if (time != other.time) return false
        if (broadcastStart != other.broadcastStart) return false
        if (teams != other.teams) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, which keeps hashCode consistent with equals, since equals
        // treats two nulls as equal.
        var result = id.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (broadcastStart?.hashCode() ?: 0)
        result = 31 * result + (teams?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SoccerMatch(id=$id, date=$date, time=$time, broadcastStart=$broadcastStart, teams=$teams)"
    }

    companion object {
        fun of(tSoccerMatch: TSoccerMatch): SoccerMatch {
            return SoccerMatch(
                id = tSoccerMatch.id(),
                date = tSoccerMatch.date(),
                time = tSoccerMatch.time(),
                // broadcastStart is given in epoch seconds; unparsable values become null
                broadcastStart = tSoccerMatch.broadcastStart()?.let {
                    try {
                        // The conversion uses the device's default time zone, so the same epoch
                        // value gives different wall-clock times on devices set to different
                        // zones.
                        LocalDateTime.ofInstant(Instant.ofEpochSecond(it.toLong()), ZoneId.systemDefault())
                    } catch (e: Exception) {
                        null
                    }
                },
                teams = tSoccerMatch.teams()?.mapNotNull {
                    // mapNotNull drops any team for which DataFeedTeam.of returns null, so the
                    // list can be shorter than the fragment list. A null teams() leaves teams
                    // null, not empty.
                    DataFeedTeam.of(it.fragments().tDataFeedTeam())
                }
            )
        }
    }
}
