/*
 * Publishes whether the top menu should be shown, as a Boolean that starts true. It observes
 * scroll records from fragments whose root view sits directly in the given container. Each scroll
 * difference is fed into a ThresholdSwitch, and the switch writes true or false back into this
 * LiveData. setup must run before scrolls are tracked, because the switch does not exist until
 * then.
 */
package me.belnovo.m4.navigation

import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import me.belnovo.m4.utils.ScrollRecord
import me.belnovo.m4.utils.ThresholdSwitch

class MainContentScrollTracker : MutableLiveData<Boolean>(true) {

    private var menuVisibilityThresholdSwitch: ThresholdSwitch? = null

    private var topNavigationBarHeight: Int = 0

    fun reset() {
        value = true
        menuVisibilityThresholdSwitch?.reset()
    }

    /**
     * Both thresholds grow with the bar height; a height of 50 gives 102 levels each way.
     */
    private fun menuVisibilityThresholdSwitch(topNavigationBarHeight: Int) = ThresholdSwitch(
        initialValue = true,
        levelsToActivate = topNavigationBarHeight * 2 + 2,
        levelsToDeactivate = topNavigationBarHeight * 2 + 2,
        onActive = { value = true },
        onInactive = { value = false }
    )

    private fun onScrollUpdate(scrollRecord: ScrollRecord?) {
        // The difference is negated before reinforcing; a null record contributes 0.
        menuVisibilityThresholdSwitch?.reinforce(-(scrollRecord?.difference ?: 0))
        // The && binds first, so this is initialRecord, or position 0 with a negative difference;
        // a null record never resets.
        if (scrollRecord?.initialRecord == true || scrollRecord?.position == 0 && scrollRecord.difference < 0) {
            reset()
        }
    }

    fun setup(fragmentManager: FragmentManager, @IdRes scrollableRootLayout: Int, topNavigationBarHeight: Int) {
        // The switch is rebuilt only when the height changes, so any progress it has accumulated
        // survives repeated calls with the same height.
        if (this.topNavigationBarHeight != topNavigationBarHeight) {
            this.topNavigationBarHeight = topNavigationBarHeight
            menuVisibilityThresholdSwitch = menuVisibilityThresholdSwitch(topNavigationBarHeight)
        }

        // Each call registers another callback; false keeps it from reaching nested fragments.
        fragmentManager.registerFragmentLifecycleCallbacks(
            ResizableContainerScrollableContentCallbacks(
                observer = Observer(::onScrollUpdate),
                rootViewFilter = { (it.parent as ViewGroup).id == scrollableRootLayout }
            ),
            false
        )
    }

    fun updateTopNavigationBarHeight(topNavigationBarHeight: Int) {
        if (this.topNavigationBarHeight != topNavigationBarHeight) {
            this.topNavigationBarHeight = topNavigationBarHeight
            menuVisibilityThresholdSwitch = menuVisibilityThresholdSwitch(topNavigationBarHeight)
        }
    }
}
