package me.belnovo.m4.page_f1_teams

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
import me.belnovo.m4.model_23.F1Team
import me.belnovo.m4.navigation.MainPageSetup
import me.belnovo.m4.pages_common.ResettableContentHost
import me.belnovo.m4.pages_common.ScrollableContentHost
import me.belnovo.m4.utils.Console
import me.belnovo.m4.utils.FragmentViewBindingDelegate
import me.belnovo.m4.utils.ScrollRecord
import me.belnovo.m4.utils.ViewPager2ScrollPositionTracker
import me.belnovo.m4.utils.fragmentBinder
import me.belnovo.m4.utils.getIntArgument
import me.belnovo.m4.utils.getRecyclerView
import me.belnovo.m4.utils.observeChanges
import me.belnovo.m4.utils.postMain
import me.belnovo.m4.views.show

/**
 * Pager of F1 team pages under a floating header.
 *
 *  - Starts on the team given by [initialTeamId], or on the first team if it is missing.
 *  - Moves the header along with the pager's scroll position.
 *  - Lets users jump to a specific team via the index dialog opened from the header.
 */
class F1TeamsPagerFragment :
    Fragment(),
    FragmentViewBindingDelegate.FragmentBinderCallbacks,
    ScrollableContentHost
{
    companion object {
        fun displaySetup(
            initialTeam: F1Team?
        ) = MainPageSetup(
            { _: Void? ->
                F1TeamsPagerFragment().apply {
                    // -1 marks "no team" because the value is stored as an Int argument, which
                    // cannot hold null.
                    initialTeamId = initialTeam?.id ?: -1
                }
            },
            "F1 Csapatok",
            "BOXUTCA/BOXUTCA_TEAMS"
        )

        /** Scrolls the pager to [targetIndex] on the main thread, without animation. */
        private fun FragmentF1RootPagerFloatingHeaderBinding.scrollPagerToItem(
            targetIndex: Int
        ) {
            // The jump is queued on the main thread instead of running inside the calling
            // observer.
            postMain {
                Console.log { "Syncing the pager to the relevant team page" }
                viewPager.setCurrentItem(targetIndex, /*smoothScroll*/ false)
            }
        }

        private fun FragmentF1RootPagerFloatingHeaderBinding.syncPagerToTeamIndex(
            indexChange: Pair<*, Int?>
        ) {
            val indexValue = indexChange.second
            // A null index means nothing has been computed yet; an index already on screen is
            // skipped to avoid a redundant jump.
            if (indexValue != null && indexValue != viewPager.currentItem) {
                scrollPagerToItem(indexValue)
            }
        }

        fun onRequestedTeamSelected(instance: F1TeamsPagerFragment, team: Any) {
            // The cast relies on the dialog being opened with F1IndexType.TEAMS, so selected items
            // are F1Team; any other item throws.
            instance.pagerMediator.requestedTeamId.value = (team as F1Team).id
        }

        fun onIndexButtonClick(
            binding: FragmentF1RootPagerFloatingHeaderBinding,
            instance: F1TeamsPagerFragment,
            sender: View
        ) {
            with (BoxUtcaContext.selectedTeamPage) {
                value = binding.viewPager.currentItem
            }
            with (F1IndexDialog { onRequestedTeamSelected(instance, it) }) {
                indexType = F1IndexType.TEAMS
                show()
            }
        }

        private fun FragmentF1RootPagerFloatingHeaderBinding.updateHeaderOffset(
            scrollRecord: ScrollRecord
        ) {
            // Shifts the header up by the tracked scroll amount, e.g. a position of 40 gives
            // translationY -40.
            pagerHeader.translationY = -1f * scrollRecord.position
        }

        /**
         * getOrNull gives null for an index outside the list, e.g. before the first list is
         * submitted.
         */
        fun getTeamTitle(instance: F1TeamsPagerFragment, pageIndex: Int): String? =
            instance.pagerAdapter.currentList.getOrNull(pageIndex)?.team?.shortName
    }

    override fun beforeDestroyBinding() {
        // Detaches the pager from the header before the binding goes, so the header keeps no
        // reference to a destroyed ViewPager2.
        binding?.pagerHeader?.pager = null
        binding?.viewPager?.adapter = null
    }

    override fun scrollableView(): ViewPager2? = binding?.viewPager

    val binding by fragmentBinder { FragmentF1RootPagerFloatingHeaderBinding.bind(it) }
    private val pagerAdapter = F1TeamsPagerAdapter()
    val pagerMediator = F1TeamsPagerMediator()
    var initialTeamId by getIntArgument()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_f1_root_pager_floating_header, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a binding, super.onViewCreated is skipped as well and nothing is set up.
        with (binding ?: return) {
            super.onViewCreated(view, savedInstanceState)

            /* Setup the child ViewPager2. */
            viewPager.adapter = pagerAdapter
            viewPager.registerOnPageChangeCallback(OnPageChanged())
            // Clears the shared page and sets the requested id before the mediator is observed
            // below, so its first computation already sees them.
            setupInitialTeamListener(viewLifecycleOwner)

            /* Submit the mediator's list of team view models */
            pagerMediator.observe(viewLifecycleOwner, pagerAdapter::submitList)

            /* Setup the header and its index button. */
            pagerHeader.pager = viewPager
            pagerHeader.titleProvider = { getTeamTitle(this@F1TeamsPagerFragment, it) }
            pagerHeader.setOnClickListener { onIndexButtonClick(this, this@F1TeamsPagerFragment, it) }

            /* Observe pager scroll events */
            ViewPager2ScrollPositionTracker(viewPager).observe(viewLifecycleOwner) { updateHeaderOffset(it) }
        }
    }

    inner class OnPageChanged : ViewPager2.OnPageChangeCallback() {
        /**
         * The holder is null while the page is not laid out, and then no reset happens.
         */
        override fun onPageSelected(position: Int) {

            /* Reset the content of the page that has been selected. */
            binding
                ?.viewPager
                ?.let { it.getRecyclerView() }
                ?.let { it.findViewHolderForAdapterPosition(position) }
                ?.let { it as? ResettableContentHost }
                ?.resetContent()

            /* Only store the page in [BoxUtcaContext] once [relevantTeamIndex] holds a value. */
            if (pagerMediator.relevantTeamIndex.isInitialized) {
                Console.log { "Syncing the pager to the relevant team page" }
                // Before the mediator's first index, storing a page here would record the pager's
                // default page, which the mediator prefers over the requested team.
                BoxUtcaContext.selectedTeamPage.value = position
            }
        }
    }

    private fun setupInitialTeamListener(owner: LifecycleOwner) {
        with (binding ?: return) {
            /* Reset any leftover page selection, then request the initial team. */
            with (BoxUtcaContext) {
                // BoxUtcaContext outlives this fragment, and a stale page from an earlier visit
                // would take precedence over initialTeamId.
                selectedTeamPage.value = null
            }

            pagerMediator.requestedTeamId.value = initialTeamId

            with (pagerMediator.relevantTeamIndex) {
                /* Keep the pager on the index the mediator considers relevant. */
                observeChanges(owner) { syncPagerToTeamIndex(it) }
            }
        }
    }
}
