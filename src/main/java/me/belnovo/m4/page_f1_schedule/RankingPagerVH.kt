/*
 * Shows the rankings of one circuit event as rows in a pager page and publishes the page's content
 * height through LiveData. bind skips the work when the event id and rankings match the bound
 * event. Otherwise it clears the container, picks a row style by event type and adds a separator
 * before every row except the first. Half a second later it measures the container and posts the
 * height. An orientation change forces a full rebuild.
 */
package me.belnovo.m4.page_f1_schedule

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import me.belnovo.m4.R
import me.belnovo.m4.databinding.FragmentF1ResultListBinding
import me.belnovo.m4.databinding.ItemF1RankingBinding
import me.belnovo.m4.model_23.CircuitEvent
import me.belnovo.m4.model_23.F1Ranking
import me.belnovo.m4.utils.ScreenOrientation
import me.belnovo.m4.utils.ifNullOrEmpty
import me.belnovo.m4.utils.inflateAndAddTo
import me.belnovo.m4.utils.listSize
import me.belnovo.m4.utils.postMainDelayed
import org.apache.commons.lang3.time.DurationFormatUtils

class RankingPagerVH(itemView: View) : RecyclerView.ViewHolder(itemView), ScreenOrientation.Listener {
    private val binding = FragmentF1ResultListBinding.bind(itemView)
    private var event: CircuitEvent? = null
    /**
     * Starts at whatever the container measured at construction, which is zero if it has not been
     * measured yet; bind later posts fresh heights for observers.
     */
    val containerHeight = MutableLiveData(binding.resultsContainer.measuredHeight)

    private fun measureHeight(): Int {
        // The width is fixed at the current width and the height is unbounded, so the result is
        // the full height of all rows rather than the height the parent currently allows.
        binding.resultsContainer.measure(
            View.MeasureSpec.makeMeasureSpec(binding.resultsContainer.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        return binding.resultsContainer.measuredHeight
    }

    @SuppressLint("SetTextI18n")
    private fun populateFinalEventList(list: List<F1Ranking>) {
        list.forEachIndexed { index, it ->
            if (index != 0) inflateAndAddTo(R.layout.separator_f1_rankings, binding.resultsContainer)
            val ranking = ItemF1RankingBinding.bind(inflateAndAddTo(R.layout.item_f1_ranking, binding.resultsContainer))
            ranking.apply {
                // Position 3 shows "3."; a missing position shows "-".
                tvStanding.text = it.position?.toString()?.plus(".") ?: "-"
                tvStartNumber.isVisible = false
                tvDriverName.text = it.f1Driver?.title
                tvTeamName.text = ifNullOrEmpty(it.f1Team?.shortName, it.f1Team?.title ?: "")
                // Only the winner shows total race time; every other row shows its gap, and a null
                // value in either case becomes an empty string.
                tvTimeDetail1.text = when (it.position) {
                    1 -> it.raceTime?.let { raceTime -> "Idő: ${raceTime}s" }
                    else -> it.gap
                } ?: ""
                tvTimeDetail2.isVisible = false
                tvScore.text = "Pont: ${it.wcPoints ?: 0}"
                // isInvisible keeps the view's space, so the columns stay aligned, unlike the
                // start number hidden with isVisible above.
                tvLaps.isInvisible = true
                it.f1Team?.logo?.url?.let { logoUrl ->
                    Glide.with(root).load(logoUrl).into(ivTeamIcon)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun populatePracticeEventList(list: List<F1Ranking>, showStartNumber: Boolean, showLaps: Boolean = false) {
        list.forEachIndexed { index, it ->
            if (index != 0) inflateAndAddTo(R.layout.separator_f1_rankings, binding.resultsContainer)
            val ranking = ItemF1RankingBinding.bind(inflateAndAddTo(R.layout.item_f1_ranking, binding.resultsContainer))
            ranking.apply {
                tvStanding.text = it.position?.toString()?.plus(".") ?: "-"

                tvStartNumber.text = "${it.startNumber ?: ""}"
                // A team without a color gets a null background.
                tvStartNumber.background = it.f1Team?.color?.let { color -> ColorDrawable(color.toInt()) }
                tvStartNumber.isVisible = showStartNumber
                tvDriverName.text = it.f1Driver?.title
                tvTeamName.text = ifNullOrEmpty(it.f1Team?.shortName, it.f1Team?.title ?: "")
                // With padding on, 83456 ms formats as "1:23.456" and is shown as "Köridő:
                // 1:23.456s"; a missing lap time leaves the text empty.
                tvTimeDetail1.text = it.lapTime?.let { dur ->
                    "Köridő: ${DurationFormatUtils.formatDuration(dur.toMillis(), "m:ss.SSS", true)}s"
                } ?: ""
                tvTimeDetail2.text = "Hátrány: ${ifNullOrEmpty(it.gap, "-")}"
                tvScore.isInvisible = true
                tvLaps.isInvisible = !showLaps
                tvLaps.text = "Kör: ${ifNullOrEmpty(it.laps?.toString(), "-")}"
                it.f1Team?.logo?.url?.let { logoUrl ->
                    Glide.with(root).load(logoUrl).into(ivTeamIcon)
                }
            }
        }
    }

    fun bind(event: CircuitEvent?) {
        // The list is rebuilt only when the event id or the rankings differ from the bound event.
        if (this.event?.id == event?.id && this.event?.rankings == event?.rankings) return
        this.event = event
        // Both populate methods only append, so without this, rows from the previous event would
        // stay above the new ones.
        binding.resultsContainer.removeAllViews()
        when (event?.eventType) {
            CircuitEvent.EventType.GRAND_PRIX, CircuitEvent.EventType.SPRINT ->
                populateFinalEventList(event.rankings)
            CircuitEvent.EventType.QUALIFIER, CircuitEvent.EventType.SPRINT_QUALIFIER ->
                populatePracticeEventList(event.rankings, showStartNumber = false)
            CircuitEvent.EventType.PRACTICE ->
                populatePracticeEventList(event.rankings, showStartNumber = false, showLaps = true)
            else -> {}
        }
        // Measuring waits 500 ms after the rows are added, so the container has a chance to be
        // laid out with a real width first.
        postMainDelayed(500) {
            containerHeight.value = measureHeight()
        }
    }

    override fun onOrientationChanged(orientation: ScreenOrientation) {
        val current = this.event
        // Clearing the cached event defeats the equality check in bind, so the same event is
        // rebuilt for the new orientation.
        this.event = null
        bind(current)
    }
}
