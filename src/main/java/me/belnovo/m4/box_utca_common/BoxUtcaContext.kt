/*
 * Tracks one app-wide branding value and provides two page stack interceptors around it. The
 * history interceptor asks beforeChange whether the target switches branding. If it does,
 * injectHistoryForBranding rebuilds the stack below the target from that branding's cover page.
 * The branding interceptor marks content pages with a group parent only when they cross between
 * the BOXUTCA domain and the others, and returns the target it was given.
 */
package me.belnovo.m4.box_utca_common

import androidx.lifecycle.MutableLiveData
import java.util.LinkedList
import me.belnovo.m4.api.ApiDependencies
import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.data.DataContext
import me.belnovo.m4.data_23.MenuRepository
import me.belnovo.m4.model_23.MenuItem
import me.belnovo.m4.navigation.ContentPageSetup
import me.belnovo.m4.navigation.DisplaySetup
import me.belnovo.m4.navigation.NavigationDependencies
import me.belnovo.m4.navigation.PageStackInterceptor
import me.belnovo.m4.navigation.groupParent
import me.belnovo.m4.navigation.navigationDomain

object BoxUtcaContext {

    /**
     * beforeChange is the only writer. It stores either a page's own branding or "boxutca"/"m4"
     * derived from the stack's domain.
     */
    private var currentBranding: String = Skin.DEFAULT.brandingId

    val selectedSchedulePage: MutableLiveData<Int?> = MutableLiveData(null)
    val selectedDriverPage: MutableLiveData<Int?> = MutableLiveData(null)
    val selectedTeamPage: MutableLiveData<Int?> = MutableLiveData(null)

    private val pageHistoryInterceptor: PageStackInterceptor = object : PageStackInterceptor {
        override suspend fun beforePushDisplaySetup(
            target: DisplaySetup,
            displaySetupStack: LinkedList<DisplaySetup>,
        ): DisplaySetup {
            // beforeChange must run first because it updates currentBranding, which selects the
            // cover that gets injected.
            if (beforeChange(target, displaySetupStack)) {
                injectHistoryForBranding(currentBranding, displaySetupStack, false)
            }
            return target
        }

        override suspend fun beforeReplaceDisplaySetup(
            target: DisplaySetup,
            displaySetupStack: LinkedList<DisplaySetup>,
        ): DisplaySetup {
            if (beforeChange(target, displaySetupStack)) {
                // true keeps the current top page above the new cover when the stack holds two or
                // more entries.
                injectHistoryForBranding(currentBranding, displaySetupStack, true)
            }
            return target
        }
    }

    @JvmStatic
    val pageBrandingInterceptor: PageStackInterceptor = object : PageStackInterceptor {
        override suspend fun beforePushDisplaySetup(
            target: DisplaySetup,
            displaySetupStack: LinkedList<DisplaySetup>,
        ): DisplaySetup {
            if (target is ContentPageSetup) {
                val isBoxUtca = target.branding == "boxutca"
                // peek reads the head of the LinkedList, which push makes the top. It is null on
                // an empty stack, so a boxutca page pushed there still gets a group parent.
                val stackParent = displaySetupStack.peek()?.navigationDomain()

                // The group parent is set only on a domain crossing: a boxutca page over a
                // non-BOXUTCA top, or another page over a BOXUTCA top.
                if (isBoxUtca) {
                    if (stackParent != "BOXUTCA") {
                        target.setGroupParent()
                    }

                    return target
                } else if (stackParent == "BOXUTCA") {
                    target.setGroupParent()
                }
            }
            return target
        }
    }

    // Return true if interceptor should insert history
    fun beforeChange(
        target: DisplaySetup?,
        displaySetupStack: LinkedList<DisplaySetup>,
    ): Boolean {
        if (target is ContentPageSetup) {
            val branding = target.branding
            // For example, with currentBranding "m4" and a target branded "boxutca" under the
            // DEFAULT skin, this returns true. Under any other skin it falls through.
            if (branding != null && branding != currentBranding) {
                if (DataContext.currentSkin() == Skin.DEFAULT) {
                    currentBranding = branding

                    return true
                }
            }
        }
        // Here branding follows the group parent of the stack plus the target. A BOXUTCA domain
        // gives "boxutca", any other domain gives "m4", and no group parent keeps the old value.
        val domain = (displaySetupStack + target).filterNotNull().groupParent()
        currentBranding = domain?.navigationDomain()?.let {
            when (it) {
                "BOXUTCA" -> "boxutca"
                else -> "m4"
            }
        } ?: currentBranding
        return false
    }

    private suspend fun m4Cover(): MenuItem? = MenuRepository.getOrLoadMenu(
        ApiDependencies.topMenuIds[Skin.DEFAULT]!!
    )?.items?.getOrNull(0)

    private suspend fun f1Cover(): MenuItem? = MenuRepository.getOrLoadMenu("M4/BOXUTCA")?.items?.getOrNull(0)

    private suspend fun injectHistoryForBranding(
        branding: String, displaySetupStack: LinkedList<DisplaySetup>,
        replace: Boolean,
    ) {
        // Falls back to the first item of the DEFAULT skin's top menu.
        val coverItem = if (branding == "boxutca" && f1Cover() != null) f1Cover() else m4Cover()
        val coverDisplaySetup = coverItem?.let {
            NavigationDependencies.coverPage(it)?.displaySetup()
        }

        // When no cover setup can be built, the stack is left untouched.
        if (coverDisplaySetup != null) {
            var top: DisplaySetup? = null

            // For a replace, a stack [C, B, A] with C on top becomes [C, cover]. With one entry,
            // or on a push, it becomes just [cover].
            if (replace) {
                if (displaySetupStack.size >= 2) {
                    top = displaySetupStack.peek()
                }
            }
            displaySetupStack.clear()
            displaySetupStack.push(coverDisplaySetup)
            if (top != null) {
                displaySetupStack.push(top!!)
            }
        }
    }
}
