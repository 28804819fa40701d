package me.belnovo.m4.navigation;

import java.util.LinkedList;

import kotlin.coroutines.Continuation;

/**
 * Hooks run before a setup is pushed onto or replaces the top of the back stack. The result is the
 * setup to use instead, or Kotlin's suspension marker.
 */
public abstract class PageStackInterceptor {
    public Object beforePushDisplaySetup(DisplaySetup displaySetup, LinkedList<DisplaySetup> backStack, Continuation<? super DisplaySetup> $completion) {
        return beforePushDisplaySetup$suspendImpl(this, displaySetup, backStack, $completion);
    }

    /**
     * By default the setup passes through unchanged and the stack is not inspected.
     */
    public static Object beforePushDisplaySetup$suspendImpl(PageStackInterceptor pageStackInterceptor, DisplaySetup displaySetup, LinkedList<DisplaySetup> backStack, Continuation<? super DisplaySetup> $completion) {
        return displaySetup;
    }
    public Object beforeReplaceDisplaySetup(DisplaySetup displaySetup, LinkedList<DisplaySetup> backStack, Continuation<? super DisplaySetup> $completion) {
        return beforeReplaceDisplaySetup$suspendImpl(this, displaySetup, backStack, $completion);
    }

    /**
     * Replacing defers to the push hook, so overriding only the push hook affects both paths.
     */
    public static Object beforeReplaceDisplaySetup$suspendImpl(PageStackInterceptor pageStackInterceptor, DisplaySetup displaySetup, LinkedList<DisplaySetup> backStack, Continuation<? super DisplaySetup> $completion) {
        return pageStackInterceptor.beforePushDisplaySetup(displaySetup, backStack, $completion);
    }
}
