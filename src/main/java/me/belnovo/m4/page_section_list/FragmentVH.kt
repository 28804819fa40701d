/*
 * Hosts a lazily created fragment inside a list row, committing it into a container whose id is
 * set per holder.
 */
package me.belnovo.m4.page_section_list

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import me.belnovo.m4.R

internal class FragmentVH(private val fragmentManager: FragmentManager, itemView: View, private val containerId: Int) : RecyclerView.ViewHolder(itemView) {
    init {
        // The container takes containerId so the replace transaction targets this row's view; !!
        // throws if the layout has no content_container.
        itemView.findViewById<ViewGroup>(R.id.content_container)!!.id = containerId
    }

    private var fragmentAvailable: Boolean = true

    private lateinit var fragmentCreator: () -> Fragment

    fun bindFragmentCreator(fragmentCreator: () -> Fragment) {
        this.fragmentCreator = fragmentCreator
    }

    /**
     * Runs its transaction at most once per holder; bindFragmentCreator must be called first, or
     * reading the lateinit creator throws.
     */
    fun attachFragment() {
        if (fragmentAvailable) {
            fragmentAvailable = false

            val fragment = fragmentCreator()

            fragmentManager
                    .beginTransaction()
                    .replace(containerId, fragment)
                    .commitNowAllowingStateLoss()
        }
    }
}
