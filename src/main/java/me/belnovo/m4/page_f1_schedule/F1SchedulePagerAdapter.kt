/*
 * Pager adapter for schedule pages that uses DefaultDiffCallback for list updates. Each page is
 * inflated from the competition fragment layout. Binding hands the item at that position to the
 * holder's attachModel.
 */
package me.belnovo.m4.page_f1_schedule

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import me.belnovo.m4.R
import me.belnovo.m4.utils.inflatedFor
import me.belnovo.m4.views.adapters.DefaultDiffCallback

class F1SchedulePagerAdapter : ListAdapter<F1SchedulePagerVM, F1SchedulePagerVH>(DefaultDiffCallback<F1SchedulePagerVM>()) {

    override fun onBindViewHolder(holder: F1SchedulePagerVH, position: Int) {
        holder.attachModel(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): F1SchedulePagerVH {
        return F1SchedulePagerVH(R.layout.fragment_f1_competition.inflatedFor(parent))
    }

}
