/*
 * Publishes how many pixels of the top menu to hide, starting at 0. The value is taken directly
 * from the scroll position of fragments in the given container, after subtracting the bar height.
 * setup registers the observer, and later height updates take effect on the next scroll record.
 */
package me.belnovo.m4.navigation

import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlin.math.max
import me.belnovo.m4.utils.ScrollRecord
import me.belnovo.m4.utils.ScrollableContentCallbacks

class MainContentScrollTracker2 : MutableLiveData<Int>(0) {

    private var topNavigationBarHeight: Int = 0

    fun reset() {
    }

    private fun onScrollUpdate(scrollRecord: ScrollRecord?) {
        // Half of the position past the bar, floored at 0: position 300 with height 100 gives 100,
        // position 50 gives 0, and a null record gives 0.
        value = max(scrollRecord?.let { (it.position - topNavigationBarHeight) / 2 } ?: 0, 0)
    }

    fun setup(fragmentManager: FragmentManager, @IdRes scrollableRootLayout: Int, topNavigationBarHeight: Int) {
        this.topNavigationBarHeight = topNavigationBarHeight

        fragmentManager.registerFragmentLifecycleCallbacks(
            ScrollableContentCallbacks(
                observer = Observer(::onScrollUpdate),
                rootViewFilter = { (it.parent as ViewGroup).id == scrollableRootLayout }
            ),
            false
        )
    }

    fun updateTopNavigationBarHeight(topNavigationBarHeight: Int) {
        // This is not applied to the current value until another scroll record arrives.
        this.topNavigationBarHeight = topNavigationBarHeight
    }
}
