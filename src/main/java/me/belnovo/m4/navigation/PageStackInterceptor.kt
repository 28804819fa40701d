package me.belnovo.m4.navigation

import java.util.LinkedList

/**
 * Hooks run before a setup is pushed onto or replaces the top of the back stack. Each returns the
 * setup to use instead, or null to cancel the change.
 */
interface PageStackInterceptor {

    /**
     * By default the setup passes through unchanged and the stack is not inspected.
     */
    suspend fun beforePushDisplaySetup(displaySetup: DisplaySetup, backStack: LinkedList<DisplaySetup>): DisplaySetup? =
        displaySetup

    /**
     * Replacing defers to the push hook, so overriding only the push hook affects both paths.
     */
    suspend fun beforeReplaceDisplaySetup(displaySetup: DisplaySetup, backStack: LinkedList<DisplaySetup>): DisplaySetup? =
        beforePushDisplaySetup(displaySetup, backStack)
}
