/*
 * Supplies a ViewPager2 with one RankingPagerVH page per CircuitEvent and resizes the pager to the
 * shown page's container height. The owner must set pager before calling setupPagerHeightListener.
 * setEvents replaces the whole list and refreshes every page.
 */
package me.belnovo.m4.page_f1_schedule

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import me.belnovo.m4.R
import me.belnovo.m4.model_23.CircuitEvent
import me.belnovo.m4.utils.Console
import me.belnovo.m4.utils.flatten
import me.belnovo.m4.utils.getCurrentViewHolder
import me.belnovo.m4.utils.inflatedFor
import me.belnovo.m4.utils.listSize

@SuppressLint("NotifyDataSetChanged")
class RankingPagerAdapter : RecyclerView.Adapter<RankingPagerVH>() {

    private var events: List<CircuitEvent>? = null

    lateinit var pager: ViewPager2

    companion object {
        private fun applyPagerHeight(adapter: RankingPagerAdapter, height: Int?) {
            Console.log { "Pager height changed" }
            // A null height leaves the pager unchanged. Otherwise the params are reassigned,
            // because setting layoutParams requests a new layout while only mutating the height
            // would not.
            height?.also { adapter.pager.layoutParams.also { lp -> lp.height = it }.run { adapter.pager.layoutParams = this } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RankingPagerVH(R.layout.fragment_f1_result_list.inflatedFor(parent))

    override fun getItemCount() = events.listSize()

    override fun onBindViewHolder(holder: RankingPagerVH, position: Int) = holder.bind(events?.get(position))

    fun setEvents(events: List<CircuitEvent>?) {
        this.events = events

        notifyDataSetChanged()
    }

    fun setupPagerHeightListener() {
        // Follows containerHeight of whichever holder is current, so the pager's height tracks the
        // page on screen.
        pager.getCurrentViewHolder()
            .flatten { (this as RankingPagerVH).containerHeight }
            .observeForever { applyPagerHeight(this, it) }
    }
}
