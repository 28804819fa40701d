/*
 * Keeps one MenuConfiguration per display change and derives the menu ids and visibilities from it
 * through transform and mediate. Each DisplaySetup change looks up the domain of the current
 * page's group parent and publishes that domain's configuration. It also resets both scroll
 * trackers. The host must call initMainContentScrollTracker to connect the trackers to fragments.
 * It calls setNavigationBarMode to supply the screen inputs, which are plain fields and not
 * observed sources.
 */
package me.belnovo.m4.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import me.belnovo.m4.MainActivity
import me.belnovo.m4.data_23.MenuRepository
import me.belnovo.m4.utils.Console
import me.belnovo.m4.utils.Mediator
import me.belnovo.m4.utils.ScreenOrientation
import me.belnovo.m4.utils.ScreenSize
import me.belnovo.m4.utils.isNotEmptyOrNull
import me.belnovo.m4.utils.mediate
import me.belnovo.m4.utils.transform

/**
 * Chooses the menu configuration for the navigation domain of the current page
 * and derives the menu ids and visibilities from it.
 */
object MenuContext : Observer<DisplaySetup?> {

    // Menu configurations by navigation domain; other domains use the default.
    private val menuConfigurationMap: Map<String, () -> MenuConfiguration> = mapOf(
        "BOXUTCA" to {
            // Kept behind a lambda so that each change reads the default for the skin that is
            // current at that moment.
            MenuConfiguration.default.copy(
                secondaryMenuId = "M4/BOXUTCA",
                hideTopMenuOnContentScroll = true
            )
        }
    )

    private val menuConfiguration = MutableLiveData(MenuConfiguration.default)

    private val mainContentScrollTracker = MainContentScrollTracker()
    private val mainContentScrollTracker2 = MainContentScrollTracker2()

    /**
     * it!! holds because menuConfiguration is only ever assigned non-null configurations.
     */
    val topMenuId: Mediator<String?>
        = transform(menuConfiguration) { it!!.topMenuId }
    val bottomMenuId: Mediator<String?>
        = transform(menuConfiguration) { it!!.bottomMenuId }
    val secondaryMenuId: Mediator<String?>
        = transform(menuConfiguration) { it!!.secondaryMenuId }

    /**
     * displaySetup is used only in the log line; the configuration itself comes from the page
     * stack.
     */
    override fun onChanged(displaySetup: DisplaySetup?) {
        val currentPage = PageStack.get()
        val groupParent = currentPage.groupParent()
        val navigationId = groupParent?.navigationId()
        val domain = groupParent?.navigationDomain()
        Console.log {
            "NAVIGATION_ID ${displaySetup?.key()} : $navigationId domain: $domain"
        }
        // A null or unknown domain misses the map and falls back to the default.
        val configurationSupplier = menuConfigurationMap[domain]
        val currentConfiguration = configurationSupplier?.invoke() ?: MenuConfiguration.default
        menuConfiguration.value = currentConfiguration
        // Resetting on each change shows the menu again, so a new page never starts with it
        // hidden.
        mainContentScrollTracker.reset()
        mainContentScrollTracker2.reset()
    }

    private suspend fun menuExists(menuId: String?) = menuId != null && MenuRepository.getOrLoadMenu(menuId) != null

    /**
     * The panel stays visible unless the mode is HIDDEN, while the bottom menu below needs VISIBLE
     * exactly.
     */
    val topMenuPanelVisibility: Mediator<Boolean>
            = transform(topMenuId) {
        it.isNotEmptyOrNull() && navigationBarMode != MainActivity.NavigationBarMode.HIDDEN && tabletOrPortrait
    }

    val bottomMenuVisibility: Mediator<Boolean>
        = transform(bottomMenuId) {
        it.isNotEmptyOrNull() && navigationBarMode == MainActivity.NavigationBarMode.VISIBLE && tabletOrPortrait
    }

    val secondaryMenuVisibility: Mediator<Boolean>
        = transform(secondaryMenuId) { it.isNotEmptyOrNull() }

    // Shown unless the configuration hides it on scroll, then it follows the scroll tracker.
    val topMenuVisibility: Mediator<Boolean?>
                = mediate(menuConfiguration, mainContentScrollTracker) { configuration: MenuConfiguration?, alwaysShow: Boolean? ->
        configuration?.hideTopMenuOnContentScroll == false || alwaysShow == true
    }

    /**
     * When hiding applies, the tracker's pixel count passes through and may be null; otherwise it
     * is 0.
     */
    val topMenuHiddenPixels: Mediator<Int?>
                = mediate(menuConfiguration, mainContentScrollTracker2) { configuration: MenuConfiguration?, pixels: Int? ->
        if (configuration?.hideTopMenuOnContentScroll == true) pixels else 0
    }

    var tabletOrPortrait = true
        private set
    var navigationBarMode = MainActivity.NavigationBarMode.VISIBLE
        private set

    /**
     * A phone in landscape gives tabletOrPortrait false, which hides both the top panel and the
     * bottom menu. These two are recalculated by hand because they read fields the mediators do
     * not observe.
     */
    fun setNavigationBarMode(mode: MainActivity.NavigationBarMode, orientation: ScreenOrientation, screenSize: ScreenSize) {
        tabletOrPortrait = screenSize.isTablet() || orientation == ScreenOrientation.PORTRAIT
        navigationBarMode = mode
        topMenuPanelVisibility.recalculate()
        bottomMenuVisibility.recalculate()
    }

    fun initMainContentScrollTracker(
        fragmentManager: FragmentManager,
        @IdRes scrollableRootLayout: Int,
        topNavigationBarHeight: Int
    ) {
        mainContentScrollTracker.setup(fragmentManager, scrollableRootLayout, topNavigationBarHeight)
        mainContentScrollTracker2.setup(fragmentManager, scrollableRootLayout, topNavigationBarHeight)
    }

    /**
     * The new height reaches both trackers.
     */
    fun updateMainContentScrollTracker(topNavigationBarHeight: Int) {
        mainContentScrollTracker.updateTopNavigationBarHeight(topNavigationBarHeight)
        mainContentScrollTracker2.updateTopNavigationBarHeight(topNavigationBarHeight)
    }
}
