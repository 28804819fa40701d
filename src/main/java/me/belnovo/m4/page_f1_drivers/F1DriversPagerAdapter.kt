/*
 * Turns a list of driver page models into pages built from the driver fragment layout, with list
 * changes diffed by the shared default diff callback.
 */
package me.belnovo.m4.page_f1_drivers

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import me.belnovo.m4.R
import me.belnovo.m4.utils.inflatedFor
import me.belnovo.m4.views.adapters.DefaultDiffCallback

class F1DriversPagerAdapter
    : ListAdapter<F1DriversPagerVM, F1DriversPagerVH>(DefaultDiffCallback())
{
    override fun onBindViewHolder(holder: F1DriversPagerVH, position: Int)
    {
        // Each bind hands the holder the model at that position, so a recycled holder is
        // re-pointed at new data.
        holder.attachModel(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): F1DriversPagerVH
    {
        return F1DriversPagerVH(R.layout.fragment_f1_driver.inflatedFor(parent))
    }
}
