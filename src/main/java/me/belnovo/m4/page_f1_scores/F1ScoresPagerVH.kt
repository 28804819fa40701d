/*
 * Fills a page's container with ranking rows for drivers or teams, depending on the attached page
 * model. attachModel rebuilds the page only when the base call returns true. In that case it
 * clears the container and launches a main-scope load, which sorts the repository data and
 * inflates one row per entry with separators between rows. resetContent scrolls the page back to
 * the top when the pager fragment selects it.
 */
package me.belnovo.m4.page_f1_scores

import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.core.widget.NestedScrollView

import com.bumptech.glide.Glide

import me.belnovo.m4.R
import me.belnovo.m4.data_23.DriverFilter
import me.belnovo.m4.data_23.F1DriverRepository
import me.belnovo.m4.data_23.F1TeamRepository
import me.belnovo.m4.databinding.FragmentF1ScoresBinding
import me.belnovo.m4.databinding.ItemF1RankingBinding
import me.belnovo.m4.databinding.ItemF1RankingTeamsBinding
import me.belnovo.m4.pages_common.ResettableContentHost
import me.belnovo.m4.pages_common.ScrollableContentHost
import me.belnovo.m4.utils.ViewUtils
import me.belnovo.m4.utils.ifNullOrEmpty
import me.belnovo.m4.utils.inflateAndAddTo
import me.belnovo.m4.utils.launchOnMainScope
import me.belnovo.m4.views.adapters.LCViewHolder

class F1ScoresPagerVH(
  itemView: View
) : LCViewHolder<F1ScoresPage>(itemView), ScrollableContentHost, ResettableContentHost {

  val binding: FragmentF1ScoresBinding = FragmentF1ScoresBinding.bind(itemView)

  override fun scrollableView(): NestedScrollView {
    return binding.rootLayout
  }

  override fun attachModel(model: F1ScoresPage?): Boolean {
    // Rows are cleared and rebuilt only when this returns true; otherwise the existing rows stay
    // as they are.
    val changed = super.attachModel(model)
    if (changed) {
      binding.scoresContainer.removeAllViews()
      when (model) {
        F1ScoresPage.DRIVER_SCORES ->
          populateDriverScores()

        F1ScoresPage.TEAM_SCORES ->
          populateTeamScores()

        null ->
          Unit
      }
    }
    return changed
  }

  override fun resetContent() {
    binding.rootLayout.scrollTo(0, 0)
  }

  // ==== view creation

  private fun populateDriverScores() {
    launchOnMainScope {
      // A null result skips the chain below and leaves the container empty.
      val drivers = F1DriverRepository.getOrLoadWithTeams(DriverFilter.SCORES)
      // The sort key is the position, or else the negated whole points so that more points sort
      // first, or else Int.MAX_VALUE to put the entry last. For example, unranked entries with 25
      // and 18 points get keys -25 and -18.
      drivers?.sortedBy { it.position ?: it.points?.let { -it.toInt() } ?: Int.MAX_VALUE }
        ?.withIndex()?.forEach { (i, driver) ->
          if (i != 0) {
            R.layout.separator_f1_rankings.inflateAndAddTo(binding.scoresContainer)
          }
          // A driver with no team, or a team with no color, gets the theme's content background as
          // the start-number fill.
          val teamColor = driver.team?.color ?: ViewUtils.colorFromAttr(
            itemView.context, R.attr.f1_content_background
          )
          // bind cell UI
          val vb = ItemF1RankingBinding.bind(
            R.layout.item_f1_ranking.inflateAndAddTo(binding.scoresContainer)
          )
          // Position 3 shows as "3.", and a missing position shows a dash.
          vb.tvStanding.text = driver.position?.let { "$it." } ?: "-"
          vb.tvStartNumber.text = driver.startNumber?.toString() ?: ""
          vb.tvStartNumber.background = ColorDrawable(teamColor)
          vb.tvDriverName.text = driver.title
          vb.tvTeamName.text = driver.team?.shortName.ifNullOrEmpty(driver.team?.title ?: "")
          vb.tvTimeDetail1.visibility = View.GONE
          vb.tvTimeDetail2.visibility = View.GONE
          // Points go through toInt, so a fractional value such as 12.5 would show as "12 pont".
          vb.tvScore.text = driver.points?.let { "${it.toInt()} pont" } ?: "-"
          driver.team?.logo?.url?.let {
            Glide.with(vb.root)
              .load(it)
              .into(vb.ivTeamIcon)
          }
        }
    }
  }

  private fun populateTeamScores() {
    launchOnMainScope {
      val dataList = F1TeamRepository.getOrLoad()
      // Uses the same sort key as the driver list: position, then negated points, then last.
      dataList?.sortedBy { it.position ?: it.points?.let { -it.toInt() } ?: Int.MAX_VALUE }
        ?.withIndex()?.forEach { (i, team) ->
          if (i != 0) {
            R.layout.separator_f1_rankings.inflateAndAddTo(binding.scoresContainer)
          }
          // bind cell UI
          val vb = ItemF1RankingTeamsBinding.bind(
            R.layout.item_f1_ranking_teams.inflateAndAddTo(binding.scoresContainer)
          )
          vb.tvStanding.text = team.position?.let { "$it." } ?: "-"
          vb.tvTeamName.text = team.shortName.ifNullOrEmpty(team.title ?: "")
          vb.tvScore.text = team.points?.let { "${it.toInt()} pont" } ?: "-"
          // The logo is requested only when a URL is present.
          team.logo?.url?.let {
            Glide.with(vb.root)
              .load(it)
              .into(vb.ivTeamIcon)
          }
        }
    }
  }
}
