/*
 * Binds a match header row: two team names and flags, then a score built from the datafeed's
 * per-period scores. The checks run HFT, then FLT, then AET, so the last period for which both
 * teams have a value sets the main score. AET also shows separate regular-time and extra-time
 * lines, and PSO adds a penalties line.
 */
package me.belnovo.m4.page_video_player.content_actionlist

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import me.belnovo.m4.api_23.type.DataFeedPeriod
import me.belnovo.m4.databinding.SegmentActionlistHeaderBinding

class ActionListHeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: SegmentActionlistHeaderBinding = SegmentActionlistHeaderBinding.bind(itemView)

    @SuppressLint("SetTextI18n")
    fun attach(element: ActionListHeaderVM) {
        // getOrNull gives a null name or flag instead of throwing when fewer than two teams are
        // present.
        binding.tvTeam1.text = element.datafeed?.teams?.getOrNull(0)?.name
        binding.tvTeam2.text = element.datafeed?.teams?.getOrNull(1)?.name
        Glide.with(itemView).load(element.datafeed?.teams?.getOrNull(0)?.flag).into(binding.ivTeam1)
        Glide.with(itemView).load(element.datafeed?.teams?.getOrNull(1)?.flag).into(binding.ivTeam2)
        // The dash stays when there are fewer than two teams or no period has values for both.
        binding.tvScore.text = "-"

        element.datafeed?.teams?.let { teams ->
            if(teams.size > 1) {
                val team1 = teams[0]
                val team2 = teams[1]

                // find takes the first score with that period; a null scores list yields null.
                val hft1 = team1.scores?.find { it.period == DataFeedPeriod.HFT }?.value
                val hft2 = team2.scores?.find { it.period == DataFeedPeriod.HFT }?.value

                // Both teams' HFT values are checked.
                if(hft1 != null && hft2 != null) {
                    binding.tvScore.text = "$hft1 - $hft2"
                }

                val flt1 = team1.scores?.find { it.period == DataFeedPeriod.FLT }?.value
                val flt2 = team2.scores?.find { it.period == DataFeedPeriod.FLT }?.value

                if(flt1 != null && flt2 != null) {
                    // This overwrites the HFT text: HFT 1 and 0 followed by FLT 2 and 1 shows "2 -
                    // 1".
                    binding.tvScore.text = "$flt1 - $flt2"
                }

                val aet1 = team1.scores?.find { it.period == DataFeedPeriod.AET }?.value
                val aet2 = team2.scores?.find { it.period == DataFeedPeriod.AET }?.value

                if(aet1 != null && aet2 != null) {
                    binding.tvScore.text = "$aet1 - $aet2"
                    // The labelled lines are uppercased after the score values are inserted into
                    // them.
                    binding.tvFulltimeScore.text = "Rendes játékidő: $flt1 - $flt2".uppercase()
                    binding.tvFulltimeScore.visibility = View.VISIBLE

                    binding.tvExtratimeScore.text = "Hosszabbítás: $aet1 - $aet2".uppercase()
                    binding.tvExtratimeScore.visibility = View.VISIBLE
                }

                val pso1 = team1.scores?.find { it.period == DataFeedPeriod.PSO }?.value
                val pso2 = team2.scores?.find { it.period == DataFeedPeriod.PSO }?.value

                if(pso1 != null && pso2 != null) {
                    binding.tvPenaltiesScore.text = "Büntetők: $pso1 - $pso2".uppercase()
                    binding.tvPenaltiesScore.visibility = View.VISIBLE
                }
            }
        }
    }
}
