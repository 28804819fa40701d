/*
 * Hosts a pager of scores pages together with a header that shows each page's title. Once the view
 * binding exists, onViewCreated attaches the adapter, a page-change callback and the header.
 * beforeDestroyBinding detaches the header from the pager. Whenever a page is selected, its view
 * holder is looked up, and if it can be reset its content is scrolled back to the top. The
 * companion object supplies the main-page setup that creates this fragment.
 */
package me.belnovo.m4.page_f1_scores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import me.belnovo.m4.R
import me.belnovo.m4.databinding.FragmentF1RootPagerBinding
import me.belnovo.m4.navigation.MainPageSetup
import me.belnovo.m4.pages_common.ResettableContentHost
import me.belnovo.m4.pages_common.ScrollableContentHost
import me.belnovo.m4.utils.FragmentViewBindingDelegate
import me.belnovo.m4.utils.fragmentBinder
import me.belnovo.m4.utils.recyclerView

class F1ScoresPagerFragment : Fragment(), ScrollableContentHost,
  FragmentViewBindingDelegate.FragmentBinderCallbacks {

  private val pagerAdapter: F1ScoresPagerAdapter = F1ScoresPagerAdapter()

  /**
   * Nullable, so every use below either checks it first or goes through a safe call.
   */
  val binding: FragmentF1RootPagerBinding? by fragmentBinder { FragmentF1RootPagerBinding.bind(it) }

  override fun scrollableView(): ViewPager2? {
    return binding?.viewPager
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(
      R.layout.fragment_f1_root_pager, container, false
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // check we have a binding before super, block being called otherwise
    val binding = this.binding ?: return
    super.onViewCreated(view, savedInstanceState)
    // assign pager adapter and listener
    binding.viewPager.adapter = pagerAdapter
    binding.viewPager.registerOnPageChangeCallback(OnPageChanged())
    // attach pager with header and add title provider
    binding.pagerHeader.pager = binding.viewPager
    // The header passes a page index, and the same entries order the adapter binds is used here,
    // so each title matches its page.
    binding.pagerHeader.titleProvider = { getString(F1ScoresPage.entries[it].pageTitleRes) }
  }

  override fun beforeDestroyBinding() {
    // Runs while the binding still exists, so the header's pager reference is cleared before the
    // views go away.
    binding?.pagerHeader?.pager = null
  }

  inner class OnPageChanged : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      // Reset the content of the newly selected page
      val vh = binding?.viewPager?.recyclerView?.findViewHolderForAdapterPosition(position)
      if (vh is ResettableContentHost) {
        vh.resetContent()
      }
    }
  }

  companion object {
    // ==== creation

    val displaySetup = MainPageSetup(
      { F1ScoresPagerFragment() },
      "Boxutca - Pontverseny",
      "BOXUTCA/BOXUTCA_STANDINGS"
    )
  }

}
