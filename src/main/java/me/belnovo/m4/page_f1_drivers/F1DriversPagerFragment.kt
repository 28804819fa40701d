/*
 * Shows the active drivers as a ViewPager2 under a floating header. The mediator builds the page
 * models and a target index: the fragment submits the models to the adapter and moves the pager to
 * that index. Each selected page is written to BoxUtcaContext.selectedDriverPage, which the
 * mediator also watches and prefers over the requested driver id. Picking a driver in the header's
 * index dialog sets the requested id. The header slides with the pager's tracked scroll position.
 */
package me.belnovo.m4.page_f1_drivers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import me.belnovo.m4.R
import me.belnovo.m4.box_utca_common.BoxUtcaContext
import me.belnovo.m4.databinding.FragmentF1RootPagerFloatingHeaderBinding
import me.belnovo.m4.dialog_f1_index.F1IndexDialog
import me.belnovo.m4.dialog_f1_index.F1IndexType
import me.belnovo.m4.model_23.F1Driver
import me.belnovo.m4.navigation.MainPageSetup
import me.belnovo.m4.pages_common.ResettableContentHost
import me.belnovo.m4.pages_common.ScrollableContentHost
import me.belnovo.m4.utils.FragmentViewBindingDelegate
import me.belnovo.m4.utils.ViewPager2ScrollPositionTracker
import me.belnovo.m4.utils.fragmentBinder
import me.belnovo.m4.utils.getRecyclerView
import me.belnovo.m4.utils.getStringArgument
import me.belnovo.m4.utils.observeChanges
import me.belnovo.m4.utils.postMain
import me.belnovo.m4.views.show

class F1DriversPagerFragment
    : Fragment(), FragmentViewBindingDelegate.FragmentBinderCallbacks, ScrollableContentHost
{
    val binding: FragmentF1RootPagerFloatingHeaderBinding?
        by fragmentBinder { FragmentF1RootPagerFloatingHeaderBinding.bind(it) }

    override fun scrollableView(): ViewPager2?
    {
        return binding?.viewPager
    }

    // Kept in the fragment arguments; displaySetup fills it from the driver's id.
    var initialDriverId: String by getStringArgument()

    private val pagerAdapter = F1DriversPagerAdapter()

    // The adapter and mediator live as long as the fragment, not its view, so each new view
    // observes them again through viewLifecycleOwner.
    private val pagerMediator = F1DriversPagerMediator()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        return inflater.inflate(R.layout.fragment_f1_root_pager_floating_header, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        binding?.apply {
            super.onViewCreated(view, savedInstanceState)
            viewPager.adapter = pagerAdapter
            viewPager.registerOnPageChangeCallback(OnPageChanged())

            setupInitialDriverListener(viewLifecycleOwner)
            pagerMediator.observe(viewLifecycleOwner, pagerAdapter::submitList)

            pagerHeader.apply {
                pager = viewPager
                // Positions outside the current list give a null title.
                titleProvider = { position -> pagerAdapter.currentList.getOrNull(position)?.driver?.title }
                setOnClickListener {
                    // The picked item is cast to F1Driver, and its id becomes the new request; the
                    // mediator then works out its index.
                    F1IndexDialog { pagerMediator.requestedDriverId.value = (it as F1Driver).id }
                            .apply { indexType = F1IndexType.DRIVERS }.show()
                }
            }

            // The header moves up by exactly the tracked scroll position.
            ViewPager2ScrollPositionTracker(viewPager)
                .observe(viewLifecycleOwner) { pagerHeader.translationY = -it.position.toFloat() }
        }
    }

    override fun beforeDestroyBinding()
    {
        // Detaching the header and adapter from the pager here keeps the fragment-scoped adapter
        // and header from holding the old view.
        binding?.pagerHeader?.pager = null
        binding?.viewPager?.adapter = null
    }

    private fun setupInitialDriverListener(owner: LifecycleOwner)
    {
        // The saved page is cleared before the initial id is requested, because the mediator
        // prefers a saved page over the requested id.
        binding?.let { binding ->
            BoxUtcaContext.selectedDriverPage.value = null
            pagerMediator.requestedDriverId.value = initialDriverId
            // Only the new index is used, and only when it differs from the current page.
            // Recording a selection reruns the mediator and posts the same index again, so no
            // second jump follows. Example: requested driver at index 3 while on page 0 posts
            // setCurrentItem(3, false).
            pagerMediator.relevantDriverIndex.observeChanges(owner) { (_, toIndex) ->
                if(toIndex != null && binding.viewPager.currentItem != toIndex)
                {
                    postMain { binding.viewPager.setCurrentItem(toIndex, false) }
                }
            }
        }
    }

    inner class OnPageChanged : ViewPager2.OnPageChangeCallback()
    {
        override fun onPageSelected(position: Int)
        {
            // The holder can be null if that position isn't laid out yet.
            val viewHolder = binding?.viewPager?.getRecyclerView()?.findViewHolderForAdapterPosition(position)
            if(viewHolder is ResettableContentHost)
            {
                viewHolder.resetContent()
            }


            // Until the mediator has delivered an index, a selection is not recorded. Otherwise
            // the page-0 selection from the first fill would override the requested driver.
            if(pagerMediator.relevantDriverIndex.isInitialized)
            {
                BoxUtcaContext.selectedDriverPage.value = position
            }
        }
    }

    companion object
    {
        // A null driver leaves the initial id blank, and the mediator then falls back to the first
        // page.
        fun displaySetup(driver: F1Driver?) =
            MainPageSetup(
                {
                    F1DriversPagerFragment()
                            .apply {
                                initialDriverId = driver?.id ?: ""
                            }
                },
                "F1 Versenyzők",
                "BOXUTCA/BOXUTCA_DRIVERS",
            )
    }
}
