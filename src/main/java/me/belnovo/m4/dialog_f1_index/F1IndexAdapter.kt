/*
 * Feeds the index list: rows arrive from the mediator's LiveData and are diffed into place, and
 * each row is bound to a view holder that reports taps through the supplied callback.
 */
package me.belnovo.m4.dialog_f1_index

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import me.belnovo.m4.R
import me.belnovo.m4.utils.inflatedFor
import me.belnovo.m4.views.adapters.DefaultDiffCallback

internal class F1IndexAdapter(
        f1IndexMediator: F1IndexMediator,
        lifecycleOwner: LifecycleOwner,
        private val onItemSelected: (Any) -> Unit
) : ListAdapter<F1IndexItemVM, F1IndexItemVH>(DefaultDiffCallback()) {

    /**
     * Observation is tied to lifecycleOwner, so list updates stop once that lifecycle is
     * destroyed. Each emission replaces the whole list through submitList.
     */
    init {
        f1IndexMediator.observe(lifecycleOwner, Observer { models ->
            submitList(models)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): F1IndexItemVH {
        val itemView = R.layout.item_f1_index.inflatedFor(parent)
        return F1IndexItemVH(itemView, onItemSelected)
    }

    override fun onBindViewHolder(holder: F1IndexItemVH, position: Int) {
        holder.attachModel(getItem(position))
    }
}
