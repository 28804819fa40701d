/*
 * Adapter that turns each team view model into a team page, diffing each submitted list with the
 * default diff callback.
 */
package me.belnovo.m4.page_f1_teams

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import me.belnovo.m4.R
import me.belnovo.m4.utils.inflatedFor
import me.belnovo.m4.views.adapters.DefaultDiffCallback

class F1TeamsPagerAdapter() :
    ListAdapter<F1TeamsPagerVM, F1TeamsPagerVH>(DefaultDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): F1TeamsPagerVH =
        F1TeamsPagerVH(
            itemView = R.layout.fragment_f1_team.inflatedFor(parent)
        )

    override fun onBindViewHolder(holder: F1TeamsPagerVH, position: Int) {
        // Reads currentList, so position indexes the list the differ most recently applied.
        holder.attachModel(currentList[position])
    }
}
