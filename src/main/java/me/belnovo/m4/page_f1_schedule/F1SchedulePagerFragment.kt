/*
 * Shows the F1 schedule as a horizontal pager with one page per circuit, and the list the mediator
 * builds goes straight into the pager adapter. On each view creation it clears the shared selected
 * page, gives the mediator its initial circuit id, and then scrolls whenever the mediator posts a
 * new index. Page swipes write back into BoxUtcaContext.selectedSchedulePage. The header's title,
 * subtitle and index dialog all read from the adapter's current list.
 */
package me.belnovo.m4.page_f1_schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import me.belnovo.m4.R
import me.belnovo.m4.box_utca_common.BoxUtcaContext
import me.belnovo.m4.databinding.FragmentF1RootPagerBinding
import me.belnovo.m4.dialog_f1_index.F1IndexDialog
import me.belnovo.m4.dialog_f1_index.F1IndexType
import me.belnovo.m4.model_23.Circuit
import me.belnovo.m4.navigation.MainPageSetup
import me.belnovo.m4.pages_common.ResettableContentHost
import me.belnovo.m4.pages_common.ScrollableContentHost
import me.belnovo.m4.utils.Console
import me.belnovo.m4.utils.FragmentViewBindingDelegate
import me.belnovo.m4.utils.formattedAs
import me.belnovo.m4.utils.fragmentBinder
import me.belnovo.m4.utils.getRecyclerView
import me.belnovo.m4.utils.getStringArgument
import me.belnovo.m4.utils.observeChanges
import me.belnovo.m4.utils.postMain
import me.belnovo.m4.views.show

class F1SchedulePagerFragment : Fragment(R.layout.fragment_f1_root_pager),
    FragmentViewBindingDelegate.FragmentBinderCallbacks, ScrollableContentHost {

    /**
     * Nullable binding: it exists only while the view does, so every use goes through a null
     * check.
     */
    val binding by fragmentBinder<FragmentF1RootPagerBinding>(::bindBinding)
    var initialCircuitId by getStringArgument()

    /**
     * The mediator and adapter live as long as the fragment, longer than any one view, so the
     * binding has to let go of them in beforeDestroyBinding.
     */
    private val pagerMediator = F1SchedulePagerMediator()
    private val pagerAdapter = F1SchedulePagerAdapter()

    override fun scrollableView(): ViewPager2? {
        return binding?.viewPager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { binding ->
            super.onViewCreated(view, savedInstanceState)

            // ViewPager
            binding.viewPager.apply {
                adapter = pagerAdapter
                registerOnPageChangeCallback(OnPageChanged())
            }

            // Setup data observers
            val lifecycleOwner = viewLifecycleOwner
            // This runs before the mediator is observed, so the shared page is already null and
            // the requested id is already set when its sources first fire.
            setupInitialCircuitListener(lifecycleOwner)
            pagerMediator.observe(lifecycleOwner) { vmList ->
                pagerAdapter.submitList(vmList)
            }

            // Header
            binding.pagerHeader.pager = binding.viewPager
            // Both providers look up the adapter list by position and tolerate positions outside
            // it.
            binding.pagerHeader.titleProvider = (::getCountryForPage)
            binding.pagerHeader.subtitleProvider = (::formatCountryAndDate)
            binding.pagerHeader.setOnClickListener { onIndexButtonClicked(binding, this) }
        }
    }

    /**
     * Unhooks the header and the pager from the long-lived adapter, so the old view hierarchy is
     * not held once the binding is destroyed.
     */
    override fun beforeDestroyBinding() {
        binding?.pagerHeader?.pager = null
        binding?.viewPager?.adapter = null
    }

    // --------------------------------------------------------------------------------------------

    private fun setupInitialCircuitListener(owner: LifecycleOwner) {
        binding?.let { binding ->
            BoxUtcaContext.selectedSchedulePage.setValue(null)
            pagerMediator.requestedCircuitId.value = initialCircuitId
            pagerMediator.relevantEventIndex.observeChanges(owner) { indexChange ->
                onInitialCircuitPair(binding, indexChange)
            }
        }
    }

    private fun scrollToPage(binding: FragmentF1RootPagerBinding, position: Int) {
        Console.log { "Scrolling to page" }
        binding.viewPager.setCurrentItem(position, false)
    }

    // --------------------------------------------------------------------------------------------

    private fun onInitialCircuitPair(binding: FragmentF1RootPagerBinding, indexChange: Pair<*, Int?>) {
        // Only the second element of the pair, the newly posted index, is used.
        val (_, position) = indexChange
        if (position != null) {
            val currentItem = binding.viewPager.currentItem
            // Skipping the scroll when the pager is already on the page stops the loop where a
            // swipe writes the page, the mediator reposts it and this method scrolls again.
            if (position != currentItem) {
                // The scroll is posted to run after the current callback, not inside it.
                postMain {
                    scrollToPage(binding, position)
                }
            }
        }
    }

    private fun getCountryForPage(position: Int): String? {
        val pagerItem = pagerAdapter.currentList.getOrNull(position)
        return pagerItem?.circuit?.country
    }

    private fun formatCountryAndDate(position: Int): String {
        val pagerItem = pagerAdapter.currentList.getOrNull(position)
        val city = pagerItem?.circuit?.city
        // With a start date in September and day 3, the pattern gives "September 03.", so the
        // subtitle reads like "Monza | September 03.".
        val date = pagerItem?.circuit?.start.formattedAs("MMMM dd.")
        return "$city | $date"
    }

    fun onIndexButtonClicked(binding: FragmentF1RootPagerBinding, fragment: F1SchedulePagerFragment) {
        // Records the current page so that the mediator keeps showing it while the dialog is open.
        BoxUtcaContext.selectedSchedulePage.value = binding.viewPager.currentItem
        val dialog = F1IndexDialog {
            // The dialog hands back an untyped item, and the cast assumes the SCHEDULE index type
            // only yields circuits.
            val circuit = it as Circuit
            fragment.pagerMediator.requestedCircuitId.value = circuit.id
        }
        dialog.indexType = F1IndexType.SCHEDULE
        dialog.show()
    }

    // --------------------------------------------------------------------------------------------

    inner class OnPageChanged : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val recyclerView = binding?.viewPager?.getRecyclerView()
            val viewHolder = recyclerView?.findViewHolderForAdapterPosition(position)
            // Only page holders that implement ResettableContentHost are reset, and a holder that
            // is not laid out yet comes back null and is skipped.
            if (viewHolder is ResettableContentHost) {
                viewHolder.resetContent()
            }
            // Before the mediator's first index, the pager's early page events are not saved, so
            // they cannot take priority over the requested circuit.
            if (pagerMediator.relevantEventIndex.isInitialized) {
                Console.log { "Scrolling to page" }
                BoxUtcaContext.selectedSchedulePage.value = position
            }
        }
    }

    // --------------------------------------------------------------------------------------------

    companion object {
        fun displaySetup(circuit: Circuit?): MainPageSetup {
            return MainPageSetup(
                { _: Void? ->
                    F1SchedulePagerFragment().apply {
                        // A null circuit gives an empty id, and the mediator does not treat that
                        // as a request.
                        initialCircuitId = circuit?.id ?: ""
                    }
                },
                "F1 Versenynaptár",
                "BOXUTCA/BOXUTCA_SCHEDULE",
            )
        }
    }

    private fun bindBinding(rootView: View): FragmentF1RootPagerBinding {
        return FragmentF1RootPagerBinding.bind(rootView)
    }
}
