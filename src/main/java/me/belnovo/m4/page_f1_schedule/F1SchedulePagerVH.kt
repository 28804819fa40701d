/*
 * Shows one circuit's schedule page: headline figures, a details section filled through a binding
 * callback, and a results pager with one page per event that has rankings. attachModel writes the
 * static circuit fields, while bindObservables subscribes to the repository entry for the circuit
 * id. From then on, attachEvents feeds ranked events to RankingPagerAdapter and indicateLoading
 * toggles a progress bar. unbindObservables removes both observers using the same id. The results
 * header and the adapter share the single ViewPager2 wired in init.
 */
package me.belnovo.m4.page_f1_schedule

import android.app.Activity
import android.view.View
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import org.apache.commons.lang3.time.DurationFormatUtils
import me.belnovo.m4.R
import me.belnovo.m4.data_23.F1CircuitRepository
import me.belnovo.m4.data_23.StoreState
import me.belnovo.m4.databinding.FragmentF1CompetitionBinding
import me.belnovo.m4.databinding.ItemF1EventBinding
import me.belnovo.m4.databinding.SectionF1CompetitionDetailsBinding
import me.belnovo.m4.model_23.Circuit
import me.belnovo.m4.pages_common.ResettableContentHost
import me.belnovo.m4.pages_common.ScrollableContentHost
import me.belnovo.m4.utils.bold
import me.belnovo.m4.utils.format
import me.belnovo.m4.utils.formattedAs
import me.belnovo.m4.utils.ifNullOrEmpty
import me.belnovo.m4.utils.inflateAndAddTo
import me.belnovo.m4.utils.relativeSize
import me.belnovo.m4.views.adapters.LCViewHolder
import java.util.Locale

class F1SchedulePagerVH(itemView: View) : LCViewHolder<F1SchedulePagerVM>(itemView), ScrollableContentHost,
    ResettableContentHost {

    /**
     * Created before init runs, because init hands it the pager and starts its height listener.
     */
    private val rankingPagerAdapter = RankingPagerAdapter()
    private val binding = FragmentF1CompetitionBinding.bind(itemView)

    init {
        binding.resultsPager.also {
            // The pager must be assigned before setupPagerHeightListener, which reads the lateinit
            // pager and would throw if it were still unset.
            rankingPagerAdapter.pager = it
            rankingPagerAdapter.setupPagerHeightListener()

            it.adapter = rankingPagerAdapter
            it.setUserInputEnabled(false)

            // The header drives the same pager the adapter fills, so header titles and pages share
            // positions.
            binding.resultsHeader.pager = it
            binding.resultsHeader.animatePageChanges = false
        }
    }

    override fun bindObservables(model: F1SchedulePagerVM) {
        // Both observers are keyed by the circuit id, so unbindObservables must get a model with
        // the same id to remove them.
        F1CircuitRepository[model.circuit.id].observe(this, ::attachEvents)
        F1CircuitRepository[model.circuit.id].storeState.observe(this, ::indicateLoading)
    }

    override fun scrollableView(): NestedScrollView = binding.rootLayout

    override fun unbindObservables(model: F1SchedulePagerVM) {
        F1CircuitRepository[model.circuit.id].removeObservers(this)
        F1CircuitRepository[model.circuit.id].storeState.removeObservers(this)
    }

    private fun attachEvents(circuit: Circuit?) {
        // A null circuit leaves the current views as they are.
        val loadedCircuit = circuit ?: return

        val hasEvents = loadedCircuit.events.any { it.rankings.isNotEmpty() }
        // The label becomes INVISIBLE and keeps its space, while the header and pager become GONE
        // and collapse.
        binding.tvCompetitionResultsLabel.visibility = if (hasEvents) View.VISIBLE else View.INVISIBLE
        listOf(binding.resultsHeader, binding.resultsPager).forEach {
            it.visibility = if (hasEvents) View.VISIBLE else View.GONE
        }

        // Uses the same filter as hasEvents and sorts newest first. titleProvider and the adapter
        // read this one list, so header index i matches page i. Example: for events starting Fri,
        // Sat and Sun where Fri has no rankings, the pages are [Sun, Sat].
        val eventsWithRankings = loadedCircuit.events.filter { it.rankings.isNotEmpty() }.sortedByDescending { it.start }
        binding.resultsHeader.titleProvider = { eventsWithRankings[it].title }
        rankingPagerAdapter.setEvents(eventsWithRankings)
    }

    private fun indicateLoading(state: StoreState) {
        // Any state other than LOADING hides the bar.
        binding.resultsProgressBar.visibility = if (state == StoreState.LOADING) View.VISIBLE else View.GONE
    }

    override fun attachModel(vm: F1SchedulePagerVM?): Boolean {
        // When super declines the model, none of the fields below are written.
        return when (super.attachModel(vm)) {
            false -> false
            else -> {
                binding.apply {
                    tvCompetitionTitle.text = vm?.circuit?.name.ifNullOrEmpty(vm?.circuit?.title ?: "")
                    // The pattern keeps up to three decimals with a literal KM suffix, and
                    // Locale.ENGLISH fixes the decimal point. A missing value shows N/A.
                    tvTrackLength.text = vm?.circuit?.length?.format("0.### 'KM'", Locale.ENGLISH) ?: "N/A"
                    tvTotalLength.text = vm?.circuit?.totalDistance?.format("0.### 'KM'", Locale.ENGLISH) ?: "N/A"
                    tvLapCount.text = vm?.circuit?.laps?.toString() ?: "N/A"
                    // The details section is populated once its binding becomes available
                    competitionDetailsLayout.bindingCallback = { populateDetails(vm, this@F1SchedulePagerVH, this) }
                }

                true
            }
        }
    }

    override fun resetContent() {
        // Returns the scroll position to the top.
        binding.rootLayout.scrollTo(0, 0)
    }

    companion object {

        private fun populateDetails(
            vm: F1SchedulePagerVM?,
            vh: F1SchedulePagerVH,
            binding: SectionF1CompetitionDetailsBinding
        ) {
            vm?.circuit?.image?.url?.also {
                // Glide refuses to start a load for a destroyed Activity, so the image load is
                // skipped then, and also whenever the context is not an Activity.
                if (with(vh.itemView.context) { this is Activity && !isFinishing && !isDestroyed }) {
                    Glide.with(vh.itemView).load(it).into(binding.ivCircuitMap)
                }
            }

            // All three lap-record views are hidden when there is no lap record. Their texts below
            // are still assigned, as null.
            vm?.circuit?.lapRecord.also {
                listOf(binding.tvLapRecordLabel, binding.tvLapRecordTime, binding.tvLapRecordDetails).forEach { v ->
                    v.visibility = if (it != null) View.VISIBLE else View.GONE
                }
            }
            // With padding on, 83456 ms becomes "1:23.456".
            binding.tvLapRecordTime.text = vm?.circuit?.lapRecord?.time?.toMillis()
                ?.let { DurationFormatUtils.formatDuration(it, "m:ss.SSS", true) }
            binding.tvLapRecordDetails.text = vm?.circuit?.lapRecord?.run { "$driverName ($date)" }

            // Removes rows from an earlier run so that repopulating does not duplicate them.
            binding.competitionEventContainer.removeAllViews()

            // Newest event first. Only the first row (i == 0) gets a bold date at 1.1x size.
            vm?.circuit?.events?.sortedByDescending { it.start }?.forEachIndexed { i, event ->

                ItemF1EventBinding.bind(R.layout.item_f1_event.inflateAndAddTo(binding.competitionEventContainer))
                    .apply {
                        tvCompetitionType.text = event.title

                        tvCompetitionDate.text = event.start?.run { formattedAs("MMMM dd. HH:mm") }.let {
                            when (i) {
                                0 -> it.bold().relativeSize(1.1F)
                                else -> it
                            }
                        }
                    }
            }
        }
    }
}
